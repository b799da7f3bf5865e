package com.fennero.callblocker;

/**
 * Each int[] holds the attribute ids that one styled view reads, and each Name_attr constant is a
 * position in that array. The array order and the index constants must change together, or a view
 * reads the wrong attribute.
 */
public final class R$styleable {
    /**
     * adSize, adSizes and adUnitId take positions 0, 1 and 2, the same order as their ids in
     * R$attr.
     */
    public static final int[] AdsAttrs={2130771968, 2130771969, 2130771970};
    public static final int AdsAttrs_adSize=0;
    public static final int AdsAttrs_adSizes=1;
    public static final int AdsAttrs_adUnitId=2;
    /**
     * 16842948 is a framework attribute id, below the app's 0x7f range. It sits at position 0, so
     * the app attributes take positions 1 to 4.
     */
    public static final int[] RecyclerView={16842948, 2130771971, 2130771972, 2130771973, 2130771974};
    public static final int RecyclerView_android_orientation=0;
    public static final int RecyclerView_layoutManager=1;
    /**
     * Index 3 points to 2130771973, which is R$attr.reverseLayout. spanCount (…972) comes before
     * it in the array even though R$attr lists reverseLayout first.
     */
    public static final int RecyclerView_reverseLayout=3;
    public static final int RecyclerView_spanCount=2;
    public static final int RecyclerView_stackFromEnd=4;
    /**
     * There are twelve entries with consecutive ids from customPanelHeight (index 0) to
     * customScrollInterpolator (index 11).
     */
    public static final int[] SlidingUpPanelLayout={2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985,  2130771986};
    public static final int SlidingUpPanelLayout_customAnchorPoint=9;
    public static final int SlidingUpPanelLayout_customClipPanel=8;
    public static final int SlidingUpPanelLayout_customDragView=5;
    public static final int SlidingUpPanelLayout_customFadeColor=3;
    public static final int SlidingUpPanelLayout_customFlingVelocity=4;
    public static final int SlidingUpPanelLayout_customInitialState=10;
    public static final int SlidingUpPanelLayout_customOverlay=7;
    public static final int SlidingUpPanelLayout_customPanelHeight=0;
    public static final int SlidingUpPanelLayout_customParallaxOffset=2;
    public static final int SlidingUpPanelLayout_customScrollInterpolator=11;
    public static final int SlidingUpPanelLayout_customScrollableView=6;
    public static final int SlidingUpPanelLayout_customShadowHeight=1;
    /**
     * Position 0 is outer_Color and position 1 is innner_Color, matching R$attr ids …987 and …988.
     */
    public static final int[] StrokeTextView={2130771987, 2130771988};
    public static final int StrokeTextView_innner_Color=1;
    public static final int StrokeTextView_outerColor=0;
}

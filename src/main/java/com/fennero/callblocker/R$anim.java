package com.fennero.callblocker;

public final class R$anim {
    /**
     * Ids follow the 0x7fTTEEEE form: the 0x7f app package, then a type byte, then an entry index.
     * 2131034112 is 0x7F050000, the first anim entry.
     */
    public static final int anim_activity_enter_sub=2131034112;
    public static final int anim_activity_enter_sup=2131034113;
    public static final int anim_activity_exit_sub=2131034114;
    public static final int anim_activity_exit_sup=2131034115;
    public static final int anim_loading=2131034116;
}

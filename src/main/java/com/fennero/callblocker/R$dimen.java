package com.fennero.callblocker;

public final class R$dimen {
    /**
     * Dimension ids run from 0x7F080000 (2131230720) to 0x7F08000C. Each id is a reference only;
     * the actual size comes from the resource tables for the current configuration.
     */
    public static final int activity_horizontal_margin=2131230720;
    public static final int activity_vertical_margin=2131230721;
    public static final int settings_single_line_text_size=2131230722;
    public static final int settings_title_text_size=2131230723;
    public static final int settings_value_text_size=2131230724;
    public static final int tab_text_size=2131230725;
    public static final int back_btn_height=2131230726;
    public static final int button_text_size=2131230727;
    public static final int common_custom_dialog_button_text_size=2131230728;
    public static final int common_custom_dialog_content_text_size=2131230729;
    public static final int title_height=2131230730;
    public static final int call_log_time_text_size=2131230731;
    public static final int item_touch_helper_max_drag_scroll_per_frame=2131230732;
}

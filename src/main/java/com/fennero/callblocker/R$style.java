package com.fennero.callblocker;

public final class R$style {
    /**
     * Style ids are consecutive from 0x7F0E0000 (2131558400). A theme or style is applied by id,
     * so renaming one here breaks references to it from code.
     */
    public static final int AppBaseTheme=2131558400;
    public static final int AppTheme=2131558401;
    public static final int Common_Custom_Dialog=2131558402;
    public static final int Common_Custom_Dialog_Text=2131558403;
    public static final int Common_Custom_Dialog_Text_Title=2131558404;
    public static final int Theme_IAPTheme=2131558405;
    public static final int app_wall_item_title_text=2131558406;
    public static final int common_black_text_shadow=2131558407;
    public static final int common_gray_text_shadow=2131558408;
    public static final int options_button=2131558409;
}

package com.fennero.callblocker;

public final class R$color {
    /**
     * Color ids are consecutive from 0x7F0C0000 (2131361792) in declaration order.
     * background_the_d and background_the_d2 are the last two entries.
     */
    public static final int app_wall_title_color=2131361792;
    public static final int black_list_text_color=2131361793;
    public static final int black_normal_text_color=2131361794;
    public static final int black_settings_text_color=2131361795;
    public static final int black_title_text_color=2131361796;
    public static final int custom_dialog_green_button_color=2131361797;
    public static final int custom_dialog_red_button_color=2131361798;
    public static final int custom_dialog_translucent_background=2131361799;
    public static final int custom_dialog_white_button_color=2131361800;
    public static final int light_gray_list_text_color=2131361801;
    public static final int light_gray_normal_text_color=2131361802;
    public static final int light_gray_settings_text_color=2131361803;
    public static final int light_gray_title_text_color=2131361804;
    public static final int list_item_color=2131361805;
    public static final int memory_low_color=2131361806;
    public static final int memory_normal_color=2131361807;
    public static final int red_button_text_color=2131361808;
    public static final int sel_dir_dlg_bg=2131361809;
    public static final int sel_dir_file_path=2131361810;
    public static final int setting_text_color=2131361811;
    public static final int setting_title_text_color=2131361812;
    public static final int setting_value_text_color=2131361813;
    public static final int translucent_background=2131361814;
    public static final int white_button_text_color=2131361815;
    public static final int wood_list_text_color=2131361816;
    public static final int wood_normal_text_color=2131361817;
    public static final int wood_settings_text_color=2131361818;
    public static final int wood_title_text_color=2131361819;
    public static final int background_the_d=2131361820;
    public static final int background_the_d2=2131361821;
}

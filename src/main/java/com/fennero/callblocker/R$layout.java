package com.fennero.callblocker;

public final class R$layout {
    /**
     * Layout ids are consecutive from 0x7F040000 (2130968576). Passing one of these to a layout
     * inflater builds the view tree described by that layout.
     */
    public static final int activity_add_contact=2130968576;
    public static final int activity_add_from_log=2130968577;
    public static final int activity_block_list=2130968578;
    public static final int activity_main=2130968579;
    public static final int activity_options=2130968580;
    public static final int activity_settings=2130968581;
    public static final int ad_view_item=2130968582;
    public static final int add_contact_item=2130968583;
    public static final int add_from_call_log_item=2130968584;
    public static final int app_wall=2130968585;
    public static final int app_wall_item=2130968586;
    public static final int app_wall_title=2130968587;
    public static final int block_list_item=2130968588;
    public static final int block_log_item=2130968589;
    public static final int common_custom_dialog=2130968590;
    public static final int common_sel_dir_dlg_layout=2130968591;
    public static final int common_sel_dlg_layout=2130968592;
    public static final int common_sel_file_layout=2130968593;
    public static final int exit_confirm_app_wall=2130968594;
    public static final int fb_ad_item=2130968595;
    public static final int import_from_call_log_activity=2130968596;
    public static final int input_number_activity=2130968597;
    public static final int notification_layout=2130968598;
    public static final int rate_five_stars_content=2130968599;
    public static final int sel_dir_list_item=2130968600;
    public static final int skins_activity=2130968601;
}

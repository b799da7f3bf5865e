package com.fennero.callblocker;

public final class R {
    public static final class anim {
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
    public static final class array {
        /**
         * Array resources use type 0x0b. 2131296256 is 0x7F0B0000, so add_black_white_list_options is
         * entry 0.
         */
        public static final int add_black_white_list_options=2131296256;
        public static final int autoplay_entries=2131296257;
        public static final int autoplay_values=2131296258;
        /**
         * This id names a resource array of block modes. The order of its items is set in the array
         * resource, not here.
         */
        public static final int block_modes=2131296259;
        public static final int log_actions=2131296260;
        public static final int skins_array=2131296261;
    }
    public static final class attr {
        /**
         * Attribute ids start at 0x7F010000 (2130771968). reverseLayout and spanCount are listed out
         * of id order, so look up an attribute by name, not by where it appears in this list.
         */
        public static final int adSize=2130771968;
        public static final int adSizes=2130771969;
        public static final int adUnitId=2130771970;
        public static final int layoutManager=2130771971;
        public static final int reverseLayout=2130771973;
        public static final int spanCount=2130771972;
        public static final int stackFromEnd=2130771974;
        public static final int customPanelHeight=2130771975;
        public static final int customShadowHeight=2130771976;
        public static final int customParallaxOffset=2130771977;
        public static final int customFadeColor=2130771978;
        public static final int customFlingVelocity=2130771979;
        public static final int customDragView=2130771980;
        public static final int customScrollableView=2130771981;
        public static final int customOverlay=2130771982;
        public static final int customClipPanel=2130771983;
        public static final int customAnchorPoint=2130771984;
        public static final int customInitialState=2130771985;
        public static final int customScrollInterpolator=2130771986;
        public static final int outer_Color=2130771987;
        public static final int innner_Color=2130771988;
    }
    public static final class color {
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
    public static final class dimen {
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
    public static final class drawable {
        /**
         * Drawable ids run consecutively from 0x7F020000 (2130837504) through wood_title at
         * 0x7F020078. Each one is a handle to look up the drawable, not the image itself.
         */
        public static final int about_icon=2130837504;
        public static final int above_shadow=2130837505;
        public static final int icon_settings=2130837506;
        public static final int app_wall_list_selector=2130837507;
        public static final int apps_locker_logo=2130837508;
        public static final int arrow_right=2130837509;
        public static final int audio_cutter_logo=2130837510;
        public static final int back_button=2130837511;
        public static final int back_button_p=2130837512;
        public static final int back_btn_selector=2130837513;
        public static final int back_icon=2130837514;
        public static final int banner_bg=2130837515;
        public static final int banner_bg_p=2130837516;
        public static final int banner_button_selector=2130837517;
        public static final int below_shadow=2130837518;
        public static final int black_background=2130837519;
        public static final int black_separator=2130837520;
        public static final int black_title=2130837521;
        public static final int blue_light_filter_logo=2130837522;
        public static final int btn_normal=2130837523;
        public static final int btn_press=2130837524;
        public static final int button_sel=2130837525;
        public static final int call_blocker_logo=2130837526;
        public static final int call_recorder_logo=2130837527;
        public static final int check_box=2130837528;
        public static final int btn_check_off=2130837529;
        public static final int btn_check_on=2130837530;
        public static final int ic_close_btn=2130837531;
        public static final int common_dialog_bg=2130837532;
        public static final int common_dlg_btn_green=2130837533;
        public static final int common_dlg_btn_green_pressed=2130837534;
        public static final int common_dlg_btn_green_sel=2130837535;
        public static final int common_dlg_btn_red=2130837536;
        public static final int common_dlg_btn_red_pressed=2130837537;
        public static final int common_dlg_btn_red_sel=2130837538;
        public static final int common_dlg_btn_white=2130837539;
        public static final int common_dlg_btn_white_pressed=2130837540;
        public static final int common_dlg_btn_white_sel=2130837541;
        public static final int common_dlg_green_btn_text=2130837542;
        public static final int common_dlg_white_btn_text=2130837543;
        public static final int down_arrow=2130837544;
        public static final int feedback_icon=2130837545;
        public static final int gift=2130837546;
        public static final int gift_app_icon=2130837547;
        public static final int green_button=2130837548;
        public static final int green_button_focus=2130837549;
        public static final int green_button_p=2130837550;
        public static final int green_button_selector=2130837551;
        public static final int help_icon=2130837552;
        public static final int horizontal_separator=2130837553;
        public static final int light_blue=2130837554;
        public static final int light_blue_background=2130837555;
        public static final int light_blue_sep=2130837556;
        public static final int light_blue_title=2130837557;
        public static final int light_gray_background=2130837558;
        public static final int light_gray_separator=2130837559;
        public static final int light_gray_tile=2130837560;
        public static final int light_gray_title=2130837561;
        public static final int list_check_off=2130837562;
        public static final int list_check_on=2130837563;
        public static final int list_checkbox=2130837564;
        public static final int list_sel_bg=2130837565;
        public static final int list_selector=2130837566;
        public static final int loading_icon=2130837567;
        public static final int lock_screen_logo=2130837568;
        public static final int me_hiding=2130837569;
        public static final int me_hiding_2=2130837570;
        public static final int me_hiding_3=2130837571;
        public static final int me_hiding_4=2130837572;
        public static final int me_hiding_p=2130837573;
        public static final int me_hiding_p_2=2130837574;
        public static final int me_hiding_p_3=2130837575;
        public static final int me_hiding_p_4=2130837576;
        /**
         * The me_hiding_sel, me_hiding and me_hiding_p families each come in four numbered variants,
         * with entries at adjacent ids.
         */
        public static final int me_hiding_sel=2130837577;
        public static final int me_hiding_sel_2=2130837578;
        public static final int me_hiding_sel_3=2130837579;
        public static final int me_hiding_sel_4=2130837580;
        public static final int missed_icon=2130837581;
        public static final int new_app=2130837582;
        public static final int note_logo=2130837583;
        public static final int panel=2130837584;
        public static final int qr_scanner_logo=2130837585;
        public static final int btn_rate_icon=2130837586;
        public static final int rate_star=2130837587;
        public static final int red_button=2130837588;
        public static final int red_button_p=2130837589;
        public static final int red_button_selector=2130837590;
        public static final int screenshot_logo=2130837591;
        public static final int scroll_1=2130837592;
        public static final int scroll_2=2130837593;
        public static final int scroll_3=2130837594;
        public static final int scroll_4=2130837595;
        public static final int sel_dir_dlg_back=2130837596;
        public static final int sel_dir_icon_file=2130837597;
        public static final int sel_dir_icon_folder=2130837598;
        public static final int sel_dir_icon_image=2130837599;
        public static final int sel_dir_icon_phone=2130837600;
        public static final int sel_dir_icon_sdcard=2130837601;
        public static final int settings_icon=2130837602;
        public static final int shake_flashlight_logo=2130837603;
        public static final int share_icon=2130837604;
        public static final int tab_button_focus=2130837605;
        public static final int tab_button_normal=2130837606;
        public static final int tab_button_press=2130837607;
        public static final int tab_button_selector=2130837608;
        public static final int talk_bg=2130837609;
        public static final int task_killer_logo=2130837610;
        public static final int up_arrow=2130837611;
        public static final int voice_changer_logo=2130837612;
        public static final int voice_recorder_logo=2130837613;
        public static final int volume_control_logo=2130837614;
        public static final int wheel_bg=2130837615;
        public static final int wheel_val=2130837616;
        public static final int wheel_val_img=2130837617;
        public static final int white_button=2130837618;
        public static final int white_button_disabled=2130837619;
        public static final int white_button_p=2130837620;
        public static final int white_button_selector=2130837621;
        public static final int wood_background=2130837622;
        public static final int wood_separator=2130837623;
        public static final int wood_title=2130837624;
    }
    public static final class id {
        /**
         * View ids share type 0x0f (0x7F0F….). They are not listed in id order: expanded (…328) is the
         * lowest and separator_2 (…452) the highest. A view lookup with an id that is missing from the
         * inflated layout returns null.
         */
        public static final int about_btn=2131427401;
        public static final int action_button=2131427405;
        public static final int activity_name=2131427420;
        public static final int adChoicesParent=2131427404;
        public static final int adView=2131427356;
        public static final int ad_body=2131427407;
        public static final int ad_container=2131427369;
        public static final int ad_icon=2131427403;
        public static final int ad_parent=2131427414;
        public static final int ad_title=2131427406;
        public static final int add_black_list_button=2131427359;
        public static final int add_btn=2131427339;
        /**
         * anchored, collapsed, expanded and hidden take the four lowest ids, …330, …329, …328 and
         * …331.
         */
        public static final int anchored=2131427330;
        public static final int app_icon=2131427416;
        public static final int app_wall_item_title=2131427417;
        public static final int app_wall_promote_text=2131427418;
        public static final int arrow_right_black_list=2131427381;
        public static final int arrow_right_block_mode=2131427389;
        public static final int arrow_right_top_new_free=2131427373;
        public static final int arrow_right_white_list=2131427385;
        public static final int back_btn=2131427343;
        public static final int black_list=2131427361;
        public static final int black_list_btn=2131427380;
        public static final int black_list_content=2131427358;
        public static final int black_list_title=2131427382;
        public static final int block_list_tab=2131427351;
        public static final int block_log_content=2131427354;
        public static final int block_log_list=2131427357;
        public static final int block_logs_tab=2131427350;
        public static final int block_mode_btn=2131427388;
        public static final int block_mode_title=2131427390;
        public static final int block_mode_value=2131427391;
        public static final int block_name=2131427422;
        public static final int block_time=2131427423;
        public static final int block_state_text=2131427442;
        public static final int bottom_buttons=2131427338;
        public static final int call_blocker_switch=2131427376;
        public static final int call_log_list=2131427342;
        public static final int cancel_btn=2131427340;
        public static final int clear_block_log_button=2131427355;
        public static final int collapsed=2131427329;
        public static final int confirm_area=2131427429;
        public static final int contact_name=2131427408;
        public static final int contact_number=2131427409;
        public static final int contacts_list=2131427341;
        public static final int custom_title_layout=2131427419;
        public static final int date_text=2131427412;
        public static final int delete_black_list_button=2131427360;
        public static final int delete_btn=2131427345;
        public static final int dlg_content=2131427424;
        public static final int dlg_msg=2131427425;
        public static final int expanded=2131427328;
        public static final int feedback_button=2131427367;
        public static final int folder_img=2131427443;
        public static final int folder_name=2131427444;
        public static final int gift_btn=2131427449;
        public static final int gift_icon=2131427450;
        public static final int gift_promotion_text=2131427451;
        public static final int hidden=2131427331;
        public static final int input_number_add=2131427437;
        public static final int input_number_cancel=2131427438;
        public static final int input_number_tip=2131427439;
        public static final int input_phone_number_edit=2131427440;
        public static final int item_checkbox=2131427410;
        /**
         * item_touch_helper_previous_elevation has an id but no view name beside it. Code can use it
         * as a key for a view tag.
         */
        public static final int item_touch_helper_previous_elevation=2131427332;
        public static final int loading_image=2131427370;
        public static final int main_content=2131427353;
        public static final int main_setting=2131427371;
        public static final int main_title=2131427413;
        public static final int negative_btn=2131427427;
        public static final int neutralButton=2131427428;
        public static final int notification_checkbox=2131427398;
        public static final int notification_logo=2131427441;
        public static final int notification_title=2131427399;
        public static final int options_button=2131427364;
        public static final int parent_layout=2131427333;
        public static final int positive_btn=2131427426;
        public static final int privacy_policy_button=2131427368;
        public static final int promote_hint=2131427362;
        public static final int promote_list=2131427415;
        public static final int rate_button=2131427365;
        public static final int record_name=2131427421;
        public static final int reject_private_number_btn=2131427393;
        public static final int reject_private_number_checkbox=2131427394;
        public static final int reject_private_number_title=2131427395;
        public static final int search_edit=2131427337;
        public static final int sel_dir_cancel=2131427431;
        public static final int sel_dir_dir=2131427432;
        public static final int sel_dir_file_list=2131427434;
        public static final int sel_dir_file_name=2131427435;
        public static final int sel_dir_ok=2131427430;
        public static final int sel_dir_path=2131427433;
        public static final int select_all=2131427335;
        public static final int select_all_text=2131427336;
        public static final int separator_1=2131427448;
        public static final int separator_2=2131427452;
        public static final int separator_black_list=2131427383;
        public static final int separator_block_mode=2131427392;
        public static final int separator_notification=2131427400;
        public static final int separator_reject_private_number=2131427396;
        public static final int separator_switch=2131427379;
        public static final int separator_top_new_free=2131427375;
        public static final int separator_white_list=2131427387;
        public static final int settings_btn=2131427346;
        public static final int settings_title_3=2131427402;
        public static final int share_button=2131427366;
        public static final int show_notification_btn=2131427397;
        public static final int skin_hint=2131427445;
        public static final int skins=2131427447;
        public static final int switch_checkbox=2131427377;
        public static final int switch_title=2131427378;
        public static final int tabs=2131427349;
        /**
         * tabs_separtor and title_separtor are spelled this way in the layouts, and these names must
         * match them.
         */
        public static final int tabs_separtor=2131427352;
        public static final int title=2131427334;
        public static final int title_bar=2131427363;
        public static final int title_separtor=2131427348;
        public static final int title_stroke_text=2131427347;
        public static final int title_text=2131427436;
        public static final int title_txtView=2131427344;
        public static final int top_new_free=2131427372;
        public static final int top_new_free_title=2131427374;
        public static final int type_image=2131427411;
        public static final int wheels=2131427446;
        public static final int white_list_btn=2131427384;
        public static final int white_list_title=2131427386;
    }
    public static final class integer {
        /**
         * Integer resource 0x7F100000. Its value is stored in the resource table, not in this
         * constant.
         */
        public static final int google_play_services_version=2131492864;
    }
    public static final class layout {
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
    public static final class mipmap {
        /**
         * This is the only mipmap entry, at 0x7F030000.
         */
        public static final int ic_ad_choices=2130903040;
    }
    public static final class string {
        /**
         * String ids are consecutive from 0x7F070000 (2131165184). The text is chosen for the current
         * locale when it is looked up.
         */
        public static final int common_google_play_services_unknown_issue=2131165184;
        public static final int apps_locker_app_name=2131165185;
        public static final int apps_locker_promotion_text=2131165186;
        public static final int audio_cutter_app_name=2131165187;
        public static final int audio_cutter_promotion_text=2131165188;
        public static final int back=2131165189;
        public static final int blue_light_filter_app_name=2131165190;
        public static final int blue_light_filter_promotion_text=2131165191;
        public static final int app_name_t=2131165192;
        public static final int call_blocker_promotion_text=2131165193;
        public static final int call_recorder_app_name=2131165194;
        public static final int call_recorder_promotion_text=2131165195;
        public static final int change_skin=2131165196;
        public static final int change_skin_hint=2131165197;
        public static final int common_about=2131165198;
        /**
         * Names ending in _fmt hold format strings, so callers must pass arguments that match the
         * placeholders in the text.
         */
        public static final int common_about_content_fmt=2131165199;
        public static final int common_about_ok=2131165200;
        public static final int common_dialog_cancel=2131165201;
        public static final int common_dialog_continue=2131165202;
        public static final int common_dialog_exit=2131165203;
        public static final int common_dialog_later=2131165204;
        public static final int common_dialog_never=2131165205;
        public static final int common_dialog_ok=2131165206;
        public static final int common_dialog_rate_us=2131165207;
        public static final int common_dialog_send_email=2131165208;
        public static final int common_exit_confirm=2131165209;
        public static final int common_feedback=2131165210;
        public static final int common_feedback_prompt=2131165211;
        public static final int common_give_5_start_prompt=2131165212;
        public static final int common_more_apps=2131165213;
        public static final int common_settings=2131165214;
        public static final int common_share=2131165215;
        public static final int common_share_content=2131165216;
        public static final int device_storage=2131165217;
        public static final int gift_promotion_text=2131165218;
        public static final int gift_title=2131165219;
        public static final int loading=2131165220;
        public static final int lock_screen_app_name=2131165221;
        public static final int lock_screen_promotion_text=2131165222;
        public static final int promote_qr_code_scanner=2131165223;
        public static final int promote_voice_recorder=2131165224;
        public static final int qr_scanner_app_name=2131165225;
        public static final int qr_scanner_promotion_text=2131165226;
        public static final int remove_ad=2131165227;
        public static final int screenshot_app_name=2131165228;
        public static final int screenshot_promotion_text=2131165229;
        public static final int sd_memory_card=2131165230;
        public static final int sd_not_installed=2131165231;
        public static final int sel_dir_dlg_cancel=2131165232;
        public static final int sel_dir_dlg_ok=2131165233;
        public static final int sel_dir_file_name=2131165234;
        public static final int sel_dir_save_dir=2131165235;
        public static final int sel_dir_specify_file_name=2131165236;
        public static final int shake_flashlight_app_name=2131165237;
        public static final int shake_flashlight_promotion_text=2131165238;
        public static final int skin_name_black=2131165239;
        public static final int skin_name_light_gray=2131165240;
        public static final int skin_name_wood=2131165241;
        public static final int strong_button_close=2131165242;
        public static final int strong_button_download=2131165243;
        public static final int task_killer_app_name=2131165244;
        public static final int task_killer_promotion_text=2131165245;
        public static final int top_new_free=2131165246;
        public static final int voice_changer_app_name=2131165247;
        public static final int voice_changer_promotion_text=2131165248;
        public static final int voice_recorder_app_name=2131165249;
        public static final int voice_recorder_promotion_text=2131165250;
        public static final int volume_control_app_name=2131165251;
        public static final int volume_control_promotion_text=2131165252;
        public static final int action_call=2131165253;
        public static final int action_send_sms=2131165254;
        public static final int add_from_calllog=2131165255;
        public static final int add_from_contacts=2131165256;
        public static final int add_manually=2131165257;
        public static final int add_to_black_list=2131165258;
        public static final int add_to_white_list=2131165259;
        public static final int applicationLabel=2131165260;
        public static final int block_list=2131165261;
        public static final int block_logs=2131165262;
        public static final int block_mode=2131165263;
        public static final int block_mode_all=2131165264;
        public static final int block_mode_allow_whitelist=2131165265;
        public static final int block_mode_blacklist=2131165266;
        public static final int block_mode_unknown=2131165267;
        /**
         * call_blocked_fmt is also a format string, so callers fill its placeholders when building the
         * message.
         */
        public static final int call_blocked_fmt=2131165268;
        public static final int call_blocker_running=2131165269;
        public static final int call_blocker_stopped=2131165270;
        public static final int delete_btn=2131165271;
        public static final int input_number_tip=2131165272;
        public static final int list_add=2131165273;
        public static final int list_clear=2131165274;
        public static final int no_contacts_selected=2131165275;
        public static final int private_number=2131165276;
        public static final int reject_private_number=2131165277;
        public static final int search_edit_box=2131165278;
        public static final int sel_all=2131165279;
        public static final int settings=2131165280;
        public static final int show_notification=2131165281;
        public static final int trouble_type_solve_3=2131165282;
        public static final int unknown=2131165283;
        public static final int white_list=2131165284;
        /**
         * debug_settings through video_autoplay_title follow the main strings and take the last ids,
         * up to …291.
         */
        public static final int debug_settings=2131165285;
        public static final int default_autoplay_setting=2131165286;
        public static final int privacy_policy=2131165287;
        public static final int sdk_version_title=2131165288;
        public static final int test_mode_title=2131165289;
        public static final int url_prefix_title=2131165290;
        public static final int video_autoplay_title=2131165291;
    }
    public static final class style {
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
    /**
     * Each int[] holds the attribute ids that one styled view reads, and each Name_attr constant is a
     * position in that array. The array order and the index constants must change together, or a view
     * reads the wrong attribute.
     */
    public static final class styleable {
        /**
         * adSize, adSizes and adUnitId take positions 0, 1 and 2, the same order as their ids in
         * R.attr.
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
         * Index 3 points to 2130771973, which is R.attr.reverseLayout. spanCount (…972) comes before
         * it in the array even though R.attr lists reverseLayout first.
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
         * Position 0 is outer_Color and position 1 is innner_Color, matching R.attr ids …987 and …988.
         */
        public static final int[] StrokeTextView={2130771987, 2130771988};
        public static final int StrokeTextView_innner_Color=1;
        public static final int StrokeTextView_outerColor=0;
    }
    public static final class xml {
        /**
         * XML resource ids 0x7F060000 and 0x7F060001 name preference definitions stored as XML files.
         */
        public static final int debug_preferences=2131099648;
        public static final int internal_preferences=2131099649;
    }
}

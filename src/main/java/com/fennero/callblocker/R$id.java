package com.fennero.callblocker;

public final class R$id {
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

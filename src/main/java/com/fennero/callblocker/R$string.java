package com.fennero.callblocker;

public final class R$string {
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

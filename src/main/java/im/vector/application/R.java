package im.vector.application;

public final class R {
  public static final class array {
    public static int com_google_android_gms_fonts_certs = 0x7f030001;

    public static int com_google_android_gms_fonts_certs_dev = 0x7f030002;

    public static int com_google_android_gms_fonts_certs_prod = 0x7f030003;
  }

  public static final class color {
    public static int launcher_background = 0x7f0600f2;
  }

  public static final class drawable {
    public static int ic_launcher = 0x7f08022e;

    public static int ic_launcher_background = 0x7f08022f;

    public static int ic_launcher_foreground = 0x7f080230;

    public static int ic_logo = 0x7f080239;
  }

  public static final class mipmap {
    public static int ic_launcher_round = 0x7f100000;
  }

  public static final class raw {
    public static int third_party_license_metadata = 0x7f130004;

    public static int third_party_licenses = 0x7f130005;
  }

  public static final class string {
    public static int analytics_opt_in_content = 0x7f1400af;

    public static int analytics_opt_in_title = 0x7f1400b4;

    public static int app_desktop_web = 0x7f1400b6;

    public static int app_ios_android = 0x7f1400b7;

    public static int app_name = 0x7f1400b8;

    public static int app_name_new = 0x7f1400b9;

    public static int call_failed_no_connection = 0x7f140136;

    public static int default_web_client_id = 0x7f14027c;

    public static int direct_room_encryption_enabled_waiting_users = 0x7f14030d;

    public static int direct_room_encryption_enabled_waiting_users_tile_description = 0x7f14030e;

    public static int e2e_re_request_encryption_key_dialog_content = 0x7f14032f;

    public static int firebase_database_url = 0x7f1403f8;

    public static int ftue_auth_carousel_workplace_body = 0x7f140409;

    public static int gcm_defaultSenderId = 0x7f140449;

    public static int google_api_key = 0x7f140451;

    public static int google_app_id = 0x7f140452;

    public static int google_crash_reporting_api_key = 0x7f140453;

    public static int google_storage_bucket = 0x7f140454;

    public static int home_empty_no_rooms_title = 0x7f14045f;

    public static int identity_server_error_bulk_sha256_not_supported = 0x7f140474;

    public static int identity_server_error_outdated_identity_server = 0x7f140478;

    public static int ignored_placeholder = 0x7f140482;

    public static int initial_sync_request_content = 0x7f140488;

    public static int invite_friends_rich_title = 0x7f1404ba;

    public static int invite_friends_text = 0x7f1404bb;

    public static int keys_backup_passphrase_not_empty_error_message = 0x7f1404e5;

    public static int legals_application_title = 0x7f140546;

    public static int link_this_email_with_your_account = 0x7f140553;

    public static int live_location_sharing_notification_title = 0x7f14055e;

    public static int location_not_available_dialog_content = 0x7f140564;

    public static int location_not_available_dialog_title = 0x7f140565;

    public static int login_default_session_public_name = 0x7f140598;

    public static int not_implemented = 0x7f1406c4;

    public static int onboarding_new_app_layout_welcome_message = 0x7f140785;

    public static int permissions_rationale_msg_camera_and_audio = 0x7f1407af;

    public static int permissions_rationale_msg_notification = 0x7f1407b0;

    public static int permissions_rationale_msg_record_audio = 0x7f1407b1;

    public static int preference_help_summary = 0x7f1407c9;

    public static int project_id = 0x7f1407d5;

    public static int re_authentication_default_confirm_text = 0x7f140810;

    public static int rendering_event_error_exception = 0x7f140819;

    public static int rendering_event_error_type_of_event_not_handled = 0x7f14081a;

    public static int restriction_default_homeserver_url_title = 0x7f140833;

    public static int restriction_default_push_gateway_title = 0x7f140834;

    public static int restriction_permalink_base_url_title = 0x7f140835;

    public static int screen_sharing_notification_title = 0x7f14094d;

    public static int settings_background_fdroid_sync_mode_battery_description = 0x7f1409b8;

    public static int settings_background_fdroid_sync_mode_real_time_description = 0x7f1409bc;

    public static int settings_call_ringtone_use_app_ringtone = 0x7f1409c3;

    public static int settings_developer_mode_fail_fast_summary = 0x7f1409dd;

    public static int settings_opt_in_of_analytics_summary = 0x7f140a4d;

    public static int settings_security_pin_code_grace_period_summary_off = 0x7f140a78;

    public static int settings_security_pin_code_grace_period_summary_on = 0x7f140a79;

    public static int settings_security_pin_code_use_biometrics_summary_off = 0x7f140a81;

    public static int settings_troubleshoot_test_battery_success = 0x7f140abb;

    public static int settings_troubleshoot_test_bg_restricted_failed = 0x7f140abd;

    public static int settings_troubleshoot_test_bg_restricted_success = 0x7f140abf;

    public static int settings_troubleshoot_test_device_settings_failed = 0x7f140acb;

    public static int settings_troubleshoot_test_fcm_failed_account_missing = 0x7f140ad7;

    public static int settings_troubleshoot_test_fcm_failed_service_not_available = 0x7f140ad9;

    public static int settings_troubleshoot_test_fcm_failed_too_many_registration = 0x7f140ada;

    public static int settings_troubleshoot_test_play_services_failed = 0x7f140ae0;

    public static int settings_troubleshoot_test_service_boot_failed = 0x7f140ae9;

    public static int settings_troubleshoot_test_system_settings_permission_failed = 0x7f140aee;

    public static int soft_logout_sso_not_same_user_error = 0x7f140b1d;

    public static int use_latest_app = 0x7f140be5;

    public static int use_other_session_content_description = 0x7f140be6;
  }

  public static final class xml {
    public static int backup_rules = 0x7f180001;

    public static int data_extraction_rules = 0x7f180003;

    public static int shortcuts = 0x7f18000d;

    public static int vector_app_restrictions = 0x7f18000e;
  }
}

package com.google.android.gms.ads;

public final class R {
    public static final class attr {
        public static final int adSize = 2130772008;
        public static final int adSizes = 2130772009;
        public static final int adUnitId = 2130772010;
        public static final int circleCrop = 2130772084;
        public static final int imageAspectRatio = 2130772083;
        public static final int imageAspectRatioAdjust = 2130772082;
    }

    public static final class color {
        public static final int common_action_bar_splitter = 2131296276;
        public static final int common_signin_btn_dark_text_default = 2131296277;
        public static final int common_signin_btn_dark_text_disabled = 2131296278;
        public static final int common_signin_btn_dark_text_focused = 2131296279;
        public static final int common_signin_btn_dark_text_pressed = 2131296280;
        public static final int common_signin_btn_default_background = 2131296281;
        public static final int common_signin_btn_light_text_default = 2131296282;
        public static final int common_signin_btn_light_text_disabled = 2131296283;
        public static final int common_signin_btn_light_text_focused = 2131296284;
        public static final int common_signin_btn_light_text_pressed = 2131296285;
        public static final int common_signin_btn_text_dark = 2131296330;
        public static final int common_signin_btn_text_light = 2131296331;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2130837594;
        public static final int common_ic_googleplayservices = 2130837595;
        public static final int common_signin_btn_icon_dark = 2130837596;
        public static final int common_signin_btn_icon_disabled_dark = 2130837597;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837598;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837599;
        public static final int common_signin_btn_icon_disabled_light = 2130837600;
        public static final int common_signin_btn_icon_focus_dark = 2130837601;
        public static final int common_signin_btn_icon_focus_light = 2130837602;
        public static final int common_signin_btn_icon_light = 2130837603;
        public static final int common_signin_btn_icon_normal_dark = 2130837604;
        public static final int common_signin_btn_icon_normal_light = 2130837605;
        public static final int common_signin_btn_icon_pressed_dark = 2130837606;
        public static final int common_signin_btn_icon_pressed_light = 2130837607;
        public static final int common_signin_btn_text_dark = 2130837608;
        public static final int common_signin_btn_text_disabled_dark = 2130837609;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837610;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837611;
        public static final int common_signin_btn_text_disabled_light = 2130837612;
        public static final int common_signin_btn_text_focus_dark = 2130837613;
        public static final int common_signin_btn_text_focus_light = 2130837614;
        public static final int common_signin_btn_text_light = 2130837615;
        public static final int common_signin_btn_text_normal_dark = 2130837616;
        public static final int common_signin_btn_text_normal_light = 2130837617;
        public static final int common_signin_btn_text_pressed_dark = 2130837618;
        public static final int common_signin_btn_text_pressed_light = 2130837619;
        public static final int ic_plusone_medium_off_client = 2130837645;
        public static final int ic_plusone_small_off_client = 2130837646;
        public static final int ic_plusone_standard_off_client = 2130837647;
        public static final int ic_plusone_tall_off_client = 2130837648;
    }

    public static final class id {
        public static final int adjust_height = 2131427357;
        public static final int adjust_width = 2131427358;
        public static final int none = 2131427343;
        public static final int normal = 2131427339;
        public static final int wrap_content = 2131427366;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131492870;
    }

    public static final class raw {
        public static final int gtm_analytics = 2131099648;
    }

    public static final class string {
        public static final int accept = 2131623955;
        public static final int common_android_wear_notification_needs_update_text = 2131623992;
        public static final int common_android_wear_update_text = 2131623993;
        public static final int common_android_wear_update_title = 2131623994;
        public static final int common_google_play_services_enable_button = 2131623995;
        public static final int common_google_play_services_enable_text = 2131623996;
        public static final int common_google_play_services_enable_title = 2131623997;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2131623998;
        public static final int common_google_play_services_install_button = 2131623999;
        public static final int common_google_play_services_install_text_phone = 2131624000;
        public static final int common_google_play_services_install_text_tablet = 2131624001;
        public static final int common_google_play_services_install_title = 2131624002;
        public static final int common_google_play_services_invalid_account_text = 2131624003;
        public static final int common_google_play_services_invalid_account_title = 2131624004;
        public static final int common_google_play_services_needs_enabling_title = 2131624005;
        public static final int common_google_play_services_network_error_text = 2131624006;
        public static final int common_google_play_services_network_error_title = 2131624007;
        public static final int common_google_play_services_notification_needs_installation_title = 2131624008;
        public static final int common_google_play_services_notification_needs_update_title = 2131624009;
        public static final int common_google_play_services_notification_ticker = 2131624010;
        public static final int common_google_play_services_unknown_issue = 2131624011;
        public static final int common_google_play_services_unsupported_text = 2131624012;
        public static final int common_google_play_services_unsupported_title = 2131624013;
        public static final int common_google_play_services_update_button = 2131624014;
        public static final int common_google_play_services_update_text = 2131624015;
        public static final int common_google_play_services_update_title = 2131624016;
        public static final int common_open_on_phone = 2131624017;
        public static final int common_signin_button_text = 2131624018;
        public static final int common_signin_button_text_long = 2131624019;
        public static final int create_calendar_message = 2131624023;
        public static final int create_calendar_title = 2131624024;
        public static final int decline = 2131624028;
        public static final int store_picture_message = 2131624077;
        public static final int store_picture_title = 2131624078;
    }

    public static final class style {
        public static final int Theme_IAPTheme = 2131689691;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = new int[]{2130772008, 2130772009, 2130772010};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = new int[]{2130772082, 2130772083, 2130772084};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    }
}

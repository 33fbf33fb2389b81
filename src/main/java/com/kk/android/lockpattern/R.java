package com.kk.android.lockpattern;

public final class R {
    public static final class attr {
        public static final int alp_42447968_button_bar_button_style = 2130771968;
        public static final int alp_42447968_button_bar_style = 2130771969;
        public static final int alp_42447968_color_pattern_path = 2130771970;
        public static final int alp_42447968_drawable_btn_code_lock_default_holo = 2130771971;
        public static final int alp_42447968_drawable_btn_code_lock_touched_holo = 2130771972;
        public static final int alp_42447968_drawable_indicator_code_lock_point_area_default_holo = 2130771973;
        public static final int alp_42447968_ic_action_lockpattern = 2130771974;
        public static final int alp_42447968_theme_dialog = 2130771975;
        public static final int aosp_drawable_indicator_code_lock_point_area_normal = 2130771976;
    }

    public static final class bool {
        public static final int alp_42447968_pkey_display_stealth_mode_default = 2131230727;
        public static final int alp_42447968_pkey_sys_auto_save_pattern_default = 2131230728;
    }

    public static final class color {
        public static final int alp_42447968_pattern_path_dark = 2131296262;
        public static final int alp_42447968_pattern_path_light = 2131296263;
    }

    public static final class dimen {
        public static final int alp_42447968_lockpatternview_size = 2131361852;
        public static final int alp_42447968_separator_size = 2131361853;
        public static final int medium_font_size = 2131361871;
    }

    public static final class drawable {
        public static final int alp_42447968_btn_code_lock_default_holo_dark = 2130837569;
        public static final int alp_42447968_btn_code_lock_default_holo_light = 2130837570;
        public static final int alp_42447968_btn_code_lock_touched_holo_dark = 2130837571;
        public static final int alp_42447968_btn_code_lock_touched_holo_light = 2130837572;
        public static final int alp_42447968_ic_action_lockpattern_dark = 2130837573;
        public static final int alp_42447968_ic_action_lockpattern_light = 2130837574;
        public static final int alp_42447968_indicator_code_lock_point_area_default_holo_dark = 2130837575;
        public static final int alp_42447968_indicator_code_lock_point_area_default_holo_light = 2130837576;
        public static final int aosp_background_holo_dark = 2130837577;
        public static final int aosp_background_holo_light = 2130837578;
        public static final int aosp_dialog_full_holo_dark = 2130837579;
        public static final int aosp_dialog_full_holo_light = 2130837580;
        public static final int aosp_indicator_code_lock_drag_direction_green_up = 2130837581;
        public static final int aosp_indicator_code_lock_drag_direction_red_up = 2130837582;
        public static final int aosp_indicator_code_lock_point_area_blue_holo = 2130837583;
        public static final int aosp_indicator_code_lock_point_area_green_holo = 2130837584;
        public static final int aosp_indicator_code_lock_point_area_red_holo = 2130837585;
        public static final int default_pattern_image = 2130837620;
        public static final int grid_background = 2130837643;
        public static final int grid_background_pressed = 2130837644;
        public static final int touched_patter_image = 2130837691;
        public static final int touched_pattern_circle = 2130837692;
        public static final int wrong_pattern_circle = 2130837700;
    }

    public static final class id {
        public static final int alp_42447968_button_cancel = 2131427420;
        public static final int alp_42447968_button_confirm = 2131427421;
        public static final int alp_42447968_textview_info = 2131427417;
        public static final int alp_42447968_view_lock_pattern = 2131427418;
        public static final int alp_42447968_viewgroup_footer = 2131427419;
        public static final int forget_password = 2131427423;
        public static final int imgLogo = 2131427422;
        public static final int parent_relative = 2131427416;
    }

    public static final class integer {
        public static final int alp_42447968_pkey_display_captcha_wired_dots_default = 2131492867;
        public static final int alp_42447968_pkey_display_max_retries_default = 2131492868;
        public static final int alp_42447968_pkey_display_min_wired_dots_default = 2131492869;
    }

    public static final class layout {
        public static final int alp_42447968_create_pattern_activity = 2130903065;
        public static final int alp_42447968_lock_pattern_activity = 2130903066;
        public static final int alp_42447968_lock_pattern_activity_land = 2130903067;
        public static final int alp_42447968_lock_pattern_view = 2130903068;
    }

    public static final class plurals {
        public static final int alp_42447968_pmsg_connect_x_dots = 2131558400;
    }

    public static final class string {
        public static final int alp_42447968_cmd_confirm = 2131623958;
        public static final int alp_42447968_cmd_continue = 2131623959;
        public static final int alp_42447968_cmd_forgot_pattern = 2131623960;
        public static final int alp_42447968_cmd_retry = 2131623961;
        public static final int alp_42447968_loading = 2131623962;
        public static final int alp_42447968_lockscreen_access_pattern_cell_added = 2131623963;
        public static final int alp_42447968_lockscreen_access_pattern_cleared = 2131623964;
        public static final int alp_42447968_lockscreen_access_pattern_detected = 2131623965;
        public static final int alp_42447968_lockscreen_access_pattern_start = 2131623966;
        public static final int alp_42447968_msg_connect_4dots = 2131623967;
        public static final int alp_42447968_msg_draw_an_unlock_pattern = 2131623968;
        public static final int alp_42447968_msg_draw_pattern_to_unlock = 2131623969;
        public static final int alp_42447968_msg_pattern_recorded = 2131623970;
        public static final int alp_42447968_msg_redraw_pattern_to_confirm = 2131623971;
        public static final int alp_42447968_msg_release_finger_when_done = 2131623972;
        public static final int alp_42447968_msg_try_again = 2131623973;
        public static final int alp_42447968_msg_your_new_unlock_pattern = 2131623974;
        public static final int alp_42447968_pkey_display_captcha_wired_dots = 2131623975;
        public static final int alp_42447968_pkey_display_max_retries = 2131623976;
        public static final int alp_42447968_pkey_display_min_wired_dots = 2131623977;
        public static final int alp_42447968_pkey_display_stealth_mode = 2131623978;
        public static final int alp_42447968_pkey_sys_auto_save_pattern = 2131623979;
        public static final int alp_42447968_pkey_sys_encrypter_class = 2131623980;
        public static final int alp_42447968_pkey_sys_pattern = 2131623981;
    }

    public static final class style {
        public static final int AOSP_DialogWindowTitle = 2131689472;
        public static final int Alp_42447968_BaseTheme_Dark = 2131689475;
        public static final int Alp_42447968_BaseTheme_Dialog_Dark = 2131689476;
        public static final int Alp_42447968_BaseTheme_Dialog_Light = 2131689477;
        public static final int Alp_42447968_BaseTheme_Light = 2131689478;
        public static final int Alp_42447968_BaseTheme_Light_DarkActionBar = 2131689479;
        public static final int Alp_42447968_BaseThemeHelper_Dark = 2131689480;
        public static final int Alp_42447968_BaseThemeHelper_Dialog_Dark = 2131689481;
        public static final int Alp_42447968_BaseThemeHelper_Dialog_Light = 2131689482;
        public static final int Alp_42447968_BaseThemeHelper_Light = 2131689483;
        public static final int Alp_42447968_BaseThemeHelper_Light_DarkActionBar = 2131689484;
        public static final int Alp_42447968_Theme_Dark = 2131689485;
        public static final int Alp_42447968_Theme_Dialog_Dark = 2131689486;
        public static final int Alp_42447968_Theme_Dialog_Light = 2131689487;
        public static final int Alp_42447968_Theme_Light = 2131689488;
        public static final int Alp_42447968_Theme_Light_DarkActionBar = 2131689489;
        public static final int alp_42447968_button_bar_button_style = 2131689763;
        public static final int alp_42447968_button_bar_style = 2131689764;
    }
}

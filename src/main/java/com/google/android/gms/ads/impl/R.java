package com.google.android.gms.ads.impl;

public final class R {
    public static final class attr {
        public static final int adSize = com.sytera.unityplugins.notifications.R.attr.adSize;
        public static final int adSizes = com.sytera.unityplugins.notifications.R.attr.adSizes;
        public static final int adUnitId = com.sytera.unityplugins.notifications.R.attr.adUnitId;
        public static final int buttonSize = com.sytera.unityplugins.notifications.R.attr.buttonSize;
        public static final int circleCrop = com.sytera.unityplugins.notifications.R.attr.circleCrop;
        public static final int colorScheme = com.sytera.unityplugins.notifications.R.attr.colorScheme;
        public static final int imageAspectRatio = com.sytera.unityplugins.notifications.R.attr.imageAspectRatio;
        public static final int imageAspectRatioAdjust = com.sytera.unityplugins.notifications.R.attr.imageAspectRatioAdjust;
        public static final int scopeUris = com.sytera.unityplugins.notifications.R.attr.scopeUris;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = com.sytera.unityplugins.notifications.R.color.common_google_signin_btn_text_dark;
        public static final int common_google_signin_btn_text_dark_default = com.sytera.unityplugins.notifications.R.color.common_google_signin_btn_text_dark_default;
        public static final int common_google_signin_btn_text_dark_disabled = com.sytera.unityplugins.notifications.R.color.common_google_signin_btn_text_dark_disabled;
        public static final int common_google_signin_btn_text_dark_focused = com.sytera.unityplugins.notifications.R.color.common_google_signin_btn_text_dark_focused;
        public static final int common_google_signin_btn_text_dark_pressed = com.sytera.unityplugins.notifications.R.color.common_google_signin_btn_text_dark_pressed;
        public static final int common_google_signin_btn_text_light = com.sytera.unityplugins.notifications.R.color.common_google_signin_btn_text_light;
        public static final int common_google_signin_btn_text_light_default = com.sytera.unityplugins.notifications.R.color.common_google_signin_btn_text_light_default;
        public static final int common_google_signin_btn_text_light_disabled = com.sytera.unityplugins.notifications.R.color.common_google_signin_btn_text_light_disabled;
        public static final int common_google_signin_btn_text_light_focused = com.sytera.unityplugins.notifications.R.color.common_google_signin_btn_text_light_focused;
        public static final int common_google_signin_btn_text_light_pressed = com.sytera.unityplugins.notifications.R.color.common_google_signin_btn_text_light_pressed;
        public static final int common_google_signin_btn_tint = com.sytera.unityplugins.notifications.R.color.common_google_signin_btn_tint;
    }

    public static final class drawable {
        public static final int app_icon = com.sytera.unityplugins.notifications.R.drawable.app_icon;
        public static final int common_full_open_on_phone = com.sytera.unityplugins.notifications.R.drawable.common_full_open_on_phone;
        public static final int common_google_signin_btn_icon_dark = com.sytera.unityplugins.notifications.R.drawable.common_google_signin_btn_icon_dark;
        public static final int common_google_signin_btn_icon_dark_focused = com.sytera.unityplugins.notifications.R.drawable.common_google_signin_btn_icon_dark_focused;
        public static final int common_google_signin_btn_icon_dark_normal = com.sytera.unityplugins.notifications.R.drawable.common_google_signin_btn_icon_dark_normal;
        public static final int common_google_signin_btn_icon_dark_normal_background = com.sytera.unityplugins.notifications.R.drawable.common_google_signin_btn_icon_dark_normal_background;
        public static final int common_google_signin_btn_icon_disabled = com.sytera.unityplugins.notifications.R.drawable.common_google_signin_btn_icon_disabled;
        public static final int common_google_signin_btn_icon_light = com.sytera.unityplugins.notifications.R.drawable.common_google_signin_btn_icon_light;
        public static final int common_google_signin_btn_icon_light_focused = com.sytera.unityplugins.notifications.R.drawable.common_google_signin_btn_icon_light_focused;
        public static final int common_google_signin_btn_icon_light_normal = com.sytera.unityplugins.notifications.R.drawable.common_google_signin_btn_icon_light_normal;
        public static final int common_google_signin_btn_icon_light_normal_background = com.sytera.unityplugins.notifications.R.drawable.common_google_signin_btn_icon_light_normal_background;
        public static final int common_google_signin_btn_text_dark = com.sytera.unityplugins.notifications.R.drawable.common_google_signin_btn_text_dark;
        public static final int common_google_signin_btn_text_dark_focused = com.sytera.unityplugins.notifications.R.drawable.common_google_signin_btn_text_dark_focused;
        public static final int common_google_signin_btn_text_dark_normal = com.sytera.unityplugins.notifications.R.drawable.common_google_signin_btn_text_dark_normal;
        public static final int common_google_signin_btn_text_dark_normal_background = com.sytera.unityplugins.notifications.R.drawable.common_google_signin_btn_text_dark_normal_background;
        public static final int common_google_signin_btn_text_disabled = com.sytera.unityplugins.notifications.R.drawable.common_google_signin_btn_text_disabled;
        public static final int common_google_signin_btn_text_light = com.sytera.unityplugins.notifications.R.drawable.common_google_signin_btn_text_light;
        public static final int common_google_signin_btn_text_light_focused = com.sytera.unityplugins.notifications.R.drawable.common_google_signin_btn_text_light_focused;
        public static final int common_google_signin_btn_text_light_normal = com.sytera.unityplugins.notifications.R.drawable.common_google_signin_btn_text_light_normal;
        public static final int common_google_signin_btn_text_light_normal_background = com.sytera.unityplugins.notifications.R.drawable.common_google_signin_btn_text_light_normal_background;
        public static final int googleg_disabled_color_18 = com.sytera.unityplugins.notifications.R.drawable.googleg_disabled_color_18;
        public static final int googleg_standard_color_18 = com.sytera.unityplugins.notifications.R.drawable.googleg_standard_color_18;
		public static final int ic_notif = com.sytera.unityplugins.notifications.R.drawable.ic_notif;
    }

    public static final class id {
        public static final int adjust_height = com.sytera.unityplugins.notifications.R.id.adjust_height;
        public static final int adjust_width = com.sytera.unityplugins.notifications.R.id.adjust_width;
        public static final int auto = com.sytera.unityplugins.notifications.R.id.auto;
        public static final int dark = com.sytera.unityplugins.notifications.R.id.dark;
        public static final int icon_only = com.sytera.unityplugins.notifications.R.id.icon_only;
        public static final int light = com.sytera.unityplugins.notifications.R.id.light;
        public static final int none = com.sytera.unityplugins.notifications.R.id.none;
        public static final int standard = com.sytera.unityplugins.notifications.R.id.standard;
        public static final int wide = com.sytera.unityplugins.notifications.R.id.wide;
    }

    public static final class integer {
        public static final int google_play_services_version = com.sytera.unityplugins.notifications.R.integer.google_play_services_version;
    }

    public static final class string {
        public static final int app_name = com.sytera.unityplugins.notifications.R.string.app_name;
        public static final int common_google_play_services_enable_button = com.sytera.unityplugins.notifications.R.string.common_google_play_services_enable_button;
        public static final int common_google_play_services_enable_text = com.sytera.unityplugins.notifications.R.string.common_google_play_services_enable_text;
        public static final int common_google_play_services_enable_title = com.sytera.unityplugins.notifications.R.string.common_google_play_services_enable_title;
        public static final int common_google_play_services_install_button = com.sytera.unityplugins.notifications.R.string.common_google_play_services_install_button;
        public static final int common_google_play_services_install_text = com.sytera.unityplugins.notifications.R.string.common_google_play_services_install_text;
        public static final int common_google_play_services_install_title = com.sytera.unityplugins.notifications.R.string.common_google_play_services_install_title;
        public static final int common_google_play_services_notification_ticker = com.sytera.unityplugins.notifications.R.string.common_google_play_services_notification_ticker;
        public static final int common_google_play_services_unknown_issue = com.sytera.unityplugins.notifications.R.string.common_google_play_services_unknown_issue;
        public static final int common_google_play_services_unsupported_text = com.sytera.unityplugins.notifications.R.string.common_google_play_services_unsupported_text;
        public static final int common_google_play_services_update_button = com.sytera.unityplugins.notifications.R.string.common_google_play_services_update_button;
        public static final int common_google_play_services_update_text = com.sytera.unityplugins.notifications.R.string.common_google_play_services_update_text;
        public static final int common_google_play_services_update_title = com.sytera.unityplugins.notifications.R.string.common_google_play_services_update_title;
        public static final int common_google_play_services_updating_text = com.sytera.unityplugins.notifications.R.string.common_google_play_services_updating_text;
        public static final int common_google_play_services_wear_update_text = com.sytera.unityplugins.notifications.R.string.common_google_play_services_wear_update_text;
        public static final int common_open_on_phone = com.sytera.unityplugins.notifications.R.string.common_open_on_phone;
        public static final int common_signin_button_text = com.sytera.unityplugins.notifications.R.string.common_signin_button_text;
        public static final int common_signin_button_text_long = com.sytera.unityplugins.notifications.R.string.common_signin_button_text_long;
        public static final int gamehelper_app_misconfigured = com.sytera.unityplugins.notifications.R.string.gamehelper_app_misconfigured;
        public static final int gamehelper_license_failed = com.sytera.unityplugins.notifications.R.string.gamehelper_license_failed;
        public static final int gamehelper_sign_in_failed = com.sytera.unityplugins.notifications.R.string.gamehelper_sign_in_failed;
        public static final int gamehelper_unknown_error = com.sytera.unityplugins.notifications.R.string.gamehelper_unknown_error;
        public static final int google_play_app_id = com.sytera.unityplugins.notifications.R.string.google_play_app_id;
        public static final int s1 = com.sytera.unityplugins.notifications.R.string.s1;
        public static final int s2 = com.sytera.unityplugins.notifications.R.string.s2;
        public static final int s3 = com.sytera.unityplugins.notifications.R.string.s3;
        public static final int s4 = com.sytera.unityplugins.notifications.R.string.s4;
        public static final int s5 = com.sytera.unityplugins.notifications.R.string.s5;
        public static final int s6 = com.sytera.unityplugins.notifications.R.string.s6;
    }

    public static final class style {
        public static final int Theme_IAPTheme = com.sytera.unityplugins.notifications.R.style.Theme_IAPTheme;
        public static final int UnityThemeSelector = com.sytera.unityplugins.notifications.R.style.UnityThemeSelector;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = com.sytera.unityplugins.notifications.R.styleable.AdsAttrs;
        public static final int AdsAttrs_adSize = com.sytera.unityplugins.notifications.R.styleable.AdsAttrs_adSize;
        public static final int AdsAttrs_adSizes = com.sytera.unityplugins.notifications.R.styleable.AdsAttrs_adSizes;
        public static final int AdsAttrs_adUnitId = com.sytera.unityplugins.notifications.R.styleable.AdsAttrs_adUnitId;
        public static final int[] LoadingImageView = com.sytera.unityplugins.notifications.R.styleable.LoadingImageView;
        public static final int LoadingImageView_circleCrop = com.sytera.unityplugins.notifications.R.styleable.LoadingImageView_circleCrop;
        public static final int LoadingImageView_imageAspectRatio = com.sytera.unityplugins.notifications.R.styleable.LoadingImageView_imageAspectRatio;
        public static final int LoadingImageView_imageAspectRatioAdjust = com.sytera.unityplugins.notifications.R.styleable.LoadingImageView_imageAspectRatioAdjust;
        public static final int[] SignInButton = com.sytera.unityplugins.notifications.R.styleable.SignInButton;
        public static final int SignInButton_buttonSize = com.sytera.unityplugins.notifications.R.styleable.SignInButton_buttonSize;
        public static final int SignInButton_colorScheme = com.sytera.unityplugins.notifications.R.styleable.SignInButton_colorScheme;
        public static final int SignInButton_scopeUris = com.sytera.unityplugins.notifications.R.styleable.SignInButton_scopeUris;
    }

}

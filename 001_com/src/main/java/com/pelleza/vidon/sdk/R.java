package com.pelleza.vidon.sdk;

public final class R {

    public static final class attr {

        public static final int font = 2130968992;
        public static final int fontProviderAuthority = 2130968994;
        public static final int fontProviderCerts = 2130968995;
        public static final int fontProviderFetchStrategy = 2130968996;
        public static final int fontProviderFetchTimeout = 2130968997;
        public static final int fontProviderPackage = 2130968998;
        public static final int fontProviderQuery = 2130968999;
        public static final int fontStyle = 2130969000;
        public static final int fontWeight = 2130969002;
    }

    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {

        public static final int notification_action_color_filter = 2131100029;
        public static final int notification_icon_bg_color = 2131100031;
        public static final int ripple_material_light = 2131100063;
        public static final int secondary_text_default_material_light = 2131100080;
    }

    public static final class dimen {

        public static final int compat_button_inset_horizontal_material = 2131165413;
        public static final int compat_button_inset_vertical_material = 2131165414;
        public static final int compat_button_padding_horizontal_material = 2131165415;
        public static final int compat_button_padding_vertical_material = 2131165416;
        public static final int compat_control_corner_material = 2131165417;
        public static final int notification_action_icon_size = 2131166151;
        public static final int notification_action_text_size = 2131166152;
        public static final int notification_big_circle_margin = 2131166153;
        public static final int notification_content_margin_start = 2131166154;
        public static final int notification_large_icon_height = 2131166155;
        public static final int notification_large_icon_width = 2131166156;
        public static final int notification_main_column_padding_top = 2131166157;
        public static final int notification_media_narrow_margin = 2131166158;
        public static final int notification_right_icon_size = 2131166159;
        public static final int notification_right_side_padding_top = 2131166160;
        public static final int notification_small_icon_background_padding = 2131166161;
        public static final int notification_small_icon_size_as_large = 2131166162;
        public static final int notification_subtext_size = 2131166163;
        public static final int notification_top_pad = 2131166164;
        public static final int notification_top_pad_large_text = 2131166165;
    }

    public static final class drawable {

        public static final int notification_action_background = 2131232846;
        public static final int notification_bg = 2131232847;
        public static final int notification_bg_low = 2131232848;
        public static final int notification_bg_low_normal = 2131232849;
        public static final int notification_bg_low_pressed = 2131232850;
        public static final int notification_bg_normal = 2131232851;
        public static final int notification_bg_normal_pressed = 2131232852;
        public static final int notification_icon_background = 2131232853;
        public static final int notification_template_icon_bg = 2131232854;
        public static final int notification_template_icon_low_bg = 2131232855;
        public static final int notification_tile_bg = 2131232856;
        public static final int notify_panel_notification_icon_bg = 2131232857;
    }

    public static final class id {

        public static final int action_container = 2131296277;
        public static final int action_divider = 2131296279;
        public static final int action_image = 2131296280;
        public static final int action_text = 2131296286;
        public static final int actions = 2131296287;
        public static final int async = 2131296317;
        public static final int blocking = 2131296334;
        public static final int chronometer = 2131296460;
        public static final int forever = 2131296644;
        public static final int icon = 2131296700;
        public static final int icon_group = 2131296701;
        public static final int info = 2131296767;
        public static final int italic = 2131296775;
        public static final int line1 = 2131296934;
        public static final int line3 = 2131296935;
        public static final int normal = 2131297123;
        public static final int notification_background = 2131297125;
        public static final int notification_main_column = 2131297126;
        public static final int notification_main_column_container = 2131297127;
        public static final int right_icon = 2131297248;
        public static final int right_side = 2131297249;
        public static final int text = 2131297412;
        public static final int text2 = 2131297413;
        public static final int time = 2131297433;
        public static final int title = 2131297444;
    }

    public static final class integer {

        public static final int status_bar_notification_info_maxnum = 2131361812;
    }

    public static final class layout {

        public static final int notification_action = 2131493329;
        public static final int notification_action_tombstone = 2131493330;
        public static final int notification_template_custom_big = 2131493337;
        public static final int notification_template_icon_group = 2131493338;
        public static final int notification_template_part_chronometer = 2131493342;
        public static final int notification_template_part_time = 2131493343;
    }

    public static final class string {

        public static final int error_10000 = 2131690591;
        public static final int error_10000000 = 2131690592;
        public static final int error_10000001 = 2131690593;
        public static final int error_10000002 = 2131690594;
        public static final int error_2 = 2131690595;
        public static final int error_3 = 2131690596;
        public static final int error_32099 = 2131690597;
        public static final int error_32100 = 2131690598;
        public static final int error_32600 = 2131690599;
        public static final int error_32601 = 2131690600;
        public static final int error_32602 = 2131690601;
        public static final int error_32603 = 2131690602;
        public static final int error_32700 = 2131690603;
        public static final int error_35001 = 2131690604;
        public static final int error_35002 = 2131690605;
        public static final int status_bar_notification_info_overflow = 2131692445;
    }

    public static final class style {

        public static final int TextAppearance_Compat_Notification = 2131755329;
        public static final int TextAppearance_Compat_Notification_Info = 2131755330;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755332;
        public static final int TextAppearance_Compat_Notification_Time = 2131755335;
        public static final int TextAppearance_Compat_Notification_Title = 2131755337;
        public static final int Widget_Compat_NotificationActionContainer = 2131755540;
        public static final int Widget_Compat_NotificationActionText = 2131755541;
    }

    public static final class styleable {

        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamily = {2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968992, 2130969000, 2130969001, 2130969002, 2130969520};
    }

    public static final class xml {

        public static final int network_security_config = 2131886083;
    }
}

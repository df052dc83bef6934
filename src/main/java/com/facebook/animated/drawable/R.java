package com.facebook.animated.drawable;

public final class R {

    public static final class attr {
        public static int actualImageResource = 2130968622;
        public static int actualImageScaleType = 2130968623;
        public static int actualImageUri = 2130968624;
        public static int alpha = 2130968645;
        public static int backgroundImage = 2130968683;
        public static int fadeDuration = 2130969145;
        public static int failureImage = 2130969146;
        public static int failureImageScaleType = 2130969148;
        public static int font = 2130969195;
        public static int fontProviderAuthority = 2130969197;
        public static int fontProviderCerts = 2130969198;
        public static int fontProviderFetchStrategy = 2130969199;
        public static int fontProviderFetchTimeout = 2130969200;
        public static int fontProviderPackage = 2130969201;
        public static int fontProviderQuery = 2130969202;
        public static int fontStyle = 2130969204;
        public static int fontVariationSettings = 2130969205;
        public static int fontWeight = 2130969206;
        public static int overlayImage = 2130969733;
        public static int placeholderImage = 2130969763;
        public static int placeholderImageScaleType = 2130969764;
        public static int pressedStateOverlayImage = 2130969797;
        public static int progressBarAutoRotateInterval = 2130969800;
        public static int progressBarImage = 2130969801;
        public static int progressBarImageScaleType = 2130969802;
        public static int retryImage = 2130969836;
        public static int retryImageScaleType = 2130969837;
        public static int roundAsCircle = 2130969843;
        public static int roundBottomEnd = 2130969844;
        public static int roundBottomLeft = 2130969845;
        public static int roundBottomRight = 2130969846;
        public static int roundBottomStart = 2130969847;
        public static int roundTopEnd = 2130969849;
        public static int roundTopLeft = 2130969850;
        public static int roundTopRight = 2130969851;
        public static int roundTopStart = 2130969852;
        public static int roundWithOverlayColor = 2130969853;
        public static int roundedCornerRadius = 2130969855;
        public static int roundingBorderColor = 2130969856;
        public static int roundingBorderPadding = 2130969857;
        public static int roundingBorderWidth = 2130969858;
        public static int ttcIndex = 2130970249;
        public static int viewAspectRatio = 2130970333;
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100576;
        public static int notification_icon_bg_color = 2131100577;
        public static int ripple_material_light = 2131100626;
        public static int secondary_text_default_material_light = 2131100629;
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165307;
        public static int compat_button_inset_vertical_material = 2131165308;
        public static int compat_button_padding_horizontal_material = 2131165309;
        public static int compat_button_padding_vertical_material = 2131165310;
        public static int compat_control_corner_material = 2131165311;
        public static int compat_notification_large_icon_max_height = 2131165312;
        public static int compat_notification_large_icon_max_width = 2131165313;
        public static int notification_action_icon_size = 2131166692;
        public static int notification_action_text_size = 2131166693;
        public static int notification_big_circle_margin = 2131166694;
        public static int notification_content_margin_start = 2131166695;
        public static int notification_large_icon_height = 2131166696;
        public static int notification_large_icon_width = 2131166697;
        public static int notification_main_column_padding_top = 2131166698;
        public static int notification_media_narrow_margin = 2131166699;
        public static int notification_right_icon_size = 2131166700;
        public static int notification_right_side_padding_top = 2131166701;
        public static int notification_small_icon_background_padding = 2131166702;
        public static int notification_small_icon_size_as_large = 2131166703;
        public static int notification_subtext_size = 2131166704;
        public static int notification_top_pad = 2131166705;
        public static int notification_top_pad_large_text = 2131166706;
    }

    public static final class drawable {
        public static int notification_action_background = 2131231695;
        public static int notification_bg = 2131231697;
        public static int notification_bg_low = 2131231698;
        public static int notification_bg_low_normal = 2131231699;
        public static int notification_bg_low_pressed = 2131231700;
        public static int notification_bg_normal = 2131231701;
        public static int notification_bg_normal_pressed = 2131231702;
        public static int notification_icon_background = 2131231703;
        public static int notification_template_icon_bg = 2131231705;
        public static int notification_template_icon_low_bg = 2131231706;
        public static int notification_tile_bg = 2131231707;
        public static int notify_panel_notification_icon_bg = 2131231708;
    }

    public static final class id {
        public static int action_container = 2131361886;
        public static int action_divider = 2131361890;
        public static int action_image = 2131361893;
        public static int action_text = 2131361904;
        public static int actions = 2131361907;
        public static int async = 2131361947;
        public static int blocking = 2131362017;
        public static int center = 2131362213;
        public static int centerCrop = 2131362214;
        public static int centerInside = 2131362215;
        public static int chronometer = 2131362256;
        public static int fitBottomStart = 2131362672;
        public static int fitCenter = 2131362673;
        public static int fitEnd = 2131362674;
        public static int fitStart = 2131362675;
        public static int fitXY = 2131362677;
        public static int focusCrop = 2131362693;
        public static int forever = 2131362703;
        public static int icon = 2131362799;
        public static int icon_group = 2131362802;
        public static int info = 2131362854;
        public static int italic = 2131362910;
        public static int line1 = 2131363168;
        public static int line3 = 2131363169;
        public static int none = 2131363587;
        public static int normal = 2131363588;
        public static int notification_background = 2131363591;
        public static int notification_main_column = 2131363593;
        public static int notification_main_column_container = 2131363594;
        public static int right_icon = 2131363939;
        public static int right_side = 2131363940;
        public static int tag_transition_group = 2131364403;
        public static int tag_unhandled_key_event_manager = 2131364404;
        public static int tag_unhandled_key_listeners = 2131364405;
        public static int text = 2131364422;
        public static int text2 = 2131364423;
        public static int time = 2131364480;
        public static int title = 2131364485;
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427412;
    }

    public static final class layout {
        public static int notification_action = 2131559018;
        public static int notification_action_tombstone = 2131559019;
        public static int notification_template_custom_big = 2131559026;
        public static int notification_template_icon_group = 2131559027;
        public static int notification_template_part_chronometer = 2131559031;
        public static int notification_template_part_time = 2131559032;
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2132020076;
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132083281;
        public static int TextAppearance_Compat_Notification_Info = 2132083282;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083284;
        public static int TextAppearance_Compat_Notification_Time = 2132083287;
        public static int TextAppearance_Compat_Notification_Title = 2132083289;
        public static int Widget_Compat_NotificationActionContainer = 2132083728;
        public static int Widget_Compat_NotificationActionText = 2132083729;
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 0x00000003;
        public static int ColorStateListItem_android_alpha = 0x00000001;
        public static int ColorStateListItem_android_color = 0x00000000;
        public static int ColorStateListItem_android_lStar = 0x00000002;
        public static int ColorStateListItem_lStar = 0x00000004;
        public static int FontFamilyFont_android_font = 0x00000000;
        public static int FontFamilyFont_android_fontStyle = 0x00000002;
        public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static int FontFamilyFont_android_fontWeight = 0x00000001;
        public static int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static int FontFamilyFont_font = 0x00000005;
        public static int FontFamilyFont_fontStyle = 0x00000006;
        public static int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static int FontFamilyFont_fontWeight = 0x00000008;
        public static int FontFamilyFont_ttcIndex = 0x00000009;
        public static int FontFamily_fontProviderAuthority = 0x00000000;
        public static int FontFamily_fontProviderCerts = 0x00000001;
        public static int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static int FontFamily_fontProviderPackage = 0x00000004;
        public static int FontFamily_fontProviderQuery = 0x00000005;
        public static int FontFamily_fontProviderSystemFontFamily = 0x00000006;
        public static int GenericDraweeHierarchy_actualImageScaleType = 0x00000000;
        public static int GenericDraweeHierarchy_backgroundImage = 0x00000001;
        public static int GenericDraweeHierarchy_fadeDuration = 0x00000002;
        public static int GenericDraweeHierarchy_failureImage = 0x00000003;
        public static int GenericDraweeHierarchy_failureImageScaleType = 0x00000004;
        public static int GenericDraweeHierarchy_overlayImage = 0x00000005;
        public static int GenericDraweeHierarchy_placeholderImage = 0x00000006;
        public static int GenericDraweeHierarchy_placeholderImageScaleType = 0x00000007;
        public static int GenericDraweeHierarchy_pressedStateOverlayImage = 0x00000008;
        public static int GenericDraweeHierarchy_progressBarAutoRotateInterval = 0x00000009;
        public static int GenericDraweeHierarchy_progressBarImage = 0x0000000a;
        public static int GenericDraweeHierarchy_progressBarImageScaleType = 0x0000000b;
        public static int GenericDraweeHierarchy_retryImage = 0x0000000c;
        public static int GenericDraweeHierarchy_retryImageScaleType = 0x0000000d;
        public static int GenericDraweeHierarchy_roundAsCircle = 0x0000000e;
        public static int GenericDraweeHierarchy_roundBottomEnd = 0x0000000f;
        public static int GenericDraweeHierarchy_roundBottomLeft = 0x00000010;
        public static int GenericDraweeHierarchy_roundBottomRight = 0x00000011;
        public static int GenericDraweeHierarchy_roundBottomStart = 0x00000012;
        public static int GenericDraweeHierarchy_roundTopEnd = 0x00000013;
        public static int GenericDraweeHierarchy_roundTopLeft = 0x00000014;
        public static int GenericDraweeHierarchy_roundTopRight = 0x00000015;
        public static int GenericDraweeHierarchy_roundTopStart = 0x00000016;
        public static int GenericDraweeHierarchy_roundWithOverlayColor = 0x00000017;
        public static int GenericDraweeHierarchy_roundedCornerRadius = 0x00000018;
        public static int GenericDraweeHierarchy_roundingBorderColor = 0x00000019;
        public static int GenericDraweeHierarchy_roundingBorderPadding = 0x0000001a;
        public static int GenericDraweeHierarchy_roundingBorderWidth = 0x0000001b;
        public static int GenericDraweeHierarchy_viewAspectRatio = 0x0000001c;
        public static int GradientColorItem_android_color = 0x00000000;
        public static int GradientColorItem_android_offset = 0x00000001;
        public static int GradientColor_android_centerColor = 0x00000007;
        public static int GradientColor_android_centerX = 0x00000003;
        public static int GradientColor_android_centerY = 0x00000004;
        public static int GradientColor_android_endColor = 0x00000001;
        public static int GradientColor_android_endX = 0x0000000a;
        public static int GradientColor_android_endY = 0x0000000b;
        public static int GradientColor_android_gradientRadius = 0x00000005;
        public static int GradientColor_android_startColor = 0x00000000;
        public static int GradientColor_android_startX = 0x00000008;
        public static int GradientColor_android_startY = 0x00000009;
        public static int GradientColor_android_tileMode = 0x00000006;
        public static int GradientColor_android_type = 0x00000002;
        public static int SimpleDraweeView_actualImageResource = 0x00000000;
        public static int SimpleDraweeView_actualImageUri = 0x00000001;
        public static int SimpleDraweeView_backgroundImage = 0x00000002;
        public static int SimpleDraweeView_fadeDuration = 0x00000003;
        public static int SimpleDraweeView_failureImage = 0x00000004;
        public static int SimpleDraweeView_failureImageScaleType = 0x00000005;
        public static int SimpleDraweeView_overlayImage = 0x00000006;
        public static int SimpleDraweeView_placeholderImage = 0x00000007;
        public static int SimpleDraweeView_placeholderImageScaleType = 0x00000008;
        public static int SimpleDraweeView_pressedStateOverlayImage = 0x00000009;
        public static int SimpleDraweeView_progressBarAutoRotateInterval = 0x0000000a;
        public static int SimpleDraweeView_progressBarImage = 0x0000000b;
        public static int SimpleDraweeView_progressBarImageScaleType = 0x0000000c;
        public static int SimpleDraweeView_retryImage = 0x0000000d;
        public static int SimpleDraweeView_retryImageScaleType = 0x0000000e;
        public static int SimpleDraweeView_roundAsCircle = 0x0000000f;
        public static int SimpleDraweeView_roundBottomEnd = 0x00000010;
        public static int SimpleDraweeView_roundBottomLeft = 0x00000011;
        public static int SimpleDraweeView_roundBottomRight = 0x00000012;
        public static int SimpleDraweeView_roundBottomStart = 0x00000013;
        public static int SimpleDraweeView_roundTopEnd = 0x00000014;
        public static int SimpleDraweeView_roundTopLeft = 0x00000015;
        public static int SimpleDraweeView_roundTopRight = 0x00000016;
        public static int SimpleDraweeView_roundTopStart = 0x00000017;
        public static int SimpleDraweeView_roundWithOverlayColor = 0x00000018;
        public static int SimpleDraweeView_roundedCornerRadius = 0x00000019;
        public static int SimpleDraweeView_roundingBorderColor = 0x0000001a;
        public static int SimpleDraweeView_roundingBorderPadding = 0x0000001b;
        public static int SimpleDraweeView_roundingBorderWidth = 0x0000001c;
        public static int SimpleDraweeView_viewAspectRatio = 0x0000001d;
        public static int[] ColorStateListItem = {
                16843173, 16843551, 16844359, 2130968645, 2130969336
        };
        public static int[] FontFamily = {
                2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203
        };
        public static int[] FontFamilyFont = {
                16844082, 16844083, 16844095, 16844143, 16844144, 2130969195, 2130969204, 2130969205, 2130969206, 2130970249
        };
        public static int[] GenericDraweeHierarchy = {
                2130968623, 2130968683, 2130969145, 2130969146, 2130969148, 2130969733, 2130969763, 2130969764, 2130969797, 2130969800, 2130969801, 2130969802, 2130969836, 2130969837, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847, 2130969849, 2130969850, 2130969851, 2130969852, 2130969853, 2130969855, 2130969856, 2130969857, 2130969858, 2130970333
        };
        public static int[] GradientColor = {
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
        };
        public static int[] GradientColorItem = {
                16843173, 16844052
        };
        public static int[] SimpleDraweeView = {
                2130968622, 2130968624, 2130968683, 2130969145, 2130969146, 2130969148, 2130969733, 2130969763, 2130969764, 2130969797, 2130969800, 2130969801, 2130969802, 2130969836, 2130969837, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847, 2130969849, 2130969850, 2130969851, 2130969852, 2130969853, 2130969855, 2130969856, 2130969857, 2130969858, 2130970333
        };
    }
}

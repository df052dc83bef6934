package androidx.cardview;

public final class R {

    public static final class attr {
        public static int cardBackgroundColor = 2130968784;
        public static int cardCornerRadius = 2130968785;
        public static int cardElevation = 2130968786;
        public static int cardMaxElevation = 2130968788;
        public static int cardPreventCornerOverlap = 2130968789;
        public static int cardUseCompatPadding = 2130968790;
        public static int cardViewStyle = 2130968791;
        public static int contentPadding = 2130968964;
        public static int contentPaddingBottom = 2130968965;
        public static int contentPaddingLeft = 2130968967;
        public static int contentPaddingRight = 2130968968;
        public static int contentPaddingTop = 2130968970;
    }

    public static final class color {
        public static int cardview_dark_background = 2131099720;
        public static int cardview_light_background = 2131099721;
        public static int cardview_shadow_end_color = 2131099722;
        public static int cardview_shadow_start_color = 2131099723;
    }

    public static final class dimen {
        public static int cardview_compat_inset_shadow = 2131165290;
        public static int cardview_default_elevation = 2131165291;
        public static int cardview_default_radius = 2131165292;
    }

    public static final class style {
        public static int Base_CardView = 2132082714;
        public static int CardView = 2132082998;
        public static int CardView_Dark = 2132082999;
        public static int CardView_Light = 2132083000;
    }

    public static final class styleable {
        public static int CardView_android_minHeight = 1;
        public static int CardView_android_minWidth = 0;
        public static int CardView_cardBackgroundColor = 2;
        public static int CardView_cardCornerRadius = 3;
        public static int CardView_cardElevation = 4;
        public static int CardView_cardMaxElevation = 5;
        public static int CardView_cardPreventCornerOverlap = 6;
        public static int CardView_cardUseCompatPadding = 7;
        public static int CardView_contentPadding = 8;
        public static int CardView_contentPaddingBottom = 9;
        public static int CardView_contentPaddingLeft = 10;
        public static int CardView_contentPaddingRight = 11;
        public static int CardView_contentPaddingTop = 12;
        public static int[] CardView = {16843071, 16843072, R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop};
    }
}

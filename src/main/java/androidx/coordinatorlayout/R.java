package androidx.coordinatorlayout;

public final class R {

    public static final class attr {
        public static int coordinatorLayoutStyle = 2130968975;
        public static int keylines = 2130969335;
        public static int layout_anchor = 2130969351;
        public static int layout_anchorGravity = 2130969352;
        public static int layout_behavior = 2130969353;
        public static int layout_dodgeInsetEdges = 2130969402;
        public static int layout_insetEdge = 2130969415;
        public static int layout_keyline = 2130969416;
        public static int statusBarBackground = 2130970028;
    }

    public static final class id {
        public static int bottom = 2131362051;
        public static int end = 2131362549;
        public static int left = 2131363158;
        public static int none = 2131363587;
        public static int right = 2131363935;
        public static int start = 2131364344;
        public static int top = 2131364504;
    }

    public static final class style {
        public static int Widget_Support_CoordinatorLayout = 2132084038;
    }

    public static final class styleable {
        public static int[] CoordinatorLayout = {R.attr.keylines, R.attr.statusBarBackground};
        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static int[] CoordinatorLayout_Layout = {16842931, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
    }
}

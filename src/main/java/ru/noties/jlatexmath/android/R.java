package ru.noties.jlatexmath.android;

public final class R {

    public static final class attr {
        public static int jlmv_alignHorizontal = 0x7f0402ec;
        public static int jlmv_alignVertical = 0x7f0402ed;
        public static int jlmv_background = 0x7f0402ee;
        public static int jlmv_latex = 0x7f0402ef;
        public static int jlmv_textColor = 0x7f0402f0;
        public static int jlmv_textSize = 0x7f0402f1;
    }

    public static final class id {
        public static int center = 0x7f0a01a5;
        public static int end = 0x7f0a02f5;
        public static int start = 0x7f0a09f8;
    }

    public static final class styleable {
        public static int JLatexMathView_jlmv_alignHorizontal = 0;
        public static int JLatexMathView_jlmv_alignVertical = 1;
        public static int JLatexMathView_jlmv_background = 2;
        public static int JLatexMathView_jlmv_latex = 3;
        public static int JLatexMathView_jlmv_textColor = 4;
        public static int JLatexMathView_jlmv_textSize = 5;
        public static int[] JLatexMathView = { 0x7f0402ec, 0x7f0402ed, 0x7f0402ee, 0x7f0402ef, 0x7f0402f0, 0x7f0402f1 };
    }
}

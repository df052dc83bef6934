package com.android.sdk.miniapp.extenstions;

import org.jetbrains.annotations.Nullable;

public final class BooleanKt {

    /**
     * This function will return true if value is true
     */
    public static final boolean isTrue(@Nullable Boolean $this$isTrue) {
        // A null value counts as not true.
        return $this$isTrue != null ? $this$isTrue : false;
    }

    /**
     * This function will return true if value is false
     */
    public static final boolean isFalse(@Nullable Boolean $this$isFalse) {
        return $this$isFalse != null ? !$this$isFalse : false;
    }

    /**
     * Unlike isFalse, which returns false for null, this treats null as false and returns true.
     */
    public static final boolean isFalseOrNull(@Nullable Boolean $this$isFalseOrNull) {
        return $this$isFalseOrNull != null ? isFalse($this$isFalseOrNull) : true;
    }
}

package com.android.sdk.miniapp.extenstions;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.Nullable;

public final class DataKt {
    /**
     * This function will notify observers that value is changed
     */
    @Nullable
    public static final <T> T notifyDataChanged(@Nullable MutableLiveData<T> mutableLiveData) {
        if (mutableLiveData != null) {
            // Setting the current value again makes observers fire even when nothing changed;
            // LiveData requires setValue on the main thread.
            mutableLiveData.setValue(mutableLiveData.getValue());
            return mutableLiveData.getValue();
        }
        // Also null when no LiveData is given.
        return null;
    }
}

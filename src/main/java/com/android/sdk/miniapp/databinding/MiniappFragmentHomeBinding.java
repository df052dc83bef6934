/*
 * Declares the home screen layout's binding: an app bar, a list, a name label and a
 * swipe-to-refresh container, plus a bindable HomeViewModel whose setter a subclass supplies.
 * Static inflate and bind methods either inflate R.layout.miniapp_fragment_home or attach to an
 * existing view. They fill in DataBindingUtil's default component when none is given and rely on
 * ViewDataBinding to create the concrete binding.
 */
package com.android.sdk.miniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.sdk.miniapp.R;
import com.android.sdk.miniapp.feature.home.HomeViewModel;

@SuppressWarnings("unchecked")
public abstract class MiniappFragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout appbar;
    @NonNull
    public final RecyclerView items;
    @NonNull
    public final TextView name;
    @NonNull
    public final SwipeRefreshLayout swipleRefresh;
    /**
     * Read by getViewModel; only the subclass setter changes it.
     */
    @Bindable
    public HomeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields ViewDataBinding tracks for this layout.
     */
    public MiniappFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout appbar, RecyclerView items, TextView name, SwipeRefreshLayout swipleRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.items = items;
        this.name = name;
        this.swipleRefresh = swipleRefresh;
    }

    /**
     * Abstract so the implementation can react when the model changes.
     */
    public abstract void setViewModel(@Nullable com.android.sdk.miniapp.feature.home.HomeViewModel viewModel);

    @Nullable
    public com.android.sdk.miniapp.feature.home.HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MiniappFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the four-argument form does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MiniappFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MiniappFragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MiniappFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the home layout under root, attaching only when attachToRoot is
        // true.
        return ViewDataBinding.<MiniappFragmentHomeBinding>inflateInternal(inflater, R.layout.miniapp_fragment_home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MiniappFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent, so the returned root is detached.
        return ViewDataBinding.<MiniappFragmentHomeBinding>inflateInternal(inflater, R.layout.miniapp_fragment_home, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MiniappFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout on an already inflated view. The cast assumes view
        // is its root.
        return (MiniappFragmentHomeBinding)bind(component, view, R.layout.miniapp_fragment_home);
    }
}

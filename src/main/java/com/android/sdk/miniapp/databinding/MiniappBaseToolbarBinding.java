/*
 * Declares the toolbar layout's binding. It holds three view fields for the back button, right
 * button and title, plus two bindable values, the right-hand drawable and the title, whose setters
 * a subclass supplies. Static inflate and bind methods take a layout inflater or an existing view.
 * They fill in DataBindingUtil's default component when none is given and hand off to
 * ViewDataBinding, which builds the concrete binding for R.layout.miniapp_base_toolbar.
 */
package com.android.sdk.miniapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.sdk.miniapp.R;

@SuppressWarnings("unchecked")
public abstract class MiniappBaseToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnRight;
    @NonNull
    public final TextView tvTitle;
    /**
     * Held here so getRightDrawable can read it. Only the subclass setter changes it and schedules
     * the view update.
     */
    @Bindable
    public Drawable mRightDrawable;
    @Bindable
    public String mTitle;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. The view
     * arguments come from the subclass's mapped bindings array.
     */
    public MiniappBaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBack, ImageView btnRight, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnRight = btnRight;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the implementation can set its dirty bit and request a rebind after storing the
     * value.
     */
    public abstract void setRightDrawable(@Nullable Drawable rightDrawable);

    @Nullable
    public Drawable getRightDrawable() {
        return mRightDrawable;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Same as the four-argument form, using DataBindingUtil's default component.
     */
    @NonNull
    public static MiniappBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MiniappBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MiniappBaseToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MiniappBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.miniapp_base_toolbar under root, attaching only when
        // attachToRoot is true, and returns its binding.
        return ViewDataBinding.<MiniappBaseToolbarBinding>inflateInternal(inflater, R.layout.miniapp_base_toolbar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MiniappBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and no attach, so the returned root has no parent.
        return ViewDataBinding.<MiniappBaseToolbarBinding>inflateInternal(inflater, R.layout.miniapp_base_toolbar, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MiniappBaseToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout on an already inflated view. The cast assumes the
        // view is that layout's root.
        return (MiniappBaseToolbarBinding)bind(component, view, R.layout.miniapp_base_toolbar);
    }
}

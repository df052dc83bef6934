/*
 * Declares the permission dialog layout's binding. It has eight final view fields: allow and
 * cancel buttons, a root ConstraintLayout, an image, title and message text, and two plain Views,
 * all set once by the constructor. It holds no bindable values, so it only exposes views. The
 * static inflate and bind methods either inflate R.layout.miniapp_dialog_fragment_permission or
 * attach to an existing view. They supply DataBindingUtil's default component when the caller
 * gives none and leave building the concrete binding to ViewDataBinding.
 */
package com.android.sdk.miniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.sdk.miniapp.R;
import com.android.sdk.miniapp.feature.views.MiniAppButton;

@SuppressWarnings("unchecked")
public abstract class MiniappDialogFragmentPermissionBinding extends ViewDataBinding {
    /**
     * The allow button is the custom MiniAppButton type, unlike btnCancel below, which is a plain
     * Button.
     */
    @NonNull
    public final MiniAppButton btnAllow;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final ConstraintLayout clPermissionDialog;
    @NonNull
    public final ImageView ivPermission;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vIndicator;
    @NonNull
    public final View vSpace;

    /**
     * The implementation passes each view in after mapping the layout. The fields are final, so
     * they cannot be swapped later.
     */
    public MiniappDialogFragmentPermissionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MiniAppButton btnAllow, Button btnCancel,
        ConstraintLayout clPermissionDialog, ImageView ivPermission, TextView tvMessage,
        TextView tvTitle, View vIndicator, View vSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAllow = btnAllow;
        this.btnCancel = btnCancel;
        this.clPermissionDialog = clPermissionDialog;
        this.ivPermission = ivPermission;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.vIndicator = vIndicator;
        this.vSpace = vSpace;
    }

    /**
     * Delegates with the default component; the four-argument form does the inflation.
     */
    @NonNull
    public static MiniappDialogFragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MiniappDialogFragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MiniappDialogFragmentPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MiniappDialogFragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the dialog layout into root, attaching only if attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<MiniappDialogFragmentPermissionBinding>inflateInternal(inflater, R.layout.miniapp_dialog_fragment_permission, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MiniappDialogFragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return ViewDataBinding.<MiniappDialogFragmentPermissionBinding>inflateInternal(inflater, R.layout.miniapp_dialog_fragment_permission, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MiniappDialogFragmentPermissionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // bind looks the binding up by this dialog layout's ID. The cast assumes view is that
        // layout's root.
        return (MiniappDialogFragmentPermissionBinding)bind(component, view, R.layout.miniapp_dialog_fragment_permission);
    }
}

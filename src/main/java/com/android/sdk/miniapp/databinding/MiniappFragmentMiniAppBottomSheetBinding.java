package com.android.sdk.miniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.sdk.miniapp.R;

public abstract class MiniappFragmentMiniAppBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView url;

  protected MiniappFragmentMiniAppBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView name, TextView url) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.url = url;
  }

  @NonNull
  public static MiniappFragmentMiniAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MiniappFragmentMiniAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MiniappFragmentMiniAppBottomSheetBinding>inflateInternal(inflater, R.layout.miniapp_fragment_mini_app_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static MiniappFragmentMiniAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MiniappFragmentMiniAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MiniappFragmentMiniAppBottomSheetBinding>inflateInternal(inflater, R.layout.miniapp_fragment_mini_app_bottom_sheet, null, false, component);
  }

  public static MiniappFragmentMiniAppBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MiniappFragmentMiniAppBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MiniappFragmentMiniAppBottomSheetBinding)bind(component, view, R.layout.miniapp_fragment_mini_app_bottom_sheet);
  }
}

package com.android.sdk.miniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.sdk.miniapp.R;
import com.android.sdk.miniapp.feature.web.MiniAppViewModel;

public abstract class MiniappFragmentMiniAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final MiniappViewWebLoaderBinding loader;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final WebView webView;

  @Bindable
  protected MiniAppViewModel mViewModel;

  protected MiniappFragmentMiniAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, MiniappViewWebLoaderBinding loader, ImageView menu, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.loader = loader;
    this.menu = menu;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable MiniAppViewModel viewModel);

  @Nullable
  public MiniAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MiniappFragmentMiniAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MiniappFragmentMiniAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MiniappFragmentMiniAppBinding>inflateInternal(inflater, R.layout.miniapp_fragment_mini_app, root, attachToRoot, component);
  }

  @NonNull
  public static MiniappFragmentMiniAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MiniappFragmentMiniAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MiniappFragmentMiniAppBinding>inflateInternal(inflater, R.layout.miniapp_fragment_mini_app, null, false, component);
  }

  public static MiniappFragmentMiniAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MiniappFragmentMiniAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (MiniappFragmentMiniAppBinding)bind(component, view, R.layout.miniapp_fragment_mini_app);
  }
}

/*
 * Base binding for the miniapp_activity_mini_app layout, with no view fields and no variables,
 * only the root view held by ViewDataBinding. The static inflate overloads and bind all resolve to
 * inflateInternal or the base bind with this layout id, and take DataBindingUtil's default
 * component when none is given.
 */
package com.android.sdk.miniapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.sdk.miniapp.R;

public abstract class MiniappActivityMiniAppBinding extends ViewDataBinding {
  public MiniappActivityMiniAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes an extra int that is neither stored nor forwarded; only the first three arguments reach
   * the base class.
   */
  public MiniappActivityMiniAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, int unused) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MiniappActivityMiniAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MiniappActivityMiniAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiniappActivityMiniAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached.
    return ViewDataBinding.<MiniappActivityMiniAppBinding>inflateInternal(inflater, R.layout.miniapp_activity_mini_app, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MiniappActivityMiniAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MiniappActivityMiniAppBinding>inflateInternal(inflater, R.layout.miniapp_activity_mini_app, root, attachToRoot, component);
  }

  /**
   * Takes a view already inflated from this layout, so no new views are created.
   */
  public static MiniappActivityMiniAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MiniappActivityMiniAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MiniappActivityMiniAppBinding)bind(component, view, R.layout.miniapp_activity_mini_app);
  }
}

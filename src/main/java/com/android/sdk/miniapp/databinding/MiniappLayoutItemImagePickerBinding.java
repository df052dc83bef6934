/*
 * Describes the image-picker item layout as three child views and two bindable variables: the
 * Image model and the selected index. The subclass implements the abstract setters so that each
 * one stores its value and schedules a rebind. Every static factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind, using the
 * miniapp_layout_item_image_picker layout. The two-argument forms supply DataBindingUtil's default
 * component.
 */
package com.android.sdk.miniapp.databinding;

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
import com.android.sdk.miniapp.data.model.Image;

public abstract class MiniappLayoutItemImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvImageIndicator;

  @NonNull
  public final View vSelected;

  /**
   * The concrete setters write this field and then mark it dirty. Assigning it directly sets no
   * dirty bit and requests no rebind.
   */
  @Bindable
  public Image mModel;

  /**
   * A positive value is shown as the selection number. Null and values of zero or less are treated
   * as unselected by the subclass.
   */
  @Bindable
  public Integer mIndexSelected;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The subclass passes 0 because neither
   * variable is an observable field.
   */
  public MiniappLayoutItemImagePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvImageIndicator, View vSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvImageIndicator = tvImageIndicator;
    this.vSelected = vSelected;
  }

  public abstract void setModel(@Nullable Image model);

  @Nullable
  public Image getModel() {
    return mModel;
  }

  public abstract void setIndexSelected(@Nullable Integer indexSelected);

  @Nullable
  public Integer getIndexSelected() {
    return mIndexSelected;
  }

  /**
   * Passes no parent, so the inflated root is returned unattached.
   */
  @NonNull
  public static MiniappLayoutItemImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MiniappLayoutItemImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both inflate paths share one inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiniappLayoutItemImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MiniappLayoutItemImagePickerBinding>inflateInternal(inflater, R.layout.miniapp_layout_item_image_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MiniappLayoutItemImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MiniappLayoutItemImagePickerBinding>inflateInternal(inflater, R.layout.miniapp_layout_item_image_picker, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout, rather than inflating a new one.
   */
  public static MiniappLayoutItemImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MiniappLayoutItemImagePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MiniappLayoutItemImagePickerBinding)bind(component, view, R.layout.miniapp_layout_item_image_picker);
  }
}

/*
 * Declares the views of the mini app item layout on an abstract subclass of ViewDataBinding.
 * Unlike the ViewBinding classes, it leaves inflation and binding to ViewDataBinding. Each factory
 * takes a binding component, using DataBindingUtil's default one unless a caller passes its own,
 * and casts the result to this type. Child views are exposed as final fields set in the
 * constructor.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import im.vector.app.R;

public abstract class ItemMiniappModelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView name;

  /**
   * Hands the component, root and local field count to ViewDataBinding before storing the child
   * views.
   */
  public ItemMiniappModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, CardView card, ImageView image, ConstraintLayout item, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.card = card;
    this.image = image;
    this.item = item;
    this.name = name;
  }

  @NonNull
  public static ItemMiniappModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and goes through the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMiniappModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root carries no container layout params.
    return ViewDataBinding.<ItemMiniappModelBinding>inflateInternal(inflater, R.layout.item_miniapp_model, null, false, component);
  }

  @NonNull
  public static ItemMiniappModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMiniappModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here the root and attachToRoot go straight to inflateInternal, which handles attachment
    // itself instead of calling addView.
    return ViewDataBinding.<ItemMiniappModelBinding>inflateInternal(inflater, R.layout.item_miniapp_model, root, attachToRoot, component);
  }

  public static ItemMiniappModelBinding bind(@NonNull View view) {
    // Delegates with the default component. Unlike the inflate methods, this overload carries no
    // NonNull annotation on its result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMiniappModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the view is bound as item_miniapp_model, then casts the result to
    // this type.
    return (ItemMiniappModelBinding)bind(component, view, R.layout.item_miniapp_model);
  }
}

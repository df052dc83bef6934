/*
 * Binds a discovery detail item: a ConstraintLayout root holding an ItemGameImageView and three
 * TextViews for title, description and action. Both inflate overloads funnel into bind. bind looks
 * the children up in a fixed order and stops at the first absent one, reporting its resource name
 * in a NullPointerException. A returned binding therefore has every field set.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;
import im.vector.app.core.ui.views.ItemGameImageView;

public final class ItemDetailDiscoveryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemGameImageView ivItemDiscoveryService;

  @NonNull
  public final TextView tvItemDiscoveryServiceAction;

  @NonNull
  public final TextView tvItemDiscoveryServiceDescription;

  @NonNull
  public final TextView tvItemDiscoveryServiceTitle;

  public ItemDetailDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemGameImageView ivItemDiscoveryService,
      @NonNull TextView tvItemDiscoveryServiceAction,
      @NonNull TextView tvItemDiscoveryServiceDescription,
      @NonNull TextView tvItemDiscoveryServiceTitle) {
    this.rootView = rootView;
    this.ivItemDiscoveryService = ivItemDiscoveryService;
    this.tvItemDiscoveryServiceAction = tvItemDiscoveryServiceAction;
    this.tvItemDiscoveryServiceDescription = tvItemDiscoveryServiceDescription;
    this.tvItemDiscoveryServiceTitle = tvItemDiscoveryServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand, so bind always gets the layout root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_detail_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailDiscoveryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the one reported if the block is left
    // early.
    int id;
    missingId: {
      id = R.id.iv_item_discovery_service;
      // findChildViewById is generic. A view of another class under this id fails with
      // ClassCastException at this assignment rather than yielding null.
      ItemGameImageView ivItemDiscoveryService = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDiscoveryService == null) {
        break missingId;
      }

      id = R.id.tv_item_discovery_service_action;
      TextView tvItemDiscoveryServiceAction = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDiscoveryServiceAction == null) {
        break missingId;
      }

      id = R.id.tv_item_discovery_service_description;
      TextView tvItemDiscoveryServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDiscoveryServiceDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_discovery_service_title;
      TextView tvItemDiscoveryServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDiscoveryServiceTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a different root type throws
      // ClassCastException.
      return new ItemDetailDiscoveryBinding((ConstraintLayout) rootView, ivItemDiscoveryService,
          tvItemDiscoveryServiceAction, tvItemDiscoveryServiceDescription,
          tvItemDiscoveryServiceTitle);
    }
    // getResourceName converts the failed id into its package:type/entry name, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

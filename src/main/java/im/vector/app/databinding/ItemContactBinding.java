/*
 * Wraps the contact row layout so callers reach its views through final fields instead of repeated
 * lookups. inflate builds the view tree and hands its root to bind. bind finds each required child
 * by id and either returns a binding with every field set or throws, naming the first child it
 * could not find. The root is itself a LinearLayout, so rootView and ctnLayout end up as the same
 * object.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout ctnLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCallVideo;

  @NonNull
  public final ImageView ivCallVoice;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llContactInfo;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvPhone;

  public ItemContactBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ctnLayout,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCallVideo, @NonNull ImageView ivCallVoice,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llContactInfo,
      @NonNull TextView tvContactName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ctnLayout = ctnLayout;
    this.ivAvatar = ivAvatar;
    this.ivCallVideo = ivCallVideo;
    this.ivCallVoice = ivCallVoice;
    this.llCall = llCall;
    this.llContactInfo = llContactInfo;
    this.tvContactName = tvContactName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so no container supplies layout params to the
   * root.
   */
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached afterwards, so bind receives the
    // layout's own root rather than the parent. Passing parent still lets the root get layout
    // params from it. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup fails and the block is left, id still holds the
    // view that was missing.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout ctnLayout = (LinearLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // For example, if iv_avatar is found but this lookup returns null, the break leaves id as
      // R.id.iv_call_video and the exception names that view. Lookups stop at the first miss.
      id = R.id.iv_call_video;
      ImageView ivCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCallVideo == null) {
        break missingId;
      }

      id = R.id.iv_call_voice;
      ImageView ivCallVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivCallVoice == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_contact_info;
      LinearLayout llContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (llContactInfo == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemContactBinding((LinearLayout) rootView, ctnLayout, ivAvatar, ivCallVideo,
          ivCallVoice, llCall, llContactInfo, tvContactName, tvPhone);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the service detail layout to typed references for its header card, close icon, list, back
 * label and web view. inflate builds the tree from R.layout.fragment_service_detail and passes its
 * root to bind, which finds the five views by id in a fixed order and throws on the first that is
 * missing. The constructor only stores what it is given.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class FragmentServiceDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final ImageView ivCloseServiceDetail;

  @NonNull
  public final RecyclerView rcvServiceDetail;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final WebView wvMiniapp;

  /**
   * Keeps the views as passed without checks; only bind verifies that each one was found.
   */
  public FragmentServiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvHeader, @NonNull ImageView ivCloseServiceDetail,
      @NonNull RecyclerView rcvServiceDetail, @NonNull TextView tvBack, @NonNull WebView wvMiniapp) {
    this.rootView = rootView;
    this.cvHeader = cvHeader;
    this.ivCloseServiceDetail = ivCloseServiceDetail;
    this.rcvServiceDetail = rcvServiceDetail;
    this.tvBack = tvBack;
    this.wvMiniapp = wvMiniapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here; the false flag keeps the
    // returned view as the layout root, and attaching happens on the next lines if requested.
    View root = inflater.inflate(R.layout.fragment_service_detail, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // id is assigned before each search so that after a break it identifies the absent view;
      // with cv_header missing, none of the four later ids is searched at all.
      id = R.id.cv_header;
      CardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.iv_close_service_detail;
      ImageView ivCloseServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseServiceDetail == null) {
        break missingId;
      }

      id = R.id.rcv_service_detail;
      RecyclerView rcvServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvServiceDetail == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.wv_miniapp;
      WebView wvMiniapp = ViewBindings.findChildViewById(rootView, id);
      if (wvMiniapp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new FragmentServiceDetailBinding((ConstraintLayout) rootView, cvHeader,
          ivCloseServiceDetail, rcvServiceDetail, tvBack, wvMiniapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

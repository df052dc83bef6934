/*
 * Wraps the me-home layout in a holder of typed views: a banner area with a ViewPager2, a check-in
 * panel, a search bar, a discovery RecyclerView, a shimmer placeholder, a fragment-detail frame,
 * and a WebView inside its own container. inflate builds the view tree and hands it to bind, which
 * looks up all sixteen child ids in a fixed order and returns only when every one is found. The
 * first id that fails ends the lookups and is named in a NullPointerException. A layout that drops
 * or renames any of these ids therefore makes bind throw at runtime.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;

import im.vector.app.R;

public final class FragmentMeHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctnBanner;

  @NonNull
  public final ConstraintLayout ctnCheckIn;

  @NonNull
  public final FrameLayout ctnFragmentDetail;

  @NonNull
  public final ConstraintLayout ctnView;

  @NonNull
  public final LinearLayout ctnWebview;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivCheckin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseCheckIn;

  @NonNull
  public final RecyclerView rcvDiscovery;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * ShimmerFrameLayout comes from the Facebook Shimmer library; bind requires the view under
   * shimmer_view_container to be one.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ViewPager2 vpBanner;

  @NonNull
  public final WebView wvMiniapp;

  public FragmentMeHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctnBanner, @NonNull ConstraintLayout ctnCheckIn,
      @NonNull FrameLayout ctnFragmentDetail, @NonNull ConstraintLayout ctnView,
      @NonNull LinearLayout ctnWebview, @NonNull EditText edtSearch, @NonNull ImageView icBack,
      @NonNull ImageView ivCheckin, @NonNull ImageView ivClose, @NonNull ImageView ivCloseCheckIn,
      @NonNull RecyclerView rcvDiscovery, @NonNull RelativeLayout rlSearch,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvBack,
      @NonNull ViewPager2 vpBanner, @NonNull WebView wvMiniapp) {
    this.rootView = rootView;
    this.ctnBanner = ctnBanner;
    this.ctnCheckIn = ctnCheckIn;
    this.ctnFragmentDetail = ctnFragmentDetail;
    this.ctnView = ctnView;
    this.ctnWebview = ctnWebview;
    this.edtSearch = edtSearch;
    this.icBack = icBack;
    this.ivCheckin = ivCheckin;
    this.ivClose = ivClose;
    this.ivCloseCheckIn = ivCloseCheckIn;
    this.rcvDiscovery = rcvDiscovery;
    this.rlSearch = rlSearch;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvBack = tvBack;
    this.vpBanner = vpBanner;
    this.wvMiniapp = wvMiniapp;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root takes parent's layout params without being
    // added. The addView below then attaches it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_me_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Variable types decide the class each found view is cast to. For example, a view under
   * edt_search that is not an EditText throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public static FragmentMeHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break anywhere in this block jumps to the throw below with id left at the lookup that
    // failed. If ctn_banner and ctn_check_in are found but ctn_fragment_detail is not, the message
    // names ctn_fragment_detail and no later id is tried.
    missingId: {
      id = R.id.ctn_banner;
      ConstraintLayout ctnBanner = ViewBindings.findChildViewById(rootView, id);
      if (ctnBanner == null) {
        break missingId;
      }

      id = R.id.ctn_check_in;
      ConstraintLayout ctnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (ctnCheckIn == null) {
        break missingId;
      }

      id = R.id.ctn_fragment_detail;
      FrameLayout ctnFragmentDetail = ViewBindings.findChildViewById(rootView, id);
      if (ctnFragmentDetail == null) {
        break missingId;
      }

      id = R.id.ctn_view;
      ConstraintLayout ctnView = ViewBindings.findChildViewById(rootView, id);
      if (ctnView == null) {
        break missingId;
      }

      id = R.id.ctn_webview;
      LinearLayout ctnWebview = ViewBindings.findChildViewById(rootView, id);
      if (ctnWebview == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_checkin;
      ImageView ivCheckin = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckin == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_check_in;
      ImageView ivCloseCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCheckIn == null) {
        break missingId;
      }

      id = R.id.rcv_discovery;
      RecyclerView rcvDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (rcvDiscovery == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Sixteenth and last lookup; passing it means the return below runs.
      id = R.id.wv_miniapp;
      WebView wvMiniapp = ViewBindings.findChildViewById(rootView, id);
      if (wvMiniapp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // sixteen lookups have already succeeded.
      return new FragmentMeHomeBinding((ConstraintLayout) rootView, ctnBanner, ctnCheckIn,
          ctnFragmentDetail, ctnView, ctnWebview, edtSearch, icBack, ivCheckin, ivClose,
          ivCloseCheckIn, rcvDiscovery, rlSearch, shimmerViewContainer, tvBack, vpBanner, wvMiniapp);
    }
    // Converts the failed numeric id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

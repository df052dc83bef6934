/*
 * Wraps the fragment_my_unitel layout, a ConstraintLayout root holding one required WebView, in a
 * holder that bind builds after inflate.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class FragmentMyUnitelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView wvMyUnitel;

  public FragmentMyUnitelBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView wvMyUnitel) {
    this.rootView = rootView;
    this.wvMyUnitel = wvMyUnitel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyUnitelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyUnitelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, keeping parent's layout params; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_unitel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyUnitelBinding bind(@NonNull View rootView) {
    // With only one required child there is no labelled block: a missing wv_my_unitel throws at
    // once, with a message ending in :id/wv_my_unitel.
    int id = R.id.wv_my_unitel;
    WebView wvMyUnitel = ViewBindings.findChildViewById(rootView, id);
    if (wvMyUnitel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new FragmentMyUnitelBinding((ConstraintLayout) rootView, wvMyUnitel);
  }
}

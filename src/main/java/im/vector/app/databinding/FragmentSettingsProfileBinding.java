/*
 * Binds the settings profile layout, whose single required child is a WebView, to a typed field.
 * inflate creates the tree from R.layout.fragment_settings_profile, and bind looks up the web view
 * under the root, throwing a NullPointerException that names its id when it is absent.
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

public final class FragmentSettingsProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView webviewProfile;

  public FragmentSettingsProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webviewProfile) {
    this.rootView = rootView;
    this.webviewProfile = webviewProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means there is no container to produce the root's layout params, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // With one lookup, id can only hold R.id.webview_profile when the block is left, so any
      // failure names that id.
      id = R.id.webview_profile;
      WebView webviewProfile = ViewBindings.findChildViewById(rootView, id);
      if (webviewProfile == null) {
        break missingId;
      }

      // Both the lookup above and this cast must succeed for a binding to exist.
      return new FragmentSettingsProfileBinding((ConstraintLayout) rootView, webviewProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

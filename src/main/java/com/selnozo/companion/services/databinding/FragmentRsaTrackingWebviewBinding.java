/*
 * Binds a layout whose root holds a single TrackingWebview, exposed as webView. Both inflate
 * methods build the tree and hand it to bind. bind fails at once if the web view is absent, so a
 * returned binding always has both views.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.main.ui.rsa.tracking.TrackingWebview;
import com.selnozo.companion.services.R;

public final class FragmentRsaTrackingWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrackingWebview webView;

  private FragmentRsaTrackingWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull TrackingWebview webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRsaTrackingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRsaTrackingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. When attachToParent is true, addView does it
    // next and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_rsa_tracking_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRsaTrackingWebviewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.webView;
      // With only one lookup, a failure can only ever report webView's id.
      TrackingWebview webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentRsaTrackingWebviewBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

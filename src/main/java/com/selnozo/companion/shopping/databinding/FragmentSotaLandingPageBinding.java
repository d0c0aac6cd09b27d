/*
 * Binds the landing-page layout, whose only required child is a SotaWebview, to a typed holder
 * whose root is a LinearLayout. Both inflate overloads end in bind, which returns the holder or
 * throws naming the missing id.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;
import com.selnozo.companion.sota.landingPage.SotaWebview;

public final class FragmentSotaLandingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SotaWebview webView;

  private FragmentSotaLandingPageBinding(@NonNull LinearLayout root,
      @NonNull SotaWebview webView) {
    this.root = root;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSotaLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSotaLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sota_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSotaLandingPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // With a single lookup, the only failure bind can report is the absent webView id. A root that
    // is not a ViewGroup also lands here, since findChildViewById searches only inside a
    // ViewGroup's children.
    missingId: {
      id = R.id.webView;
      SotaWebview webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentSotaLandingPageBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

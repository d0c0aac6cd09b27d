/*
 * Gives typed access to the fragment_gl_stripe layout: a LinearLayout root holding a CommonToolbar
 * and a WebView. inflate inflates the layout detached and passes the root to bind, first adding it
 * to the given parent when asked. bind finds custom_toolbar and then wvStripe among the root's
 * descendants, and throws a NullPointerException naming the first one that is missing. getRoot
 * returns the LinearLayout given to bind.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CommonToolbar;
import com.selnozo.companion.global.R;

public final class FragmentGlStripeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CommonToolbar customToolbar;

  @NonNull
  public final WebView wvStripe;

  private FragmentGlStripeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbar customToolbar, @NonNull WebView wvStripe) {
    this.rootLayout = rootView;
    this.customToolbar = customToolbar;
    this.wvStripe = wvStripe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentGlStripeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlStripeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_gl_stripe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentGlStripeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If custom_toolbar is found but wvStripe is not, id is R.id.wvStripe at the break, and the
    // message names wvStripe.
    missingId: {
      id = R.id.custom_toolbar;
      CommonToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.wvStripe;
      WebView wvStripe = ViewBindings.findChildViewById(rootView, id);
      if (wvStripe == null) {
        break missingId;
      }

      return new FragmentGlStripeBinding((LinearLayout) rootView, customToolbar, wvStripe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

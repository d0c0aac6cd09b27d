/*
 * Binds activity_main, a LinearLayout root holding a FrameLayout frameContainer and a
 * MainBottomNavView navView. Inflate creates the view unattached, adds it to parent on request,
 * and binds it. Bind looks up each required child in order and stops at the first one missing.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.main.R;
import com.selnozo.companion.main.widget.MainBottomNavView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final MainBottomNavView navView;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull MainBottomNavView navView) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first missing view. id still holds that view's id,
    // so the error names it; if frameContainer is found but nav_view is not, the message names
    // nav_view.
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      MainBottomNavView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // Both children are found here; a root that is not a LinearLayout still throws
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, frameContainer, navView);
    }
    // Reached only on a missing view; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

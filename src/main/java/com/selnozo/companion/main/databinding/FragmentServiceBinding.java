/*
 * Holds typed references for the layout fragment_service: a toolbar, a no-internet banner and a
 * list, plus a RelativeLayout root. inflate builds the tree and passes it to bind, which finds the
 * three views in order and throws a NullPointerException naming the first absent id. The private
 * constructor runs only when all three are present.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CommonToolbar;
import com.selnozo.companion.core.base.ui.widget.NoInternetBanner;
import com.selnozo.companion.main.R;

public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonToolbar customToolbar;

  @NonNull
  public final NoInternetBanner noInternetBanner;

  @NonNull
  public final RecyclerView rcvListItem;

  private FragmentServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonToolbar customToolbar, @NonNull NoInternetBanner noInternetBanner,
      @NonNull RecyclerView rcvListItem) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.noInternetBanner = noInternetBanner;
    this.rcvListItem = rcvListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here. Passing false keeps the returned view the layout's
    // root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If custom_toolbar is present but noInternetBanner is not, the break leaves id at
    // R.id.noInternetBanner and rcvListItem is never looked up.
    missingId: {
      id = R.id.custom_toolbar;
      CommonToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.noInternetBanner;
      NoInternetBanner noInternetBanner = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBanner == null) {
        break missingId;
      }

      id = R.id.rcvListItem;
      RecyclerView rcvListItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvListItem == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException, which
      // happens only after all lookups pass.
      return new FragmentServiceBinding((RelativeLayout) rootView, customToolbar, noInternetBanner,
          rcvListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

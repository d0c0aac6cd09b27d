/*
 * Gives typed access to the views of the layout fragment_settings: a CommonToolbar, a
 * NoInternetBanner, a RecyclerView and the RelativeLayout root. Creation runs inflate, then bind,
 * then the private constructor. bind stops at the first id it cannot find and throws a
 * NullPointerException carrying that id's resource name, so an instance exists only when all three
 * views do.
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

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonToolbar customToolbar;

  @NonNull
  public final NoInternetBanner noInternetBanner;

  @NonNull
  public final RecyclerView rcvListItem;

  private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no parent-derived LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order custom_toolbar, noInternetBanner, rcvListItem. If the toolbar
    // itself is missing, id is R.id.custom_toolbar at the break and neither of the other ids is
    // searched.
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

      return new FragmentSettingsBinding((RelativeLayout) rootView, customToolbar, noInternetBanner,
          rcvListItem);
    }
    // Only reached by a break. The name comes from the app's resources, so the message shows the
    // id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

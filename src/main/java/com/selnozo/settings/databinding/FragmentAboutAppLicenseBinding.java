/*
 * Gives typed access to a layout made of a LinearLayout root and a single BaseRecyclerView. The
 * inflate overloads create the tree and forward its root to bind. bind finds the list by ID and
 * throws, naming the resource, when it is missing.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.settings.R;

public final class FragmentAboutAppLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRecyclerView rcvListItem;

  private FragmentAboutAppLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRecyclerView rcvListItem) {
    this.rootView = rootView;
    this.rcvListItem = rcvListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutAppLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAppLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; attaching happens below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_app_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAppLicenseBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      final BaseRecyclerView rcvListItem;
      id = R.id.rcvListItem;
      rcvListItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvListItem == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; another class throws
      // ClassCastException.
      return new FragmentAboutAppLicenseBinding((LinearLayout) rootView, rcvListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_va_weather_select_address layout, a LinearLayout root, to four child views:
 * empty_view, rcvAddress, search_view and swipe_refresh_layout. inflate builds the tree and passes
 * it to bind. bind finds the children in that order and calls the private constructor only when
 * all four exist. If one is missing, bind throws a NullPointerException naming the first absent
 * ID.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.VFSearchView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.settings.R;

public final class FragmentVaWeatherSelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the empty_view lookup, and non-null because bind throws before construction on any
   * failed lookup.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final BaseRecyclerView rcvAddress;

  @NonNull
  public final VFSearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentVaWeatherSelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull BaseRecyclerView rcvAddress,
      @NonNull VFSearchView searchView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rcvAddress = rcvAddress;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaWeatherSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaWeatherSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_va_weather_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaWeatherSelectAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The break skips the return with id at the failed view's ID. If search_view is absent, the
    // message names it and swipe_refresh_layout is never checked.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rcvAddress;
      BaseRecyclerView rcvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddress == null) {
        break missingId;
      }

      id = R.id.search_view;
      VFSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new FragmentVaWeatherSelectAddressBinding((LinearLayout) rootView, emptyView,
          rcvAddress, searchView, swipeRefreshLayout);
    }
    // getResourceName renders the failed ID as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the four required views of the province and district selection layout, whose root is a
 * LinearLayout, to final fields. The inflate overloads inflate the layout and hand its root to
 * bind. bind finds each view by id in order and builds the binding only when every lookup
 * succeeds. Any missing view ends in a NullPointerException naming its id, so a returned binding
 * has no null fields.
 */
package com.selnozo.companion.shopping.databinding;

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
import com.selnozo.companion.shopping.R;

public final class FragmentSelectProvinceDistrictBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Backed by the layout id rcvAddress, not by an id that matches this field's name.
   */
  @NonNull
  public final BaseRecyclerView addressList;

  @NonNull
  public final VFSearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentSelectProvinceDistrictBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull BaseRecyclerView addressList,
      @NonNull VFSearchView searchView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.addressList = addressList;
    this.searchView = searchView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectProvinceDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectProvinceDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, and bind always receives that root. The attach step below adds the root by hand, and
    // with attachToParent true a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_select_province_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectProvinceDistrictBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first missing view and leave id set to it. For example, a layout
      // without empty_view fails here before rcvAddress is tried.
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rcvAddress;
      BaseRecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      // searchView and swipeRefresh keep the layout's underscore ids as field names, and
      // callers use those names.
      id = R.id.search_view;
      VFSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new FragmentSelectProvinceDistrictBinding((LinearLayout) rootView, emptyView,
          addressList, searchView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

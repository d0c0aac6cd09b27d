/*
 * Binds the layout fragment_shopping, exposing a no-internet banner, a BaseRecyclerView, a
 * ShimmerView, a ShoppingToolbar, a SwipeRefreshLayout and a container field. inflate creates the
 * tree and calls bind, which looks up five ids in order and builds the instance only if all are
 * found; otherwise it throws a NullPointerException with the first missing id's name. The
 * container field is not a lookup result but the root itself, so container and getRoot return the
 * same RelativeLayout.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.NoInternetBanner;
import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.main.R;
import com.selnozo.companion.main.widget.ShoppingToolbar;

public final class FragmentShoppingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind assigns it from the root cast rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final NoInternetBanner noInternetBanner;

  @NonNull
  public final BaseRecyclerView rcvListItem;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final ShoppingToolbar shoppingToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The parameter order differs from the field order: container comes after shimmerView here, and
   * bind passes its arguments in this order.
   */
  private FragmentShoppingBinding(@NonNull RelativeLayout rootView,
      @NonNull NoInternetBanner noInternetBanner, @NonNull BaseRecyclerView rcvListItem,
      @NonNull ShimmerView shimmerView, @NonNull RelativeLayout container,
      @NonNull ShoppingToolbar shoppingToolbar, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.container = container;
    this.noInternetBanner = noInternetBanner;
    this.rcvListItem = rcvListItem;
    this.shimmerView = shimmerView;
    this.shoppingToolbar = shoppingToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root while still letting parent shape its
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_shopping, parent, false);
    // A true attachToParent needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.noInternetBanner;
      NoInternetBanner noInternetBanner = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBanner == null) {
        break missingId;
      }

      id = R.id.rcvListItem;
      BaseRecyclerView rcvListItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvListItem == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // No id is searched for container, so it can never trigger the missing-view error. The cast
      // itself throws a ClassCastException at this point if the root is not a RelativeLayout,
      // before shopping_toolbar is looked up.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.shopping_toolbar;
      ShoppingToolbar shoppingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shoppingToolbar == null) {
        break missingId;
      }

      // If every other view is found but swipeRefreshLayout is absent, id ends as
      // R.id.swipeRefreshLayout and the error names it.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentShoppingBinding((RelativeLayout) rootView, noInternetBanner,
          rcvListItem, shimmerView, container, shoppingToolbar, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home screen layout used when there is no car, exposing a swipe-to-refresh layout and a
 * list inside the root LinearLayout. inflate creates the root without attaching it and adds it to
 * the parent only if asked. bind looks up the list and the refresh layout by id in that order and
 * throws with the name of the first missing id.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.main.R;

public final class ViewHomeNoCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRecyclerView homeList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ViewHomeNoCarBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRecyclerView homeList, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.homeList = homeList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeNoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation accepts a null parent, in which case no parent layout params are applied, and the
    // root is always returned unattached.
    View root = inflater.inflate(R.layout.view_home_no_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeNoCarBinding bind(@NonNull View rootView) {
    int id;
    // If rcvHomeNoCar is found but swipeRefreshLayout is not, id is left at
    // R.id.swipeRefreshLayout and the message names it.
    missingId: {
      id = R.id.rcvHomeNoCar;
      BaseRecyclerView homeList = ViewBindings.findChildViewById(rootView, id);
      if (homeList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ViewHomeNoCarBinding((LinearLayout) rootView, homeList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

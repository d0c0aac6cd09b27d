/*
 * Binds the fragment_va_stock_select_item layout, a LinearLayout root, to six child views:
 * btnSave, empty_view, rcvStock, rlList, search_view and swipe_refresh_layout. inflate creates the
 * tree and hands it to bind. bind looks up the children in that order and builds the binding only
 * after every lookup succeeds. The first missing child ends bind with a NullPointerException that
 * names its ID, so no binding is built with a null field.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.VFSearchView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.settings.R;

public final class FragmentVaStockSelectItemBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to LinearLayout and getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * Filled by the empty_view lookup in bind. Like the other view fields, it is final and non-null
   * once constructed.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final BaseRecyclerView rcvStock;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final VFSearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so callers get instances through bind or inflate, which check each argument first.
   */
  private FragmentVaStockSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull LinearLayout emptyView,
      @NonNull BaseRecyclerView rcvStock, @NonNull RelativeLayout rlList,
      @NonNull VFSearchView searchView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.emptyView = emptyView;
    this.rcvStock = rcvStock;
    this.rlList = rlList;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaStockSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaStockSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_va_stock_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaStockSelectItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A null result breaks out with id at that view's ID. For example, if rlList is missing, the
    // three earlier lookups succeeded and the message names rlList, while search_view and
    // swipe_refresh_layout are never looked up.
    missingId: {
      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rcvStock;
      BaseRecyclerView rcvStock = ViewBindings.findChildViewById(rootView, id);
      if (rcvStock == null) {
        break missingId;
      }

      id = R.id.rlList;
      RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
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

      // The cast assumes the layout's top view is a LinearLayout.
      return new FragmentVaStockSelectItemBinding((LinearLayout) rootView, btnSave, emptyView,
          rcvStock, rlList, searchView, swipeRefreshLayout);
    }
    // getResourceName converts that int ID into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_select_country_code layout, a RelativeLayout root, to a back button, a toolbar
 * row, a search view, a result list and a no-result panel. inflate creates the tree and bind
 * resolves five children by id. It takes the root itself as the container field, then returns a
 * binding or throws for the first missing id.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.VFSearchView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

public final class DialogSelectCountryCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Refers to the same object as the root returned by getRoot, so changing one changes the other.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Panel for an empty search result; the binding only holds it, and callers decide when to show
   * it in place of rcvListItem.
   */
  @NonNull
  public final LinearLayout llSearchNotResult;

  @NonNull
  public final BaseRecyclerView rcvListItem;

  @NonNull
  public final VFSearchView searchView;

  @NonNull
  public final LinearLayout viewToolbar;

  private DialogSelectCountryCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull RelativeLayout container,
      @NonNull LinearLayout llSearchNotResult, @NonNull BaseRecyclerView rcvListItem,
      @NonNull VFSearchView searchView, @NonNull LinearLayout viewToolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.container = container;
    this.llSearchNotResult = llSearchNotResult;
    this.rcvListItem = rcvListItem;
    this.searchView = searchView;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the RelativeLayout root rather than the parent, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.dialog_select_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCountryCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnBack, llSearchNotResult, rcvListItem, search_view, viewToolbar; the first
    // null among them ends the block, and id still holds that view's id for the message.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.llSearchNotResult;
      LinearLayout llSearchNotResult = ViewBindings.findChildViewById(rootView, id);
      if (llSearchNotResult == null) {
        break missingId;
      }

      id = R.id.rcvListItem;
      BaseRecyclerView rcvListItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvListItem == null) {
        break missingId;
      }

      // The container is the root view itself, so it needs no lookup or null check; the cast fails
      // only if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.search_view;
      VFSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      LinearLayout viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      return new DialogSelectCountryCodeBinding((RelativeLayout) rootView, btnBack, container,
          llSearchNotResult, rcvListItem, searchView, viewToolbar);
    }
    // Turns the failing numeric id into its resource name so the exception text names the view,
    // for example an entry ending in id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

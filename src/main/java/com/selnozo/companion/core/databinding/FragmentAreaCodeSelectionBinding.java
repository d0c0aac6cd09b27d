/*
 * Declares the data-binding type for the area-code selection screen. It holds a LinearLayout
 * toolbar, a search view, a result list and a no-result panel. A subclass supplies the views and
 * the binding logic.
 */
package com.selnozo.companion.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.widget.VFSearchView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

public abstract class FragmentAreaCodeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearchNotResult;

  @NonNull
  public final BaseRecyclerView rcvListItem;

  @NonNull
  public final VFSearchView searchView;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Parameter order is llSearchNotResult, rcvListItem, toolbarLayout, searchView, which differs
   * from the field order; subclasses must pass views in this order.
   */
  protected FragmentAreaCodeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSearchNotResult, BaseRecyclerView rcvListItem,
      LinearLayout toolbarLayout, VFSearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchNotResult = llSearchNotResult;
    this.rcvListItem = rcvListItem;
    this.toolbarLayout = toolbarLayout;
    this.searchView = searchView;
  }
}

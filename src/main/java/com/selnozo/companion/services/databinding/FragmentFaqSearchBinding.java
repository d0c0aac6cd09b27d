/*
 * Declares the abstract data-binding type for the FAQ search layout, with fields for the search
 * view, result title, result list, shimmer and no-result panel. Each inflate overload inflates
 * through ViewDataBinding.inflateInternal without a parent or attachment. The subclass created for
 * the layout fills these fields through the protected constructor.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.VFSearchView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

public abstract class FragmentFaqSearchBinding extends ViewDataBinding {
  public final LinearLayout llSearchNotResult;

  public final BaseRecyclerView rcvFaqList;

  public final VFSearchView searchView;

  public final ShimmerView shimmerView;

  public final AppCompatTextView titleSearchResult;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields the subclass
   * listens to.
   */
  protected FragmentFaqSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearchNotResult, BaseRecyclerView rcvFaqList, VFSearchView searchView,
      ShimmerView shimmerView, AppCompatTextView titleSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchNotResult = llSearchNotResult;
    this.rcvFaqList = rcvFaqList;
    this.searchView = searchView;
    this.shimmerView = shimmerView;
    this.titleSearchResult = titleSearchResult;
  }

  public static FragmentFaqSearchBinding inflate(LayoutInflater inflater) {
    // Falls back to the default binding component when the caller gives none.
    return inflate( inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFaqSearchBinding inflate(LayoutInflater inflater,
      Object component) {
    // inflateInternal returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (FragmentFaqSearchBinding)ViewDataBinding.inflateInternal( inflater, R.layout.fragment_faq_search, null, false, component);
  }
}

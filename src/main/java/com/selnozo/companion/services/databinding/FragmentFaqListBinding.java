/*
 * Declares the abstract data-binding type for the FAQ list layout. It exposes the search view,
 * result title, list, shimmer and no-result panel as fields that a subclass constructor fills.
 * Both inflate overloads go through ViewDataBinding.inflateInternal with no parent and no
 * attachment, and that call builds the binding for this layout.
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

public abstract class FragmentFaqListBinding extends ViewDataBinding {
  public final LinearLayout llSearchNotResult;

  public final BaseRecyclerView rcvFaqList;

  public final VFSearchView searchView;

  public final ShimmerView shimmerView;

  public final AppCompatTextView titleSearchResult;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It is passed straight
   * to the ViewDataBinding constructor.
   */
  protected FragmentFaqListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearchNotResult, BaseRecyclerView rcvFaqList, VFSearchView searchView,
      ShimmerView shimmerView, AppCompatTextView titleSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchNotResult = llSearchNotResult;
    this.rcvFaqList = rcvFaqList;
    this.searchView = searchView;
    this.shimmerView = shimmerView;
    this.titleSearchResult = titleSearchResult;
  }

  public static FragmentFaqListBinding inflate(LayoutInflater inflater) {
    // Uses the process-wide default binding component when the caller supplies none.
    return inflate( inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFaqListBinding inflate(LayoutInflater inflater,
      Object component) {
    // The result is cast to this type, since inflateInternal returns a general ViewDataBinding.
    return (FragmentFaqListBinding)ViewDataBinding.inflateInternal( inflater, R.layout.fragment_faq_list, null, false, component);
  }
}

/*
 * Declares the data-binding shape of an FAQ list row. It exposes the layout's views, including an
 * expandable answer area and an arrow icon, and two bound variables: a Faq and a FaqListViewModel.
 * ItemFaqListBindingImpl fills the view fields and reacts to the two setters. The static bind
 * methods pass a view and the item_faq_list layout id to the data binding library and cast the
 * result back to this type.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.main.ui.faqlist.FaqListViewModel;
import com.selnozo.companion.services.R;
import com.selnozo.companion.serviceskit.data.persistent.model.Faq;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ItemFaqListBinding extends ViewDataBinding {
  public final View divider;

  public final AppCompatImageView arrowIcon;

  public final LinearLayout rootLayout;

  public final LinearLayout llTitle;

  public final AppCompatTextView tvAnswer;

  public final AppCompatTextView tvTitle;

  public final ExpandableLayout viewExpandContent;

  /**
   * Holds the last Faq given to setFaq; the implementation reads it when it rebinds.
   */
  protected Faq mFaq;

  /**
   * Holds the last view model given to setViewModel; it is the source of the search text used for
   * highlighting.
   */
  protected FaqListViewModel mViewModel;

  protected ItemFaqListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView arrowIcon, LinearLayout rootLayout, LinearLayout llTitle,
      AppCompatTextView tvAnswer, AppCompatTextView tvTitle,
      ExpandableLayout viewExpandContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.arrowIcon = arrowIcon;
    this.rootLayout = rootLayout;
    this.llTitle = llTitle;
    this.tvAnswer = tvAnswer;
    this.tvTitle = tvTitle;
    this.viewExpandContent = viewExpandContent;
  }

  public abstract void setFaq(Faq faq);

  public abstract void setViewModel(FaqListViewModel viewModel);

  /**
   * Uses the library's default component, so bind(view) behaves like bind(view,
   * DataBindingUtil.getDefaultComponent()).
   */
  public static ItemFaqListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFaqListBinding bind(View view, Object bindingComponent) {
    // The cast holds only when the view was inflated from item_faq_list, since that layout id
    // selects the binding the library builds.
    return (ItemFaqListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_faq_list);
  }
}

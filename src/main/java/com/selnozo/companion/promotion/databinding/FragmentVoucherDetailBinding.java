/*
 * Wraps the fragment_voucher_detail layout, whose root is a RelativeLayout, and keeps typed
 * references to nine views inside it so callers do not repeat findViewById lookups. Either inflate
 * overload inflates the layout and passes the new root to bind. bind looks up each required ID in
 * a fixed order and builds an instance only when every lookup succeeds. The fields are final and
 * set once by the private constructor, so a binding stays tied to the view tree it was built from,
 * and a new tree needs a new bind call.
 */
package com.selnozo.companion.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.promotion.R;
import com.selnozo.companion.promotion.detail.ImageViewHeaderDetail;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class FragmentVoucherDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewHeaderDetail imageHeader;

  @NonNull
  public final LinearLayout llTermCondition;

  @NonNull
  public final BaseRecyclerView infoRecyclerView;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final HtmlTextView descriptionText;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final HtmlTextView termDescText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentVoucherDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewHeaderDetail imageHeader, @NonNull LinearLayout llTermCondition,
      @NonNull BaseRecyclerView infoRecyclerView, @NonNull NestedScrollView scrollContainer,
      @NonNull ShimmerView shimmerView, @NonNull HtmlTextView descriptionText,
      @NonNull AppCompatTextView tvSubTitle, @NonNull HtmlTextView termDescText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.llTermCondition = llTermCondition;
    this.infoRecyclerView = infoRecyclerView;
    this.scrollContainer = scrollContainer;
    this.shimmerView = shimmerView;
    this.descriptionText = descriptionText;
    this.tvSubTitle = tvSubTitle;
    this.termDescText = termDescText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are derived from a container and nothing is
   * attached.
   */
  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so with attachToParent true a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_voucher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout that lacks a required ID throws here even though
    // the root is already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherDetailBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup being tried, so after a break it names the view that was
    // not found.
    int id;
    // Each null result breaks out of this labeled block to the error path below, and passing every
    // check reaches the return inside it. Example: if ll_term_condition is absent, imageHeader is
    // found, id becomes R.id.ll_term_condition, that lookup returns null, and the exception names
    // that resource.
    missingId: {
      id = R.id.imageHeader;
      ImageViewHeaderDetail imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.ll_term_condition;
      LinearLayout llTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (llTermCondition == null) {
        break missingId;
      }

      id = R.id.rcv_info;
      BaseRecyclerView infoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (infoRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      HtmlTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_term_desc;
      HtmlTextView termDescText = ViewBindings.findChildViewById(rootView, id);
      if (termDescText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and any other root type throws
      // ClassCastException here.
      return new FragmentVoucherDetailBinding((RelativeLayout) rootView, imageHeader,
          llTermCondition, infoRecyclerView, scrollContainer, shimmerView, descriptionText, tvSubTitle,
          termDescText, titleText);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    // NullPointerException is unchecked, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

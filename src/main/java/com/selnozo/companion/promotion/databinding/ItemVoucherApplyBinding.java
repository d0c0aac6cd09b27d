/*
 * Binds the item_voucher_apply layout: inflate inflates it, attaches it to the parent only on
 * request, and passes the root to bind. bind resolves sixteen child views by id in a fixed order.
 * It keeps the id of the current lookup in a local, so the first absent view can be named in the
 * thrown error. Only when all sixteen are found does it cast the root to LinearLayout and call the
 * private constructor, so a returned binding never has a null field.
 */
package com.selnozo.companion.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.stepnumberview.StepNumberView;
import com.selnozo.companion.promotion.R;

public final class ItemVoucherApplyBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind never searches for it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Filled from the iv_select id.
   */
  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llExpiredOn;

  /**
   * Filled from the ll_item id; this is a child container, separate from the root.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout llNumberUsage;

  @NonNull
  public final LinearLayout llUsageApplied;

  @NonNull
  public final LinearLayout llVoucherCode;

  /**
   * A view of another class at step_number_view is not reported as missing; it throws
   * ClassCastException when bind assigns the untyped lookup result to this type.
   */
  @NonNull
  public final StepNumberView stepNumberView;

  @NonNull
  public final AppCompatTextView tvDateLabel;

  /**
   * Filled from the tv_expired_date id.
   */
  @NonNull
  public final AppCompatTextView expiredDate;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView usageAppliedText;

  @NonNull
  public final AppCompatTextView voucherCodeText;

  @NonNull
  public final AppCompatTextView tvWarning;

  private ItemVoucherApplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView selectIcon, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout llExpiredOn, @NonNull LinearLayout itemLayout,
      @NonNull LinearLayout llNumberUsage, @NonNull LinearLayout llUsageApplied,
      @NonNull LinearLayout llVoucherCode, @NonNull StepNumberView stepNumberView,
      @NonNull AppCompatTextView tvDateLabel, @NonNull AppCompatTextView expiredDate,
      @NonNull AppCompatTextView subTitle, @NonNull TextView title,
      @NonNull AppCompatTextView usageAppliedText, @NonNull AppCompatTextView voucherCodeText,
      @NonNull AppCompatTextView tvWarning) {
    this.rootView = rootView;
    this.icon = icon;
    this.selectIcon = selectIcon;
    this.layoutContent = layoutContent;
    this.llExpiredOn = llExpiredOn;
    this.itemLayout = itemLayout;
    this.llNumberUsage = llNumberUsage;
    this.llUsageApplied = llUsageApplied;
    this.llVoucherCode = llVoucherCode;
    this.stepNumberView = stepNumberView;
    this.tvDateLabel = tvDateLabel;
    this.expiredDate = expiredDate;
    this.subTitle = subTitle;
    this.title = title;
    this.usageAppliedText = usageAppliedText;
    this.voucherCodeText = voucherCodeText;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets it supply layout params to the
    // inflated root. The addView below attaches only when asked, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_voucher_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated layout also goes through bind, so both entry points share one check for
    // required views.
    return bind(root);
  }

  @NonNull
  public static ItemVoucherApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so on break id still holds the one that came back null.
    // For example, if icon exists but iv_select does not, the break leaves id at R.id.iv_select.
    // The error then names that id, and no later view is searched.
    missingId: {
      id = R.id.icon;
      // findChildViewById searches the views below the root, not the root itself, and yields null
      // when nothing matches.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_expired_on;
      LinearLayout llExpiredOn = ViewBindings.findChildViewById(rootView, id);
      if (llExpiredOn == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ll_number_usage;
      LinearLayout llNumberUsage = ViewBindings.findChildViewById(rootView, id);
      if (llNumberUsage == null) {
        break missingId;
      }

      id = R.id.ll_usage_applied;
      LinearLayout llUsageApplied = ViewBindings.findChildViewById(rootView, id);
      if (llUsageApplied == null) {
        break missingId;
      }

      id = R.id.ll_voucher_code;
      LinearLayout llVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherCode == null) {
        break missingId;
      }

      id = R.id.step_number_view;
      StepNumberView stepNumberView = ViewBindings.findChildViewById(rootView, id);
      if (stepNumberView == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      AppCompatTextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_expired_date;
      AppCompatTextView expiredDate = ViewBindings.findChildViewById(rootView, id);
      if (expiredDate == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // title only has to be a TextView, while the other text fields must be AppCompatTextView.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_usage_applied;
      AppCompatTextView usageAppliedText = ViewBindings.findChildViewById(rootView, id);
      if (usageAppliedText == null) {
        break missingId;
      }

      id = R.id.tv_voucher_code;
      AppCompatTextView voucherCodeText = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeText == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      AppCompatTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root cast runs only after all sixteen lookups succeed, so a missing child is reported
      // ahead of a wrong root type.
      return new ItemVoucherApplyBinding((LinearLayout) rootView, icon, selectIcon, layoutContent,
          llExpiredOn, itemLayout, llNumberUsage, llUsageApplied, llVoucherCode, stepNumberView,
          tvDateLabel, expiredDate, subTitle, title, usageAppliedText, voucherCodeText,
          tvWarning);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as one ending in
    // id/iv_select, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

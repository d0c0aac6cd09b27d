/*
 * Binds the item_voucher layout along the same path: inflate creates the view tree without
 * attaching it, adds it to the parent only when asked, then hands it to bind. bind fills fifteen
 * child fields by id in a fixed order and stops at the first absent id, which it names in a
 * NullPointerException. Otherwise it casts the root to LinearLayout and passes every view to the
 * private constructor, so no field of a returned binding is null.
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

import com.selnozo.companion.promotion.R;

public final class ItemVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llExpiredOn;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llUsageApplied;

  @NonNull
  public final LinearLayout llVin;

  @NonNull
  public final LinearLayout llVoucherCode;

  @NonNull
  public final AppCompatTextView tvDateLabel;

  /**
   * Filled from the tv_expired_date id.
   */
  @NonNull
  public final AppCompatTextView expiredDate;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Filled from tv_status; the container llStatus is looked up separately from ll_status.
   */
  @NonNull
  public final AppCompatTextView status;

  /**
   * Unlike the other text fields, typed as plain TextView, so any TextView subclass at tv_title
   * binds.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView usageAppliedText;

  /**
   * Filled from tv_vin_code; its container llVin comes from ll_vin.
   */
  @NonNull
  public final AppCompatTextView tvVinCode;

  @NonNull
  public final AppCompatTextView voucherCodeText;

  private ItemVoucherBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout llExpiredOn,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llUsageApplied,
      @NonNull LinearLayout llVin, @NonNull LinearLayout llVoucherCode,
      @NonNull AppCompatTextView tvDateLabel, @NonNull AppCompatTextView expiredDate,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView status,
      @NonNull TextView title, @NonNull AppCompatTextView usageAppliedText,
      @NonNull AppCompatTextView tvVinCode, @NonNull AppCompatTextView voucherCodeText) {
    this.rootView = rootView;
    this.icon = icon;
    this.layoutContent = layoutContent;
    this.llExpiredOn = llExpiredOn;
    this.llStatus = llStatus;
    this.llUsageApplied = llUsageApplied;
    this.llVin = llVin;
    this.llVoucherCode = llVoucherCode;
    this.tvDateLabel = tvDateLabel;
    this.expiredDate = expiredDate;
    this.tvName = tvName;
    this.status = status;
    this.title = title;
    this.usageAppliedText = usageAppliedText;
    this.tvVinCode = tvVinCode;
    this.voucherCodeText = voucherCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is manual below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the lookup in progress. If tv_name is absent, the break leaves id at
    // R.id.tv_name, and tv_status and every view after it are never searched.
    missingId: {
      id = R.id.icon;
      // A view of the wrong class at a required id does not count as missing; the untyped result
      // throws ClassCastException on assignment.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_usage_applied;
      LinearLayout llUsageApplied = ViewBindings.findChildViewById(rootView, id);
      if (llUsageApplied == null) {
        break missingId;
      }

      id = R.id.ll_vin;
      LinearLayout llVin = ViewBindings.findChildViewById(rootView, id);
      if (llVin == null) {
        break missingId;
      }

      id = R.id.ll_voucher_code;
      LinearLayout llVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherCode == null) {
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

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_usage_applied;
      AppCompatTextView usageAppliedText = ViewBindings.findChildViewById(rootView, id);
      if (usageAppliedText == null) {
        break missingId;
      }

      id = R.id.tv_vin_code;
      AppCompatTextView tvVinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVinCode == null) {
        break missingId;
      }

      id = R.id.tv_voucher_code;
      AppCompatTextView voucherCodeText = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeText == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found, so a missing child is reported
      // before a wrong root type.
      return new ItemVoucherBinding((LinearLayout) rootView, icon, layoutContent, llExpiredOn,
          llStatus, llUsageApplied, llVin, llVoucherCode, tvDateLabel, expiredDate, tvName,
          status, title, usageAppliedText, tvVinCode, voucherCodeText);
    }
    // Converts the saved id into its package:type/entry resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

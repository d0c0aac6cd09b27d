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

/**
 * Binding for item_promotion. tvTitle is typed as a plain TextView while the other text fields are
 * AppCompatTextView, so only TextView members are reachable through it.
 */
public final class ItemPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llExpiredOn;

  @NonNull
  public final AppCompatTextView textType;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvDateLabel;

  @NonNull
  public final AppCompatTextView tvExpiredDate;

  @NonNull
  public final TextView tvTitle;

  private ItemPromotionBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout llExpiredOn,
      @NonNull AppCompatTextView textType, @NonNull AppCompatTextView tvCode,
      @NonNull AppCompatTextView tvDateLabel, @NonNull AppCompatTextView tvExpiredDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.layoutContent = layoutContent;
    this.llExpiredOn = llExpiredOn;
    this.textType = textType;
    this.tvCode = tvCode;
    this.tvDateLabel = tvDateLabel;
    this.tvExpiredDate = tvExpiredDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind always gets the inflated root. If attachToParent is true, parent must be non-null,
    // since the view is added by hand afterwards.
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Breaking out of the labeled block leaves it on the missing
    // view, whose resource name goes into the NullPointerException.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first is named.
      id = R.id.icon;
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

      id = R.id.textType;
      AppCompatTextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      AppCompatTextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_expired_date;
      AppCompatTextView tvExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the item root is not a LinearLayout.
      return new ItemPromotionBinding((LinearLayout) rootView, icon, layoutContent, llExpiredOn,
          textType, tvCode, tvDateLabel, tvExpiredDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.selnozo.companion.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.stepnumberview.StepNumberView;
import com.selnozo.companion.promotion.R;

/**
 * Binding for item_point_redeem. Only the three-argument inflate is declared, so callers always
 * supply parent and attachToParent explicitly.
 */
public final class ItemPointRedeemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final StepNumberView stepNumberView;

  @NonNull
  public final AppCompatTextView tvDiscountMoney;

  @NonNull
  public final AppCompatTextView tvDiscountPoint;

  @NonNull
  public final AppCompatTextView tvMoneyOff;

  private ItemPointRedeemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull StepNumberView stepNumberView,
      @NonNull AppCompatTextView tvDiscountMoney, @NonNull AppCompatTextView tvDiscountPoint,
      @NonNull AppCompatTextView tvMoneyOff) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.stepNumberView = stepNumberView;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvDiscountPoint = tvDiscountPoint;
    this.tvMoneyOff = tvMoneyOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root, not parent, goes to bind. Setting attachToParent with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.item_point_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointRedeemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is the root view itself, so it needs no ID and cannot be missing. A root
      // that is not a LinearLayout throws ClassCastException. id is not yet set here, which
      // compiles because no break comes before the first assignment.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.step_number_view;
      StepNumberView stepNumberView = ViewBindings.findChildViewById(rootView, id);
      if (stepNumberView == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      AppCompatTextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_discount_point;
      AppCompatTextView tvDiscountPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPoint == null) {
        break missingId;
      }

      id = R.id.tv_money_off;
      AppCompatTextView tvMoneyOff = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyOff == null) {
        break missingId;
      }

      // contentLayout and getRoot refer to the same LinearLayout.
      return new ItemPointRedeemBinding((LinearLayout) rootView, contentLayout, stepNumberView,
          tvDiscountMoney, tvDiscountPoint, tvMoneyOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_point_redeem layout, rooted in a LinearLayout, with references to four text and
 * step views plus the root. Only the three-argument inflate exists, so callers always choose a
 * parent and whether to attach. bind reuses the root as contentLayout and then resolves the
 * remaining IDs in order.
 */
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

public final class ItemPointRedeemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by ID: bind assigns the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final StepNumberView stepNumberView;

  @NonNull
  public final AppCompatTextView discountMoneyText;

  @NonNull
  public final AppCompatTextView discountPointText;

  @NonNull
  public final AppCompatTextView moneyOffText;

  /**
   * Private, so only bind, after all lookups succeed, can build an instance.
   */
  private ItemPointRedeemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull StepNumberView stepNumberView,
      @NonNull AppCompatTextView discountMoneyText, @NonNull AppCompatTextView discountPointText,
      @NonNull AppCompatTextView moneyOffText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.stepNumberView = stepNumberView;
    this.discountMoneyText = discountMoneyText;
    this.discountPointText = discountPointText;
    this.moneyOffText = moneyOffText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_point_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointRedeemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its ID in id and breaks to the exception below. Example: if
    // tv_discount_point is missing, the step view and tv_discount_money are found first, then the
    // message names tv_discount_point.
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing ID can be reported.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.step_number_view;
      StepNumberView stepNumberView = ViewBindings.findChildViewById(rootView, id);
      if (stepNumberView == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      AppCompatTextView discountMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (discountMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_discount_point;
      AppCompatTextView discountPointText = ViewBindings.findChildViewById(rootView, id);
      if (discountPointText == null) {
        break missingId;
      }

      id = R.id.tv_money_off;
      AppCompatTextView moneyOffText = ViewBindings.findChildViewById(rootView, id);
      if (moneyOffText == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as contentLayout.
      return new ItemPointRedeemBinding((LinearLayout) rootView, contentLayout, stepNumberView,
          discountMoneyText, discountPointText, moneyOffText);
    }
    // getResourceName turns the failed ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

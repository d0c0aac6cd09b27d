/*
 * Wraps the item_promotion layout, rooted in a LinearLayout, and keeps typed references to eight
 * views inside it. The inflate method inflates and optionally attaches the root before passing it
 * to bind. bind looks up each ID in a fixed order, stops at the first missing one, and throws an
 * exception that names it. All fields are final, so a binding stays tied to the tree it was built
 * from.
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

/**
 * Binding for item_promotion. titleText is typed as a plain TextView while the other text fields are
 * AppCompatTextView, so only TextView members are reachable through it.
 */
public final class ItemPromotionBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llExpiredOn;

  @NonNull
  public final AppCompatTextView typeText;

  @NonNull
  public final AppCompatTextView codeText;

  @NonNull
  public final AppCompatTextView dateLabelText;

  @NonNull
  public final AppCompatTextView expiredDateText;

  @NonNull
  public final TextView titleText;

  /**
   * Called only by bind, once every argument has been found.
   */
  private ItemPromotionBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout llExpiredOn,
      @NonNull AppCompatTextView typeText, @NonNull AppCompatTextView codeText,
      @NonNull AppCompatTextView dateLabelText, @NonNull AppCompatTextView expiredDateText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.layoutContent = layoutContent;
    this.llExpiredOn = llExpiredOn;
    this.typeText = typeText;
    this.codeText = codeText;
    this.dateLabelText = dateLabelText;
    this.expiredDateText = expiredDateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No one-argument overload exists here, so callers must state a parent, which may be null, and
   * the attach flag.
   */
  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, and attaching happens below. Attaching with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so on a break it identifies the view that was not found.
    int id;
    // The order of lookups decides which ID is reported when several are missing. Example: with
    // both tv_code and tv_title absent, the break happens at tv_code and only that name appears in
    // the message.
    missingId: {
      id = R.id.icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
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
      AppCompatTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      AppCompatTextView dateLabelText = ViewBindings.findChildViewById(rootView, id);
      if (dateLabelText == null) {
        break missingId;
      }

      id = R.id.tv_expired_date;
      AppCompatTextView expiredDateText = ViewBindings.findChildViewById(rootView, id);
      if (expiredDateText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Because AppCompatTextView extends TextView, this assignment succeeds whether the layout
      // declares tv_title as either class.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other layout root type.
      return new ItemPromotionBinding((LinearLayout) rootView, iconImage, layoutContent, llExpiredOn,
          typeText, codeText, dateLabelText, expiredDateText, titleText);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates item_promotion_detail_info and binds its two text views, refusing to build a binding
 * unless both are present. inflate produces the root, optionally attaches it, and delegates to
 * bind, which performs the checked lookups.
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

import com.selnozo.companion.promotion.R;

/**
 * Binding for item_promotion_detail_info: a LinearLayout root holding titleText and valueText.
 */
public final class ItemPromotionDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private ItemPromotionDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is done on the next line. That needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_promotion_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing ID still throws after the root has joined the parent.
    return bind(root);
  }

  @NonNull
  public static ItemPromotionDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // Both IDs are required. titleText is checked first, so it is the one reported when both are
    // missing.
    missingId: {
      id = R.id.textTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textValue;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout, and any other root type throws
      // ClassCastException.
      return new ItemPromotionDetailInfoBinding((LinearLayout) rootView, titleText, valueText);
    }
    // Turns the failed ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

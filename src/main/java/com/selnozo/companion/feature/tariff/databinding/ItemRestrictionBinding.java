/*
 * Wraps an already inflated LinearLayout and finds its two TextViews, tv_price_unit and
 * tv_restriction. There is no inflate method, so callers inflate the layout themselves and pass
 * the view to bind.
 */
package com.selnozo.companion.feature.tariff.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.feature.tariff.R;

public final class ItemRestrictionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView restriction;

  private ItemRestrictionBinding(@NonNull LinearLayout root, @NonNull TextView priceUnit,
      @NonNull TextView restriction) {
    this.root = root;
    this.priceUnit = priceUnit;
    this.restriction = restriction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRestrictionBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // tv_price_unit is checked first. If both ids are absent, the error names only tv_price_unit.
    missingId: {
      id = R.id.tv_price_unit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.tv_restriction;
      TextView restriction = ViewBindings.findChildViewById(rootView, id);
      if (restriction == null) {
        break missingId;
      }

      // Reached only with both text views found; the cast requires the passed root to be a
      // LinearLayout.
      return new ItemRestrictionBinding((LinearLayout) rootView, priceUnit, restriction);
    }
    // Converts the failed id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list item whose root is a LinearLayout holding a CardView and six TextViews, each found
 * by id under the root. Only bind is offered, so callers must inflate the layout themselves and
 * pass its root. The binding then keeps the found views for direct field access, and the checks
 * stop at the first missing one.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;

public final class ItemSotaPageBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; it is a different view from cardView, which is
   * a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final TextView packageTypeNameText;

  @NonNull
  public final TextView promotionText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView valueText;

  private ItemSotaPageBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView descriptionText, @NonNull TextView groupNameText,
      @NonNull TextView packageTypeNameText, @NonNull TextView promotionText,
      @NonNull TextView stateText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.descriptionText = descriptionText;
    this.groupNameText = groupNameText;
    this.packageTypeNameText = packageTypeNameText;
    this.promotionText = promotionText;
    this.stateText = stateText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be the root of the inflated layout; because there is no inflate helper
   * here, whoever inflates the layout decides the parent and whether the view is attached.
   */
  @NonNull
  public static ItemSotaPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The ids mix camelCase (cardView) with snake_case (tv_*), and the field names differ from
      // the ids. Search the layout for the id string that appears in the error, not for the field
      // name.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView groupNameText = ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      id = R.id.tv_package_type_name;
      TextView packageTypeNameText = ViewBindings.findChildViewById(rootView, id);
      if (packageTypeNameText == null) {
        break missingId;
      }

      id = R.id.tv_promotion;
      TextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ItemSotaPageBinding((LinearLayout) rootView, cardView, descriptionText,
          groupNameText, packageTypeNameText, promotionText, stateText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the item_sub_pricing layout: a LinearLayout root that carries a radio button,
 * two description texts, a price and a title. inflate builds the layout and delegates to bind,
 * which looks up each child by id and passes them to the private constructor. The root is stored
 * twice, as rootView and as contentLayout, so both fields point at the same view.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;

public final class ItemSubPricingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView (see bind), so changing its visibility or padding changes the
   * whole item.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RadioButton selectedRadio;

  @NonNull
  public final TextView descriptionItalicText;

  @NonNull
  public final TextView descriptionRegularText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  private ItemSubPricingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RadioButton selectedRadio,
      @NonNull TextView descriptionItalicText, @NonNull TextView descriptionRegularText,
      @NonNull TextView priceText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.selectedRadio = selectedRadio;
    this.descriptionItalicText = descriptionItalicText;
    this.descriptionRegularText = descriptionRegularText;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it;
    // addView does the attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sub_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubPricingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // No lookup is needed because the content layout is the root itself, so this step can never
      // cause a missing-view error. id is still unset at this point, and the next assignment gives
      // it a value before any break can run.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.radioSelected;
      RadioButton selectedRadio = ViewBindings.findChildViewById(rootView, id);
      if (selectedRadio == null) {
        break missingId;
      }

      id = R.id.tvDescriptionItalic;
      TextView descriptionItalicText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionItalicText == null) {
        break missingId;
      }

      id = R.id.tvDescriptionRegular;
      TextView descriptionRegularText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRegularText == null) {
        break missingId;
      }

      // tvPrice and tvTitle are the same ids that ItemPricingBinding uses. Each binding searches
      // only under its own root, so the shared ids do not mix up the two layouts.
      id = R.id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting rootView again repeats the cast made for contentLayout, so the first two
      // constructor arguments are one object.
      return new ItemSubPricingBinding((LinearLayout) rootView, contentLayout, selectedRadio,
          descriptionItalicText, descriptionRegularText, priceText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

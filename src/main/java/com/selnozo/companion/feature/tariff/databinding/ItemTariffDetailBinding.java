/*
 * Inflates or wraps the item_tariff_detail layout, a CardView. It exposes an expand ImageButton, a
 * connector ImageView and TextView, and a RestrictionView from the tariff component package. The
 * only inflate overload takes a non-null parent, unlike the screen-level bindings, which also
 * offer a parent-free variant. inflate hands its result to bind. bind returns a complete binding
 * or throws a NullPointerException naming the first missing id.
 */
package com.selnozo.companion.feature.tariff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.feature.tariff.R;
import com.selnozo.companion.feature.tariff.component.RestrictionView;

public final class ItemTariffDetailBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageButton expandButton;

  @NonNull
  public final ImageView connectorImage;

  @NonNull
  public final TextView connectorText;

  /**
   * Typed as the custom RestrictionView, so the layout element under view_restriction must be that
   * class or a subclass.
   */
  @NonNull
  public final RestrictionView restrictionView;

  private ItemTariffDetailBinding(@NonNull CardView root, @NonNull ImageButton expandButton,
      @NonNull ImageView connectorImage, @NonNull TextView connectorText,
      @NonNull RestrictionView restrictionView) {
    this.root = root;
    this.expandButton = expandButton;
    this.connectorImage = connectorImage;
    this.connectorText = connectorText;
    this.restrictionView = restrictionView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemTariffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the view stays unattached; passing attachToParent false
    // leaves adding the view to whoever owns parent.
    View root = inflater.inflate(R.layout.item_tariff_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffDetailBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookup order is btn_expand, img_connector, tv_connector, view_restriction. If img_connector
    // is absent, id stays R.id.img_connector and later views are never searched.
    missingId: {
      id = R.id.btn_expand;
      ImageButton expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.img_connector;
      ImageView connectorImage = ViewBindings.findChildViewById(rootView, id);
      if (connectorImage == null) {
        break missingId;
      }

      id = R.id.tv_connector;
      TextView connectorText = ViewBindings.findChildViewById(rootView, id);
      if (connectorText == null) {
        break missingId;
      }

      id = R.id.view_restriction;
      RestrictionView restrictionView = ViewBindings.findChildViewById(rootView, id);
      if (restrictionView == null) {
        break missingId;
      }

      // The cast requires the item's top view to be a CardView, matching getRoot()'s return type.
      return new ItemTariffDetailBinding((CardView) rootView, expandButton, connectorImage,
          connectorText, restrictionView);
    }
    // This line is reached only by a break, so id names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

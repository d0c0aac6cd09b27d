/*
 * Gives typed, non-null access to the two children of a LinearLayout row: an ImageView found by ID
 * rbSelect and an AppCompatTextView found by ID tv_name. Control always runs the same way: inflate
 * builds the row from layout item_gl_delivery_method and passes it to bind. bind is the only
 * caller of the private constructor, so every instance holds both children.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class ItemGlDeliveryMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectionIndicator;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private ItemGlDeliveryMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectionIndicator, @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.selectionIndicator = selectionIndicator;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build the row's layout parameters
    // without adding it. Adding is then done by hand, so parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_gl_delivery_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlDeliveryMethodBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported.
    int id;
    missingId: {
      // If rbSelect is found but tv_name is not, id still holds the tv_name ID when the break
      // runs, so the error names tv_name. If a child with the ID is not an ImageView, the
      // assignment throws ClassCastException instead of this message.
      id = R.id.rbSelect;
      ImageView selectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicator == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails this cast after both
      // children were found.
      return new ItemGlDeliveryMethodBinding((LinearLayout) rootView, selectionIndicator, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

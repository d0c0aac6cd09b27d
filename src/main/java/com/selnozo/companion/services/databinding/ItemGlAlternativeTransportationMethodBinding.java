/*
 * Keeps typed references to a selection icon and to name and description texts in a LinearLayout
 * row built from item_gl_alternative_transportation_method. inflate creates the row and then
 * delegates to bind. bind looks up each required child by id and throws, naming the first one that
 * is missing.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class ItemGlAlternativeTransportationMethodBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView rbSelect;

  public final AppCompatTextView tvDescription;

  public final AppCompatTextView tvName;

  private ItemGlAlternativeTransportationMethodBinding(LinearLayout rootView,
      ImageView rbSelect, AppCompatTextView tvDescription,
      AppCompatTextView tvName) {
    this.rootView = rootView;
    this.rbSelect = rbSelect;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGlAlternativeTransportationMethodBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still takes layout params from parent but returns the row
    // itself rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_gl_alternative_transportation_method, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGlAlternativeTransportationMethodBinding bind(View rootView) {
    int id;
    missingId: {
      // id records the current lookup, so the exception after the block names the child that was
      // absent; rbSelect is checked first, then the description, then the name.
      id = R.id.rbSelect;
      ImageView rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A row root that is not a LinearLayout fails at this cast after all three children were
      // found.
      return new ItemGlAlternativeTransportationMethodBinding((LinearLayout) rootView, rbSelect,
          tvDescription, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

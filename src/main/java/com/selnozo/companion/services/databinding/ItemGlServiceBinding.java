/*
 * Binds a CardView item from layout item_gl_service to seven required children: an
 * AppCompatCheckBox, an ImageView, two RelativeLayouts, a RecyclerView, a plain TextView and a
 * plain View. inflate builds the card and calls bind. bind looks the children up in order and
 * calls the private constructor only once all are found. The binding sets no adapter or layout
 * manager on the RecyclerView and attaches no listener to the checkbox, so callers must do that
 * after binding.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class ItemGlServiceBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout rows in the other bindings, this root is a CardView, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final RelativeLayout actionLayout;

  /**
   * A RecyclerView nested inside the card item; it is returned exactly as inflated, with no
   * configuration applied here.
   */
  @NonNull
  public final RecyclerView subServicesRecycler;

  /**
   * Typed as plain TextView rather than AppCompatTextView, so any TextView subclass under the
   * textTitle ID passes the lookup.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only path to an instance, and all seven references are non-null.
   */
  private ItemGlServiceBinding(@NonNull CardView rootView, @NonNull AppCompatCheckBox cbSelected,
      @NonNull ImageView imageArrow, @NonNull RelativeLayout serviceLayout,
      @NonNull RelativeLayout actionLayout, @NonNull RecyclerView subServicesRecycler,
      @NonNull TextView titleText, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.imageArrow = imageArrow;
    this.serviceLayout = serviceLayout;
    this.actionLayout = actionLayout;
    this.subServicesRecycler = subServicesRecycler;
    this.titleText = titleText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters. attachToParent
    // true then needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_gl_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported.
    int id;
    missingId: {
      // Field names follow the layout IDs except serviceLayout (layout_service), actionLayout (llAction),
      // subServicesRecycler (recyclerSubServices) and titleText (textTitle).
      id = R.id.cb_selected;
      // If the view under cb_selected is not an AppCompatCheckBox, this assignment throws
      // ClassCastException rather than the missing-view message.
      AppCompatCheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.layout_service;
      RelativeLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      // The same RelativeLayout type as serviceLayout, so swapping the two IDs in the layout would
      // still bind without error, with the fields pointing at the other views.
      id = R.id.llAction;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.recyclerSubServices;
      RecyclerView subServicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subServicesRecycler == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // For example, if all children but view_divider are present, id holds the view_divider ID
      // when the break runs, and the exception message names that ID.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must itself be a CardView; a row of another type fails here with
      // ClassCastException.
      return new ItemGlServiceBinding((CardView) rootView, cbSelected, imageArrow, serviceLayout,
          actionLayout, subServicesRecycler, titleText, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

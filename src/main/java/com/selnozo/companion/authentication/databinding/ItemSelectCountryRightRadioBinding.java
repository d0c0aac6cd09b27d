/*
 * View binding for a country row that has a radio button, a flag text view and a title text view
 * under a LinearLayout root. bind looks up each child by ID and either returns a fully filled
 * instance or throws when a required child is absent.
 */
package com.selnozo.companion.authentication.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.authentication.R;

/**
 * A view binding class providing a direct reference to the view hierarchy.
 */
public final class ItemSelectCountryRightRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton cbSelection;

  @NonNull
  public final AppCompatTextView tvFlag;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSelectCountryRightRadioBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cbSelection, @NonNull AppCompatTextView tvFlag,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cbSelection = cbSelection;
    this.tvFlag = tvFlag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the children in a fixed order, and id always holds the last ID tried. The first miss
   * breaks out of the labelled block to the shared error path below. If the root is not a
   * LinearLayout, the cast throws ClassCastException.
   */
  @NonNull
  public static ItemSelectCountryRightRadioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbSelection;
      RadioButton cbSelection = ViewBindings.findChildViewById(rootView, id);
      if (cbSelection == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      AppCompatTextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSelectCountryRightRadioBinding((LinearLayout) rootView, cbSelection, tvFlag,
          tvTitle);
    }
    // Turns the failing ID into its full resource name, so the exception message names the exact
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an existing choice row: a radio button, a title and a description inside a RelativeLayout
 * root. There is no inflate method, so the caller must already hold the inflated view and pass it
 * to bind. bind looks up rb_selection, tv_description and tv_title in that order and throws on the
 * first one missing.
 */
package com.selnozo.companion.core.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;

public final class ItemChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbSelection;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so the fields are set only after bind has found all three children.
   */
  private ItemChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRadioButton rbSelection, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rbSelection = rbSelection;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The lookup order decides which view is reported. For example, if the radio button and the
    // title are both absent, only rb_selection is named, because the search stops at the first
    // failure.
    missingId: {
      id = R.id.rb_selection;
      AppCompatRadioButton rbSelection = ViewBindings.findChildViewById(rootView, id);
      if (rbSelection == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemChoiceBinding((RelativeLayout) rootView, rbSelection, tvDescription, tvTitle);
    }
    // Names the failing id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

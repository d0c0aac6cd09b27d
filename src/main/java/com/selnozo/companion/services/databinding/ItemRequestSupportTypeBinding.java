/*
 * Wraps a support-type row rooted in a LinearLayout, holding an ImageView rbOption plus title and
 * description text views. bind takes an already inflated root, looks up each child by id and
 * returns the typed holder. If a child cannot be found, it throws a NullPointerException naming
 * the first one missing.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class ItemRequestSupportTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rbOption;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemRequestSupportTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView rbOption,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rbOption = rbOption;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestSupportTypeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Lookups run rbOption, description, title. Each failure breaks out here with id unchanged,
    // and the code after the block turns that id into a resource name.
    missingId: {
      id = R.id.rbOption;
      ImageView rbOption = ViewBindings.findChildViewById(rootView, id);
      if (rbOption == null) {
        break missingId;
      }

      // The text views use underscored ids, tv_description and tv_title, unlike rbOption.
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

      // A root that is not a LinearLayout makes this cast throw.
      return new ItemRequestSupportTypeBinding((LinearLayout) rootView, rbOption, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout row holding a requirement icon and a location text to typed fields. There
 * is no inflate, so callers pass an existing view to bind. bind checks both children in order and
 * throws, naming the first absent ID, before any object is built.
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

public final class LayoutMobileServiceLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvRequirement;

  @NonNull
  public final AppCompatTextView tvLocation;

  private LayoutMobileServiceLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvRequirement, @NonNull AppCompatTextView tvLocation) {
    this.rootView = rootView;
    this.imvRequirement = imvRequirement;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMobileServiceLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that returned null, and the code after the block uses
    // it to build the error message.
    missingId: {
      id = R.id.imv_requirement;
      ImageView imvRequirement = ViewBindings.findChildViewById(rootView, id);
      if (imvRequirement == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The root is cast only once both children are found. A missing child is reported before any
      // type mismatch on the root itself.
      return new LayoutMobileServiceLocationBinding((LinearLayout) rootView, imvRequirement,
          tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

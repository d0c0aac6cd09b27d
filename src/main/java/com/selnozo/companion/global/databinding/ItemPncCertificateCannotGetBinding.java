/*
 * Gives typed access to a small item, rooted in a ConstraintLayout, that holds an image and a
 * title. bind takes an existing root, finds imv_pnc and tv_title by id, and throws a
 * NullPointerException naming the first one missing. On success, the root also serves as
 * mainLayout and is what getRoot returns.
 */
package com.selnozo.companion.global.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.global.R;

public final class ItemPncCertificateCannotGetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvPnc;

  /**
   * Same object as rootView, because bind casts the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemPncCertificateCannotGetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvPnc, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imvPnc = imvPnc;
    this.mainLayout = mainLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPncCertificateCannotGetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imv_pnc is checked before tv_title, so if both are missing the message names imv_pnc.
      id = R.id.imv_pnc;
      AppCompatImageView imvPnc = ViewBindings.findChildViewById(rootView, id);
      if (imvPnc == null) {
        break missingId;
      }

      // Cannot be missing, but it throws ClassCastException if the root is not a ConstraintLayout,
      // which stops the search before tv_title is checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPncCertificateCannotGetBinding((ConstraintLayout) rootView, imvPnc, mainLayout,
          tvTitle);
    }
    // Reached only after a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

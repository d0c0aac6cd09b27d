/*
 * Holds typed references to an image and two text views in a layout whose root is a
 * ConstraintLayout, with the same fields as the error-install item but as its own class. bind
 * resolves the children by ID from a root that is already inflated. On success it builds the
 * holder; otherwise it throws NullPointerException with the first absent ID. There is no inflate
 * method here, so the caller inflates the layout and passes its root.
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

public final class ItemPncCertificateNotReadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvPnc;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemPncCertificateNotReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvPnc, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imvPnc = imvPnc;
    this.container = container;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPncCertificateNotReadyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imv_pnc;
      AppCompatImageView imvPnc = ViewBindings.findChildViewById(rootView, id);
      if (imvPnc == null) {
        break missingId;
      }

      // The root serves as container, so a root of another type fails this cast with
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPncCertificateNotReadyBinding((ConstraintLayout) rootView, imvPnc, container,
          tvContent, tvTitle);
    }
    // Reached only through a break, with id left at the lookup that failed. For example, it holds
    // tv_title when the image and content were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

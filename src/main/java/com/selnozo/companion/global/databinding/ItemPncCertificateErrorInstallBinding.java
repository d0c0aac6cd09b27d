/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout: an image, a
 * title text and a content text. The static bind method looks up each child by ID on a root that
 * is already inflated. It either builds the holder or throws with the first absent ID. There is no
 * inflate method, so callers inflate the layout themselves and pass in its root. container is the
 * same object as the private rootView that getRoot returns.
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

public final class ItemPncCertificateErrorInstallBinding implements ViewBinding {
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

  private ItemPncCertificateErrorInstallBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPncCertificateErrorInstallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imv_pnc;
      AppCompatImageView imvPnc = ViewBindings.findChildViewById(rootView, id);
      if (imvPnc == null) {
        break missingId;
      }

      // container is not looked up because it is the root view itself, so a root of any other type
      // fails this cast with ClassCastException before the remaining lookups run.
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

      return new ItemPncCertificateErrorInstallBinding((ConstraintLayout) rootView, imvPnc,
          container, tvContent, tvTitle);
    }
    // id still holds the ID whose lookup failed, so the message names only the first absent view.
    // For example, if tv_content is absent the message ends in its package:id/tv_content name,
    // even when tv_title is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

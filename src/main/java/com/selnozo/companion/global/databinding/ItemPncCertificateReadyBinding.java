/*
 * Holds typed references to an image and three text views (title, tv_pcid, valid date) in a layout
 * whose root is a LinearLayout, unlike the ConstraintLayout roots of the other certificate items.
 * bind looks up each child by ID on an inflated root in a fixed order and builds the holder only
 * when all are found. Otherwise it throws with the first absent ID. getRoot and container both
 * yield that same root view.
 */
package com.selnozo.companion.global.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.global.R;

public final class ItemPncCertificateReadyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvPnc;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView tvPcid;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValidDate;

  private ItemPncCertificateReadyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvPnc, @NonNull LinearLayout container,
      @NonNull AppCompatTextView tvPcid, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvValidDate) {
    this.rootView = rootView;
    this.imvPnc = imvPnc;
    this.container = container;
    this.tvPcid = tvPcid;
    this.tvTitle = tvTitle;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPncCertificateReadyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imv_pnc;
      AppCompatImageView imvPnc = ViewBindings.findChildViewById(rootView, id);
      if (imvPnc == null) {
        break missingId;
      }

      // The root is reused as container, so a root that is not a LinearLayout throws
      // ClassCastException here, even though the image lookup already succeeded.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_pcid;
      AppCompatTextView tvPcid = ViewBindings.findChildViewById(rootView, id);
      if (tvPcid == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      AppCompatTextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      return new ItemPncCertificateReadyBinding((LinearLayout) rootView, imvPnc, container, tvPcid,
          tvTitle, tvValidDate);
    }
    // getResourceName converts the failed int ID into its package:id/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

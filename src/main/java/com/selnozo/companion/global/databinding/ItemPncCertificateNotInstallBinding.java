/*
 * Holds typed references to seven views of a layout whose root is a ConstraintLayout: a plain
 * divider View, an image, and title, content, tv_pcid and valid-date texts. bind checks each child
 * ID in a fixed order on a root that is already inflated and stores the views through the private
 * constructor. If a view is missing it throws with the first ID it cannot find. There is no
 * inflate method, so the caller supplies the root. container and rootView are the same object,
 * which getRoot returns.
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

public final class ItemPncCertificateNotInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class carrying the divider ID satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imvPnc;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvPcid;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValidDate;

  private ItemPncCertificateNotInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView imvPnc,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvPcid, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvValidDate) {
    this.rootView = rootView;
    this.divider = divider;
    this.imvPnc = imvPnc;
    this.container = container;
    this.tvContent = tvContent;
    this.tvPcid = tvPcid;
    this.tvTitle = tvTitle;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPncCertificateNotInstallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imv_pnc;
      AppCompatImageView imvPnc = ViewBindings.findChildViewById(rootView, id);
      if (imvPnc == null) {
        break missingId;
      }

      // The root is not searched; it doubles as container. A root that is not a ConstraintLayout
      // throws ClassCastException here, after the divider and image checks have already passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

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

      return new ItemPncCertificateNotInstallBinding((ConstraintLayout) rootView, divider, imvPnc,
          container, tvContent, tvPcid, tvTitle, tvValidDate);
    }
    // Lookups stop at the first null, so a layout missing both tv_pcid and tv_valid_date reports
    // only tv_pcid. getResourceName turns the int ID into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

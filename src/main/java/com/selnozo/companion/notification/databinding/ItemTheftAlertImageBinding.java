/*
 * View binding for item_theft_alert_image: inflate inflates the layout and hands the root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when all
 * seven are found. The first id that is missing stops the lookup, and its resource name is put in
 * a NullPointerException.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.widget.LoadingImageView;
import com.selnozo.companion.notification.R;

/**
 * One theft alert photo bundle: its time, the select button and the five camera images.
 */
public final class ItemTheftAlertImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final ImageButton imbSelected;

  @NonNull
  public final LoadingImageView imv0;

  @NonNull
  public final LoadingImageView imv1;

  @NonNull
  public final LoadingImageView imv2;

  @NonNull
  public final LoadingImageView imv3;

  @NonNull
  public final LoadingImageView imv4;

  private ItemTheftAlertImageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView timeText, @NonNull ImageButton imbSelected, @NonNull LoadingImageView imv0, @NonNull LoadingImageView imv1, @NonNull LoadingImageView imv2, @NonNull LoadingImageView imv3, @NonNull LoadingImageView imv4) {
    this.rootView = rootView;
    this.timeText = timeText;
    this.imbSelected = imbSelected;
    this.imv0 = imv0;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imv3 = imv3;
    this.imv4 = imv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheftAlertImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ params have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheftAlertImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_theft_alert_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheftAlertImageBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the error names the first missing
    // view.
    int id;
    // Any break leaves this labeled block, skips the constructor call and reaches the throw below.
    missingId: {
      // Lookups run in this order, so when several views are missing, tv_time is reported before
      // imb_selected, and so on down to imv_4.
      id = R.id.tv_time;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.imb_selected;
      ImageButton imbSelected = ViewBindings.findChildViewById(rootView, id);
      if (imbSelected == null) {
        break missingId;
      }

      id = R.id.imv_0;
      LoadingImageView imv0 = ViewBindings.findChildViewById(rootView, id);
      if (imv0 == null) {
        break missingId;
      }

      id = R.id.imv_1;
      LoadingImageView imv1 = ViewBindings.findChildViewById(rootView, id);
      if (imv1 == null) {
        break missingId;
      }

      id = R.id.imv_2;
      LoadingImageView imv2 = ViewBindings.findChildViewById(rootView, id);
      if (imv2 == null) {
        break missingId;
      }

      id = R.id.imv_3;
      LoadingImageView imv3 = ViewBindings.findChildViewById(rootView, id);
      if (imv3 == null) {
        break missingId;
      }

      id = R.id.imv_4;
      LoadingImageView imv4 = ViewBindings.findChildViewById(rootView, id);
      if (imv4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ItemTheftAlertImageBinding((LinearLayout) rootView, timeText, imbSelected, imv0, imv1, imv2, imv3, imv4);
    }
    // getResourceName turns the numeric id into a "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

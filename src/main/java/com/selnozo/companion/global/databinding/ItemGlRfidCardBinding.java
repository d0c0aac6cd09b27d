/*
 * Gives typed access to the views of an RFID card row whose root is a RelativeLayout. inflate
 * builds the row from its layout and optionally adds it to a parent, then hands the row's own root
 * to bind. bind looks up each required child in order and throws a NullPointerException naming the
 * first missing id. On success, getRoot returns the root that was bound.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.global.R;

public final class ItemGlRfidCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView active;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView icEnd;

  @NonNull
  public final ImageView ivTypeMethod;

  @NonNull
  public final RelativeLayout llActive;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final View vDivider;

  private ItemGlRfidCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView active,
      @NonNull LinearLayout containerLayout, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView icEnd, @NonNull ImageView ivTypeMethod, @NonNull RelativeLayout llActive,
      @NonNull TextView tvCardName, @NonNull TextView tvCardNumber, @NonNull View vDivider) {
    this.rootView = rootView;
    this.active = active;
    this.containerLayout = containerLayout;
    this.mainLayout = mainLayout;
    this.icEnd = icEnd;
    this.ivTypeMethod = ivTypeMethod;
    this.llActive = llActive;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlRfidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row rather than the parent, so bind always
    // receives the item root. Attaching is done separately, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gl_rfid_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlRfidCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // active is checked first, so a layout that lacks it reports active even when later views
      // are missing too.
      id = R.id.active;
      TextView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // The root doubles as mainLayout. A non-RelativeLayout root throws ClassCastException here,
      // before any later id is checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.icEnd;
      ImageView icEnd = ViewBindings.findChildViewById(rootView, id);
      if (icEnd == null) {
        break missingId;
      }

      id = R.id.iv_type_method;
      ImageView ivTypeMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeMethod == null) {
        break missingId;
      }

      id = R.id.ll_active;
      // llActive is declared as a RelativeLayout. If the view under ll_active has another type,
      // the assignment throws ClassCastException instead of the missing-view error.
      RelativeLayout llActive = ViewBindings.findChildViewById(rootView, id);
      if (llActive == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemGlRfidCardBinding((RelativeLayout) rootView, active, containerLayout,
          mainLayout, icEnd, ivTypeMethod, llActive, tvCardName, tvCardNumber, vDivider);
    }
    // Only a failed lookup gets here, and id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

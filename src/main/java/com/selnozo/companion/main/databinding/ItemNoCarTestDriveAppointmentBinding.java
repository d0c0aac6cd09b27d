/*
 * Binds the item_no_car_test_drive_appointment layout, a ConstraintLayout root with a card, a time
 * container, five localized text views and one plain TextView, to typed fields. inflate builds the
 * tree without attaching it, attaches it if asked, and calls bind. bind searches the eight
 * children in a fixed order and stops at the first one not found, throwing a NullPointerException
 * with that ID's resource name. A binding is only created when all eight exist.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.main.R;

public final class ItemNoCarTestDriveAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LocalizeTextView tvDay;

  @NonNull
  public final LocalizeTextView tvFinalState;

  @NonNull
  public final LocalizeTextView tvLocation;

  @NonNull
  public final LocalizeTextView tvModel;

  @NonNull
  public final LocalizeTextView tvMonth;

  /**
   * Unlike the other text fields this is a plain TextView, so bind accepts any TextView subclass
   * under R.id.tv_time.
   */
  @NonNull
  public final TextView tvTime;

  private ItemNoCarTestDriveAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout layoutTime,
      @NonNull LocalizeTextView tvDay, @NonNull LocalizeTextView tvFinalState,
      @NonNull LocalizeTextView tvLocation, @NonNull LocalizeTextView tvModel,
      @NonNull LocalizeTextView tvMonth, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutTime = layoutTime;
    this.tvDay = tvDay;
    this.tvFinalState = tvFinalState;
    this.tvLocation = tvLocation;
    this.tvModel = tvModel;
    this.tvMonth = tvMonth;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoCarTestDriveAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params without attaching; addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_no_car_test_drive_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoCarTestDriveAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies the failing view; e.g.
    // a missing tv_location gives a message naming tv_location, and tv_model, tv_month and tv_time
    // are never searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_day;
      LocalizeTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_final_state;
      LocalizeTextView tvFinalState = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalState == null) {
        break missingId;
      }

      id = R.id.tv_location;
      LocalizeTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_model;
      LocalizeTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_month;
      LocalizeTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout root is another
      // type.
      return new ItemNoCarTestDriveAppointmentBinding((ConstraintLayout) rootView, cardView,
          layoutTime, tvDay, tvFinalState, tvLocation, tvModel, tvMonth, tvTime);
    }
    // The message joins the fixed prefix with the name returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of a test drive appointment item whose root is a CardView.
 * bind casts the root first, then looks up seven required children by id in order. It throws on
 * the first missing one and otherwise hands them all to the private constructor. The public
 * cardView field and the private root returned by getRoot are the same object.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class ItemTestDriveAppointmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvFinalState;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final TextView tvTime;

  private ItemTestDriveAppointmentBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout layoutTime, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvFinalState, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvModel, @NonNull AppCompatTextView tvMonth,
      @NonNull TextView tvTime) {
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestDriveAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block with id still set to that view's id,
    // so later lookups are skipped. For example, a missing tv_month leaves id equal to
    // R.id.tv_month, and tv_time is never searched.
    missingId: {
      // Casting before any lookup means a root that is not a CardView fails with
      // ClassCastException before the child search starts, and cardView is just the root under a
      // second name.
      CardView cardView = (CardView) rootView;
      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_final_state;
      AppCompatTextView tvFinalState = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalState == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_model;
      AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemTestDriveAppointmentBinding((CardView) rootView, cardView, layoutTime, tvDay,
          tvFinalState, tvLocation, tvModel, tvMonth, tvTime);
    }
    // getResourceName maps the recorded id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

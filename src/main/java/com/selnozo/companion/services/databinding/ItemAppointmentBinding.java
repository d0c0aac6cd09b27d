/*
 * Binds an appointment list item, a RelativeLayout root, to a holder for its date, month, time,
 * service, description and final-state texts, two layout containers and a divider. Only bind is
 * provided, so callers inflate the layout themselves and pass the root in. bind looks up the nine
 * children in a fixed order and throws on the first one it cannot find.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class ItemAppointmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvFinalState;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvService;

  /**
   * Declared as a plain TextView, unlike the other text fields, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Typed as View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View viewDivider;

  private ItemAppointmentBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutTime,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvFinalState, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvService, @NonNull TextView tvTime, @NonNull View viewDivider) {
    this.root = root;
    this.layoutContent = layoutContent;
    this.layoutTime = layoutTime;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvFinalState = tvFinalState;
    this.tvMonth = tvMonth;
    this.tvService = tvService;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAppointmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the
    // missing resource. For example, if layout_content, layout_time and tvDate are found but
    // tv_description is not, the break comes at the fourth lookup and the message names
    // tv_description. Views after it are never searched.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_final_state;
      AppCompatTextView tvFinalState = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalState == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_service;
      AppCompatTextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // The generic lookup returns the type the variable declares. A view of a different class
      // under this id fails here with ClassCastException instead of returning null.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout. The children were
      // already checked, so only the root type can fail here.
      return new ItemAppointmentBinding((RelativeLayout) rootView, layoutContent, layoutTime,
          tvDate, tvDescription, tvFinalState, tvMonth, tvService, tvTime, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

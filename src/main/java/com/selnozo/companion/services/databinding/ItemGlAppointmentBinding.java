/*
 * Keeps typed references to the child views of an appointment row whose root is a RelativeLayout,
 * so callers can fill dates, texts and the chat button without looking them up again. bind is the
 * only way to build an instance. It checks ten ids in a fixed order and either returns a binding
 * holding all of them or throws a NullPointerException naming the first id it could not find.
 * getRoot returns the view that was passed to bind.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class ItemGlAppointmentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView buttonChat;

  public final LinearLayout layoutContent;

  public final LinearLayout layoutTime;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvDescription;

  public final AppCompatTextView tvFinalState;

  public final AppCompatTextView tvMonth;

  public final AppCompatTextView tvService;

  public final AppCompatTextView tvTime;

  public final View viewDivider;

  private ItemGlAppointmentBinding(RelativeLayout rootView, ImageView buttonChat,
      LinearLayout layoutContent, LinearLayout layoutTime,
      AppCompatTextView tvDate, AppCompatTextView tvDescription,
      AppCompatTextView tvFinalState, AppCompatTextView tvMonth,
      AppCompatTextView tvService, AppCompatTextView tvTime,
      View viewDivider) {
    this.rootView = rootView;
    this.buttonChat = buttonChat;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemGlAppointmentBinding bind(View rootView) {
    int id;
    // The order of the checks decides which id is reported when several are missing. If both
    // tvDate and tv_time are absent, tvDate is checked first and named.
    missingId: {
      // The ids mix camel case and snake case, as in buttonChat and layout_content. Each one must
      // match the layout's id exactly.
      id = R.id.buttonChat;
      ImageView buttonChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonChat == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // Both containers are typed as LinearLayout, so a child with this id of another type fails
      // at the assignment with a ClassCastException.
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
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The divider is kept as a plain View, so any view type with this id is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Only the root is cast, not looked up. A root that is not a RelativeLayout fails here after
      // all ten lookups have passed.
      return new ItemGlAppointmentBinding((RelativeLayout) rootView, buttonChat, layoutContent,
          layoutTime, tvDate, tvDescription, tvFinalState, tvMonth, tvService, tvTime, viewDivider);
    }
    // getResourceName returns the id in package:type/name form for the message. It throws
    // Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

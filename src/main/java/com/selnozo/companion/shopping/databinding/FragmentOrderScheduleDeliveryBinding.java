/*
 * Gives typed access to the views of the fragment_order_schedule_delivery layout. inflate builds
 * the view tree and passes its root to bind, which looks up six child views by id and hands them,
 * with the root, to the private constructor. bind either returns a binding whose fields are all
 * non-null or throws, so callers never get a partly filled object. The layout root must be a
 * NestedScrollView, because bind casts it to that type.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.companion.shopping.R;

public final class FragmentOrderScheduleDeliveryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final CustomEditTextItem fieldHighlight;

  @NonNull
  public final CustomEditTextItem fieldInformation;

  @NonNull
  public final ImageView imgPlace;

  @NonNull
  public final AppCompatTextView tvSelectDate;

  @NonNull
  public final AppCompatTextView tvSelectTime;

  @NonNull
  public final AppCompatTextView tvTimeWorkingInfo;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each final field is set
   * exactly once.
   */
  private FragmentOrderScheduleDeliveryBinding(@NonNull NestedScrollView root,
      @NonNull CustomEditTextItem fieldHighlight, @NonNull CustomEditTextItem fieldInformation,
      @NonNull ImageView imgPlace, @NonNull AppCompatTextView tvSelectDate,
      @NonNull AppCompatTextView tvSelectTime, @NonNull AppCompatTextView tvTimeWorkingInfo) {
    this.root = root;
    this.fieldHighlight = fieldHighlight;
    this.fieldInformation = fieldInformation;
    this.imgPlace = imgPlace;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectTime = tvSelectTime;
    this.tvTimeWorkingInfo = tvTimeWorkingInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * With no parent the inflated root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static FragmentOrderScheduleDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderScheduleDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // leaves adding the view to the next step; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_order_schedule_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order among rootView's descendants, and the first miss ends the
   * search; if both fieldHighlight and imgPlace are absent, the error names fieldHighlight.
   */
  @NonNull
  public static FragmentOrderScheduleDeliveryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Each break skips the return and lands after this block with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.fieldHighlight;
      CustomEditTextItem fieldHighlight = ViewBindings.findChildViewById(rootView, id);
      if (fieldHighlight == null) {
        break missingId;
      }

      id = R.id.fieldInformation;
      CustomEditTextItem fieldInformation = ViewBindings.findChildViewById(rootView, id);
      if (fieldInformation == null) {
        break missingId;
      }

      id = R.id.imgPlace;
      ImageView imgPlace = ViewBindings.findChildViewById(rootView, id);
      if (imgPlace == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      AppCompatTextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tvSelectTime;
      AppCompatTextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tvTimeWorkingInfo;
      AppCompatTextView tvTimeWorkingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWorkingInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentOrderScheduleDeliveryBinding((NestedScrollView) rootView, fieldHighlight,
          fieldInformation, imgPlace, tvSelectDate, tvSelectTime, tvTimeWorkingInfo);
    }
    // getResourceName turns the numeric id into a readable "package:id/name" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the children of the fragment_climate_timer_vfe35 layout to typed final fields, so callers
 * can use them without repeated ID lookups. Callers either use one of the two inflate overloads or
 * call bind on a view that is already inflated. Both routes end in bind, which finds each required
 * child by ID and passes them all to the private constructor. If any child is absent, binding
 * stops with a NullPointerException that names the first missing ID. A binding object therefore
 * exists only when all sixteen children were found.
 */
package com.selnozo.remotecontrols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.StateProcessingView;
import com.selnozo.remotecontrols.R;

public final class FragmentClimateTimerVfe35Binding implements ViewBinding {
  /**
   * This is the root of the inflated layout, kept private and exposed through getRoot with its
   * concrete LinearLayoutCompat type. bind casts the view it receives to this type, so a layout
   * whose root is some other class fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Filled from R.id.stateAllowNotification. Together with climateTimerState, it is one of the two
   * StateProcessingView children this binding requires.
   */
  @NonNull
  public final StateProcessingView allowNotificationState;

  @NonNull
  public final View divider;

  /**
   * Filled from R.id.llAC. Every LinearLayout field here comes from an ll-prefixed ID, and every
   * AppCompatTextView field comes from a tv-prefixed ID, with the ID suffix matching the field
   * name.
   */
  @NonNull
  public final LinearLayout acLayout;

  @NonNull
  public final LinearLayout allowNotificationLayout;

  @NonNull
  public final StateProcessingView climateTimerState;

  @NonNull
  public final LinearLayout climateTimerLayout;

  @NonNull
  public final LinearLayout departureTimeLayout;

  @NonNull
  public final LinearLayout fanSpeedLayout;

  @NonNull
  public final LinearLayout preconditioningDurationLayout;

  @NonNull
  public final LinearLayout repeatLayout;

  @NonNull
  public final AppCompatTextView acText;

  @NonNull
  public final AppCompatTextView departureTimeText;

  @NonNull
  public final AppCompatTextView fanSpeedText;

  /**
   * Comes from R.id.tvPreconditioningDurationDesc, while preconditioningDurationText comes from
   * R.id.tvPreconditioningDuration. Both are AppCompatTextView, so nothing at compile time tells
   * the two apart.
   */
  @NonNull
  public final AppCompatTextView preconditioningDurationDescText;

  @NonNull
  public final AppCompatTextView preconditioningDurationText;

  @NonNull
  public final AppCompatTextView repeatStatusText;

  /**
   * The arguments are positional, and seven LinearLayout and six AppCompatTextView parameters
   * share types. The call in bind must match this order exactly, because a swap still compiles but
   * puts the wrong view in a field. The constructor is private, so every instance comes from bind,
   * which passes only views it has checked for null.
   */
  private FragmentClimateTimerVfe35Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateProcessingView allowNotificationState, @NonNull View divider,
      @NonNull LinearLayout acLayout, @NonNull LinearLayout allowNotificationLayout,
      @NonNull StateProcessingView climateTimerState, @NonNull LinearLayout climateTimerLayout,
      @NonNull LinearLayout departureTimeLayout, @NonNull LinearLayout fanSpeedLayout,
      @NonNull LinearLayout preconditioningDurationLayout, @NonNull LinearLayout repeatLayout,
      @NonNull AppCompatTextView acText, @NonNull AppCompatTextView departureTimeText,
      @NonNull AppCompatTextView fanSpeedText,
      @NonNull AppCompatTextView preconditioningDurationDescText,
      @NonNull AppCompatTextView preconditioningDurationText,
      @NonNull AppCompatTextView repeatStatusText) {
    this.rootView = rootView;
    this.allowNotificationState = allowNotificationState;
    this.divider = divider;
    this.acLayout = acLayout;
    this.allowNotificationLayout = allowNotificationLayout;
    this.climateTimerState = climateTimerState;
    this.climateTimerLayout = climateTimerLayout;
    this.departureTimeLayout = departureTimeLayout;
    this.fanSpeedLayout = fanSpeedLayout;
    this.preconditioningDurationLayout = preconditioningDurationLayout;
    this.repeatLayout = repeatLayout;
    this.acText = acText;
    this.departureTimeText = departureTimeText;
    this.fanSpeedText = fanSpeedText;
    this.preconditioningDurationDescText = preconditioningDurationDescText;
    this.preconditioningDurationText = preconditioningDurationText;
    this.repeatStatusText = repeatStatusText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from any container. Use this
   * overload when the caller attaches the view itself later.
   */
  @NonNull
  public static FragmentClimateTimerVfe35Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClimateTimerVfe35Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the inflater build layout parameters suited to that
    // container. The call still returns the layout's own root rather than the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.fragment_climate_timer_vfe35, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same tree as attaching during inflation, while
      // root keeps pointing at the layout root. parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout and builds a new binding on every call. The result
   * is either a complete binding or an exception; it never returns partly filled fields.
   */
  @NonNull
  public static FragmentClimateTimerVfe35Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A break from this labeled block jumps past the return, and id still holds the ID that
    // failed. Lookups run in alphabetical order of ID name. For example, if both llFanSpeed and
    // tvAC are absent, the error names llFanSpeed, because it is checked sixth and tvAC eleventh.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llAC;
      LinearLayout acLayout = ViewBindings.findChildViewById(rootView, id);
      if (acLayout == null) {
        break missingId;
      }

      id = R.id.llAllowNotification;
      LinearLayout allowNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (allowNotificationLayout == null) {
        break missingId;
      }

      id = R.id.llClimateTimer;
      LinearLayout climateTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (climateTimerLayout == null) {
        break missingId;
      }

      id = R.id.llDepartureTime;
      LinearLayout departureTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeLayout == null) {
        break missingId;
      }

      id = R.id.llFanSpeed;
      LinearLayout fanSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fanSpeedLayout == null) {
        break missingId;
      }

      id = R.id.llPreconditioningDuration;
      LinearLayout preconditioningDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (preconditioningDurationLayout == null) {
        break missingId;
      }

      id = R.id.llRepeat;
      LinearLayout repeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatLayout == null) {
        break missingId;
      }

      id = R.id.stateAllowNotification;
      StateProcessingView allowNotificationState = ViewBindings.findChildViewById(rootView, id);
      if (allowNotificationState == null) {
        break missingId;
      }

      id = R.id.stateClimateTimer;
      StateProcessingView climateTimerState = ViewBindings.findChildViewById(rootView, id);
      if (climateTimerState == null) {
        break missingId;
      }

      id = R.id.tvAC;
      AppCompatTextView acText = ViewBindings.findChildViewById(rootView, id);
      if (acText == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      AppCompatTextView departureTimeText = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeText == null) {
        break missingId;
      }

      id = R.id.tvFanSpeed;
      AppCompatTextView fanSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (fanSpeedText == null) {
        break missingId;
      }

      id = R.id.tvPreconditioningDuration;
      AppCompatTextView preconditioningDurationText = ViewBindings.findChildViewById(rootView, id);
      if (preconditioningDurationText == null) {
        break missingId;
      }

      id = R.id.tvPreconditioningDurationDesc;
      AppCompatTextView preconditioningDurationDescText = ViewBindings.findChildViewById(rootView, id);
      if (preconditioningDurationDescText == null) {
        break missingId;
      }

      id = R.id.tvRepeatStatus;
      AppCompatTextView repeatStatusText = ViewBindings.findChildViewById(rootView, id);
      if (repeatStatusText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the lookup order above, so
      // these two sequences differ on purpose.
      return new FragmentClimateTimerVfe35Binding((LinearLayoutCompat) rootView,
          allowNotificationState, divider, acLayout, allowNotificationLayout, climateTimerState,
          climateTimerLayout, departureTimeLayout, fanSpeedLayout, preconditioningDurationLayout,
          repeatLayout, acText, departureTimeText, fanSpeedText, preconditioningDurationDescText,
          preconditioningDurationText, repeatStatusText);
    }
    // getResourceName returns the "package:type/entry" form, so a missing llRepeat gives a message
    // ending in ":id/llRepeat". If the ID itself is not among the resources,
    // Resources.NotFoundException is thrown instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to every child of the vfe35 climate layout that callers drive, from the
 * toolbar and seek bar to the timer row, both temperature panels, and the mask and spacing views.
 * The two inflate overloads funnel into bind, which walks the IDs in field order, stops at the
 * first one it cannot find and throws. Only when every lookup succeeds does bind call the private
 * constructor, which copies each view into a final field. After that the binding does not change,
 * and getRoot hands back the ConstraintLayout that was searched.
 */
package com.selnozo.remotecontrols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnozo.companion.core.base.ui.widget.CommonToolbar;
import com.selnozo.companion.core.base.ui.widget.NoInternetBanner;
import com.selnozo.companion.core.base.ui.widget.StateProcessingView;
import com.selnozo.companion.main.ui.widget.LoadingSeekBar;
import com.selnozo.companion.main.ui.widget.TemperatureView;
import com.selnozo.remotecontrols.R;

/**
 * Binds R.layout.fragment_climate_vfe35. It has the same core views as the vfe34 binding plus
 * timer, passenger temperature, outside temperature and mask views, all thirty-one of them required. A
 * layout without any one of them cannot be bound.
 */
public final class FragmentClimateVfe35Binding implements ViewBinding {
  /**
   * This is the same object that bind was given, narrowed to ConstraintLayout by the cast at the
   * end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout, so the view with ID climateTimer must be a RelativeLayout or a
   * subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout climateTimer;

  /**
   * Filled from R.id.customToolBar. The field name and the ID differ in the case of one letter, so
   * search for the ID's spelling when editing the layout.
   */
  @NonNull
  public final CommonToolbar customToolbar;

  @NonNull
  public final TemperatureView driverTempView;

  @NonNull
  public final Guideline guideCarPos;

  @NonNull
  public final Guideline guideH1;

  /**
   * indSeekBar is typed as the project's LoadingSeekBar, so bind accepts only that class, or a
   * subclass of it, under this ID.
   */
  @NonNull
  public final LoadingSeekBar indSeekBar;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivClimateTimer;

  /**
   * Unlike the neighbouring ImageView fields, this one is declared AppCompatImageView, so the view
   * found under this ID has to be an instance of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView ivClimateTimerDetail;

  @NonNull
  public final ImageView ivDriverTemp;

  @NonNull
  public final ImageView ivFanSpeed;

  @NonNull
  public final ImageView ivFrontDefrost;

  @NonNull
  public final LinearLayout llDriverTempView;

  @NonNull
  public final LinearLayout llPassengersTempView;

  @NonNull
  public final LottieAnimationView lvWind;

  /**
   * mask and spacing are bound as plain View, the most general type, so any view class under those
   * IDs satisfies the assignment; they are still required to be present.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final NoInternetBanner noInternetBanner;

  @NonNull
  public final TemperatureView passengersTempView;

  @NonNull
  public final View spacing;

  @NonNull
  public final StateProcessingView stateClimateAC;

  @NonNull
  public final StateProcessingView stateFrontDefrost;

  @NonNull
  public final AppCompatTextView tvClimate;

  @NonNull
  public final AppCompatTextView tvClimateTimer;

  @NonNull
  public final AppCompatTextView tvDriverTemp;

  @NonNull
  public final AppCompatTextView tvDriverTempView;

  @NonNull
  public final AppCompatTextView tvFanSpeed;

  @NonNull
  public final AppCompatTextView tvFrontDefrost;

  @NonNull
  public final AppCompatTextView tvLastUpdated;

  @NonNull
  public final AppCompatTextView tvOutsideTemp;

  @NonNull
  public final AppCompatTextView tvPassengersTempView;

  /**
   * tvStateClimateTimer is the last lookup in bind, so its absence is reported only when all
   * thirty earlier children were found.
   */
  @NonNull
  public final AppCompatTextView tvStateClimateTimer;

  /**
   * Thirty-one positional arguments, ten of them AppCompatTextView and several ImageView or
   * TemperatureView. The order must match the call in bind exactly, or fields silently point at
   * the wrong views.
   */
  private FragmentClimateVfe35Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout climateTimer, @NonNull CommonToolbar customToolbar,
      @NonNull TemperatureView driverTempView, @NonNull Guideline guideCarPos,
      @NonNull Guideline guideH1, @NonNull LoadingSeekBar indSeekBar, @NonNull ImageView ivCar,
      @NonNull ImageView ivClimateTimer, @NonNull AppCompatImageView ivClimateTimerDetail,
      @NonNull ImageView ivDriverTemp, @NonNull ImageView ivFanSpeed,
      @NonNull ImageView ivFrontDefrost, @NonNull LinearLayout llDriverTempView,
      @NonNull LinearLayout llPassengersTempView, @NonNull LottieAnimationView lvWind,
      @NonNull View mask, @NonNull NoInternetBanner noInternetBanner,
      @NonNull TemperatureView passengersTempView, @NonNull View spacing,
      @NonNull StateProcessingView stateClimateAC,
      @NonNull StateProcessingView stateFrontDefrost, @NonNull AppCompatTextView tvClimate,
      @NonNull AppCompatTextView tvClimateTimer, @NonNull AppCompatTextView tvDriverTemp,
      @NonNull AppCompatTextView tvDriverTempView, @NonNull AppCompatTextView tvFanSpeed,
      @NonNull AppCompatTextView tvFrontDefrost, @NonNull AppCompatTextView tvLastUpdated,
      @NonNull AppCompatTextView tvOutsideTemp, @NonNull AppCompatTextView tvPassengersTempView,
      @NonNull AppCompatTextView tvStateClimateTimer) {
    // Each assignment copies a reference, and no view is inspected or changed here, so
    // construction cannot fail once bind has supplied the arguments.
    this.rootView = rootView;
    this.climateTimer = climateTimer;
    this.customToolbar = customToolbar;
    this.driverTempView = driverTempView;
    this.guideCarPos = guideCarPos;
    this.guideH1 = guideH1;
    this.indSeekBar = indSeekBar;
    this.ivCar = ivCar;
    this.ivClimateTimer = ivClimateTimer;
    this.ivClimateTimerDetail = ivClimateTimerDetail;
    this.ivDriverTemp = ivDriverTemp;
    this.ivFanSpeed = ivFanSpeed;
    this.ivFrontDefrost = ivFrontDefrost;
    this.llDriverTempView = llDriverTempView;
    this.llPassengersTempView = llPassengersTempView;
    this.lvWind = lvWind;
    this.mask = mask;
    this.noInternetBanner = noInternetBanner;
    this.passengersTempView = passengersTempView;
    this.spacing = spacing;
    this.stateClimateAC = stateClimateAC;
    this.stateFrontDefrost = stateFrontDefrost;
    this.tvClimate = tvClimate;
    this.tvClimateTimer = tvClimateTimer;
    this.tvDriverTemp = tvDriverTemp;
    this.tvDriverTempView = tvDriverTempView;
    this.tvFanSpeed = tvFanSpeed;
    this.tvFrontDefrost = tvFrontDefrost;
    this.tvLastUpdated = tvLastUpdated;
    this.tvOutsideTemp = tvOutsideTemp;
    this.tvPassengersTempView = tvPassengersTempView;
    this.tvStateClimateTimer = tvStateClimateTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout bound at construction. ViewBinding requires only a View, and
    // the narrower return type saves callers a cast.
    return rootView;
  }

  @NonNull
  public static FragmentClimateVfe35Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container at hand: it passes no parent and no
    // attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClimateVfe35Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, because attaching inside inflate would make it return the
    // parent, and bind would then search and cast the wrong view. Attachment is done by hand
    // below, after the root has layout params generated from parent.
    View root = inflater.inflate(R.layout.fragment_climate_vfe35, parent, false);
    // Requires parent to be non-null when attachToParent is true; with a null parent, addView
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClimateVfe35Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up, and leaves the block on null. Because id is set first,
    // the code after the block always reports the lookup that failed.
    missingId: {
      id = R.id.climateTimer;
      // The result is assigned directly to RelativeLayout, and the generic helper's return is
      // checked against this type here, so a mismatched view class throws ClassCastException
      // rather than yielding null.
      RelativeLayout climateTimer = ViewBindings.findChildViewById(rootView, id);
      if (climateTimer == null) {
        break missingId;
      }

      id = R.id.customToolBar;
      CommonToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.driverTempView;
      TemperatureView driverTempView = ViewBindings.findChildViewById(rootView, id);
      if (driverTempView == null) {
        break missingId;
      }

      id = R.id.guideCarPos;
      Guideline guideCarPos = ViewBindings.findChildViewById(rootView, id);
      if (guideCarPos == null) {
        break missingId;
      }

      id = R.id.guideH1;
      Guideline guideH1 = ViewBindings.findChildViewById(rootView, id);
      if (guideH1 == null) {
        break missingId;
      }

      id = R.id.indSeekBar;
      LoadingSeekBar indSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (indSeekBar == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivClimateTimer;
      ImageView ivClimateTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivClimateTimer == null) {
        break missingId;
      }

      id = R.id.ivClimateTimerDetail;
      AppCompatImageView ivClimateTimerDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivClimateTimerDetail == null) {
        break missingId;
      }

      id = R.id.ivDriverTemp;
      ImageView ivDriverTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverTemp == null) {
        break missingId;
      }

      id = R.id.ivFanSpeed;
      ImageView ivFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivFanSpeed == null) {
        break missingId;
      }

      id = R.id.ivFrontDefrost;
      ImageView ivFrontDefrost = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontDefrost == null) {
        break missingId;
      }

      id = R.id.llDriverTempView;
      LinearLayout llDriverTempView = ViewBindings.findChildViewById(rootView, id);
      if (llDriverTempView == null) {
        break missingId;
      }

      id = R.id.llPassengersTempView;
      LinearLayout llPassengersTempView = ViewBindings.findChildViewById(rootView, id);
      if (llPassengersTempView == null) {
        break missingId;
      }

      id = R.id.lvWind;
      LottieAnimationView lvWind = ViewBindings.findChildViewById(rootView, id);
      if (lvWind == null) {
        break missingId;
      }

      id = R.id.mask;
      // Any view class satisfies View, so for mask the only way to fail is for it to be absent.
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.noInternetBanner;
      NoInternetBanner noInternetBanner = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBanner == null) {
        break missingId;
      }

      id = R.id.passengersTempView;
      TemperatureView passengersTempView = ViewBindings.findChildViewById(rootView, id);
      if (passengersTempView == null) {
        break missingId;
      }

      id = R.id.spacing;
      View spacing = ViewBindings.findChildViewById(rootView, id);
      if (spacing == null) {
        break missingId;
      }

      id = R.id.stateClimateAC;
      StateProcessingView stateClimateAC = ViewBindings.findChildViewById(rootView, id);
      if (stateClimateAC == null) {
        break missingId;
      }

      id = R.id.stateFrontDefrost;
      StateProcessingView stateFrontDefrost = ViewBindings.findChildViewById(rootView, id);
      if (stateFrontDefrost == null) {
        break missingId;
      }

      id = R.id.tvClimate;
      AppCompatTextView tvClimate = ViewBindings.findChildViewById(rootView, id);
      if (tvClimate == null) {
        break missingId;
      }

      id = R.id.tvClimateTimer;
      AppCompatTextView tvClimateTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvClimateTimer == null) {
        break missingId;
      }

      id = R.id.tvDriverTemp;
      AppCompatTextView tvDriverTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTemp == null) {
        break missingId;
      }

      id = R.id.tvDriverTempView;
      AppCompatTextView tvDriverTempView = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTempView == null) {
        break missingId;
      }

      id = R.id.tvFanSpeed;
      AppCompatTextView tvFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFanSpeed == null) {
        break missingId;
      }

      id = R.id.tvFrontDefrost;
      AppCompatTextView tvFrontDefrost = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontDefrost == null) {
        break missingId;
      }

      id = R.id.tvLastUpdated;
      AppCompatTextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tvOutsideTemp;
      AppCompatTextView tvOutsideTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvOutsideTemp == null) {
        break missingId;
      }

      id = R.id.tvPassengersTempView;
      AppCompatTextView tvPassengersTempView = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengersTempView == null) {
        break missingId;
      }

      id = R.id.tvStateClimateTimer;
      AppCompatTextView tvStateClimateTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvStateClimateTimer == null) {
        break missingId;
      }

      // Reached only with all thirty-one children found. The root cast comes last, so a root that
      // is not a ConstraintLayout throws ClassCastException only after every child lookup has
      // passed.
      return new FragmentClimateVfe35Binding((ConstraintLayout) rootView, climateTimer,
          customToolbar, driverTempView, guideCarPos, guideH1, indSeekBar, ivCar, ivClimateTimer,
          ivClimateTimerDetail, ivDriverTemp, ivFanSpeed, ivFrontDefrost, llDriverTempView,
          llPassengersTempView, lvWind, mask, noInternetBanner, passengersTempView, spacing,
          stateClimateAC, stateFrontDefrost, tvClimate, tvClimateTimer, tvDriverTemp, tvDriverTempView, tvFanSpeed,
          tvFrontDefrost, tvLastUpdated, tvOutsideTemp, tvPassengersTempView, tvStateClimateTimer);
    }
    // For example, if tvOutsideTemp is the only missing child, the block breaks there with id set
    // to R.id.tvOutsideTemp, and the message ends in its full package:type/entry resource name. If
    // an earlier view such as climateTimer were also missing, it would be reported instead, since
    // lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a half-built
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

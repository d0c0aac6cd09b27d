/*
 * Wraps the views of R.layout.fragment_climate_vfe34 in typed, final fields so that callers reach
 * each child without doing their own lookups. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated tree to bind. Both paths end in bind, which looks
 * up all seventeen required children in a fixed order and only then calls the private constructor.
 * If any child is absent, no binding is built and bind throws, naming the first missing ID. The
 * object holds no state beyond those references, which are fixed at construction.
 */
package com.selnozo.remotecontrols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class FragmentClimateVfe34Binding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout, so this one
   * object is both the search root for every child and the value that getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonToolbar customToolbar;

  @NonNull
  public final TemperatureView driverTempView;

  /**
   * Guidelines are looked up and required like any other child, so removing one from the layout
   * makes bind fail even if nothing reads the field.
   */
  @NonNull
  public final Guideline guideCarPos;

  @NonNull
  public final Guideline guideH1;

  @NonNull
  public final LoadingSeekBar indSeekBar;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivDriverTemp;

  @NonNull
  public final ImageView ivFanSpeed;

  @NonNull
  public final ImageView ivFrontDefrost;

  @NonNull
  public final LottieAnimationView lvWind;

  @NonNull
  public final NoInternetBanner noInternetBanner;

  @NonNull
  public final StateProcessingView stateClimateAC;

  @NonNull
  public final StateProcessingView stateFrontDefrost;

  @NonNull
  public final AppCompatTextView tvDriverTemp;

  @NonNull
  public final AppCompatTextView tvFanSpeed;

  @NonNull
  public final AppCompatTextView tvFrontDefrost;

  @NonNull
  public final AppCompatTextView tvLastUpdated;

  private FragmentClimateVfe34Binding(@NonNull ConstraintLayout rootView,
      @NonNull CommonToolbar customToolbar, @NonNull TemperatureView driverTempView,
      @NonNull Guideline guideCarPos, @NonNull Guideline guideH1,
      @NonNull LoadingSeekBar indSeekBar, @NonNull ImageView ivCar, @NonNull ImageView ivDriverTemp,
      @NonNull ImageView ivFanSpeed, @NonNull ImageView ivFrontDefrost,
      @NonNull LottieAnimationView lvWind, @NonNull NoInternetBanner noInternetBanner,
      @NonNull StateProcessingView stateClimateAC, @NonNull StateProcessingView stateFrontDefrost,
      @NonNull AppCompatTextView tvDriverTemp, @NonNull AppCompatTextView tvFanSpeed,
      @NonNull AppCompatTextView tvFrontDefrost, @NonNull AppCompatTextView tvLastUpdated) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.driverTempView = driverTempView;
    this.guideCarPos = guideCarPos;
    this.guideH1 = guideH1;
    this.indSeekBar = indSeekBar;
    this.ivCar = ivCar;
    this.ivDriverTemp = ivDriverTemp;
    this.ivFanSpeed = ivFanSpeed;
    this.ivFrontDefrost = ivFrontDefrost;
    this.lvWind = lvWind;
    this.noInternetBanner = noInternetBanner;
    this.stateClimateAC = stateClimateAC;
    this.stateFrontDefrost = stateFrontDefrost;
    this.tvDriverTemp = tvDriverTemp;
    this.tvFanSpeed = tvFanSpeed;
    this.tvFrontDefrost = tvFrontDefrost;
    this.tvLastUpdated = tvLastUpdated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClimateVfe34Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params derived from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClimateVfe34Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind receives the layout's own root; attaching inside
    // inflate would return the parent instead. parent is still passed so that the root's layout
    // params are built for it. When attachToParent is true, the view is added afterwards, and this
    // requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_climate_vfe34, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClimateVfe34Binding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a break leaves the labeled block it still holds
    // the ID that failed.
    int id;
    missingId: {
      id = R.id.customToolBar;
      // findChildViewById searches among rootView's children. The result is checked against the
      // declared type on assignment, so a view with this ID but of another class fails with
      // ClassCastException instead of returning null.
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

      id = R.id.lvWind;
      LottieAnimationView lvWind = ViewBindings.findChildViewById(rootView, id);
      if (lvWind == null) {
        break missingId;
      }

      id = R.id.noInternetBanner;
      NoInternetBanner noInternetBanner = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBanner == null) {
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

      id = R.id.tvDriverTemp;
      AppCompatTextView tvDriverTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTemp == null) {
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

      // Reached only when all seventeen lookups succeeded. The cast to ConstraintLayout happens
      // last, so a root of another type throws ClassCastException only after every child was
      // found.
      return new FragmentClimateVfe34Binding((ConstraintLayout) rootView, customToolbar,
          driverTempView, guideCarPos, guideH1, indSeekBar, ivCar, ivDriverTemp, ivFanSpeed,
          ivFrontDefrost, lvWind, noInternetBanner, stateClimateAC, stateFrontDefrost, tvDriverTemp,
          tvFanSpeed, tvFrontDefrost, tvLastUpdated);
    }
    // The first missing view in lookup order is the one reported. If both ivCar and tvLastUpdated
    // are absent, the break at ivCar leaves id at R.id.ivCar and the later lookups never run.
    // getResourceName then turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

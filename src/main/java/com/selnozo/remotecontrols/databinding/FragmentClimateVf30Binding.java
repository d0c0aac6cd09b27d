/*
 * Binds the nineteen required children of the fragment_climate_vf30 layout, which has a
 * ConstraintLayout root, to public final fields for direct access. Both inflate overloads inflate
 * the layout and then call bind; bind can also be called on a view that is already inflated. bind
 * looks up each child by ID in alphabetical order of ID name, gathers them into locals, and passes
 * them to the private constructor. The first ID that cannot be found ends the process with a
 * NullPointerException naming that ID. As a result, a returned binding never holds a null field.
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
import com.selnozo.remotecontrols.R;

public final class FragmentClimateVf30Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind gets it by casting the view passed in, which throws
   * ClassCastException if the layout's root is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final AppCompatTextView tvLastUpdated;

  @NonNull
  public final NoInternetBanner noInternetBanner;

  /**
   * Filled from R.id.customToolBar, one of the fields whose name does not match its ID. Any code
   * that changes the layout ID must keep this lookup in step.
   */
  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDriverTempInfo;

  @NonNull
  public final ImageView ivDriverTemp;

  @NonNull
  public final AppCompatTextView tvDriverTemp;

  @NonNull
  public final AppCompatTextView tvFanSpeed;

  @NonNull
  public final AppCompatTextView tvFanSpeedInfo;

  /**
   * This Guideline is bound and required like every other child, so removing it from the layout
   * makes bind throw even if no code reads this field.
   */
  @NonNull
  public final Guideline guideH1;

  @NonNull
  public final AppCompatTextView tvPassengersTempInfo;

  @NonNull
  public final ImageView ivPassengersTemp;

  @NonNull
  public final AppCompatTextView tvPassengersTemp;

  @NonNull
  public final AppCompatTextView tvRearDefrost;

  /**
   * Comes from R.id.tvTemp. It is the only AppCompatTextView field here without the tv prefix, so
   * searching the code for tvTemp will not find it.
   */
  @NonNull
  public final AppCompatTextView tempText;

  @NonNull
  public final ImageView ivRearDefrost;

  @NonNull
  public final AppCompatTextView tvRearDefrostInfo;

  @NonNull
  public final ImageView ivFanSpeed;

  /**
   * Filled from R.id.lvWind as a LottieAnimationView. Through this field, callers have direct
   * access to that animation view's playback methods.
   */
  @NonNull
  public final LottieAnimationView lvWind;

  /**
   * The parameter names differ from the field names, for example carImage fills ivCar and
   * windAnimation fills lvWind, so match by the assignments below. Ten of the nineteen arguments
   * are AppCompatTextView and five are ImageView. Because the arguments are positional, a
   * reordered call in bind compiles but binds views to the wrong fields.
   */
  private FragmentClimateVf30Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carImage, @NonNull AppCompatTextView lastUpdatedText,
      @NonNull NoInternetBanner noInternetBanner, @NonNull CommonToolbar toolbar,
      @NonNull AppCompatTextView driverTempInfoText, @NonNull ImageView driverTempImage,
      @NonNull AppCompatTextView driverTempText, @NonNull AppCompatTextView fanSpeedText,
      @NonNull AppCompatTextView fanSpeedInfoText, @NonNull Guideline guideH1,
      @NonNull AppCompatTextView passengersTempInfoText, @NonNull ImageView passengersTempImage,
      @NonNull AppCompatTextView passengersTempText, @NonNull AppCompatTextView rearDefrostText,
      @NonNull AppCompatTextView tempText, @NonNull ImageView rearDefrostImage,
      @NonNull AppCompatTextView rearDefrostInfoText, @NonNull ImageView fanSpeedImage,
      @NonNull LottieAnimationView windAnimation) {
    this.rootView = rootView;
    this.ivCar = carImage;
    this.tvLastUpdated = lastUpdatedText;
    this.noInternetBanner = noInternetBanner;
    this.toolbar = toolbar;
    this.tvDriverTempInfo = driverTempInfoText;
    this.ivDriverTemp = driverTempImage;
    this.tvDriverTemp = driverTempText;
    this.tvFanSpeed = fanSpeedText;
    this.tvFanSpeedInfo = fanSpeedInfoText;
    this.guideH1 = guideH1;
    this.tvPassengersTempInfo = passengersTempInfoText;
    this.ivPassengersTemp = passengersTempImage;
    this.tvPassengersTemp = passengersTempText;
    this.tvRearDefrost = rearDefrostText;
    this.tempText = tempText;
    this.ivRearDefrost = rearDefrostImage;
    this.tvRearDefrostInfo = rearDefrostInfoText;
    this.ivFanSpeed = fanSpeedImage;
    this.lvWind = windAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container-derived layout parameters. This suits
   * callers that add the view somewhere themselves.
   */
  @NonNull
  public static FragmentClimateVf30Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClimateVf30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asks to attach. This way inflate returns
    // the layout root instead of parent, while parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_climate_vf30, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand so that root stays the layout's own ConstraintLayout for
      // bind. A true flag with a null parent cannot succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call allocates a new binding. Callers that keep one should drop it when the view tree
   * goes away, because every field holds a view from that tree.
   */
  @NonNull
  public static FragmentClimateVf30Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Labeled block: a failed lookup breaks out with id set to that lookup's ID, and only a full
    // pass reaches the return. The order starts at customToolBar and ends at tvTemp. For example,
    // if tvTemp alone is missing, all eighteen earlier lookups succeed and the error names tvTemp.
    missingId: {
      id = R.id.customToolBar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.guideH1;
      Guideline guideH1 = ViewBindings.findChildViewById(rootView, id);
      if (guideH1 == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.ivDriverTemp;
      ImageView driverTempImage = ViewBindings.findChildViewById(rootView, id);
      if (driverTempImage == null) {
        break missingId;
      }

      id = R.id.ivFanSpeed;
      ImageView fanSpeedImage = ViewBindings.findChildViewById(rootView, id);
      if (fanSpeedImage == null) {
        break missingId;
      }

      id = R.id.ivPassengersTemp;
      ImageView passengersTempImage = ViewBindings.findChildViewById(rootView, id);
      if (passengersTempImage == null) {
        break missingId;
      }

      id = R.id.ivRearDefrost;
      ImageView rearDefrostImage = ViewBindings.findChildViewById(rootView, id);
      if (rearDefrostImage == null) {
        break missingId;
      }

      id = R.id.lvWind;
      LottieAnimationView windAnimation = ViewBindings.findChildViewById(rootView, id);
      if (windAnimation == null) {
        break missingId;
      }

      id = R.id.noInternetBanner;
      NoInternetBanner noInternetBanner = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBanner == null) {
        break missingId;
      }

      id = R.id.tvDriverTemp;
      AppCompatTextView driverTempText = ViewBindings.findChildViewById(rootView, id);
      if (driverTempText == null) {
        break missingId;
      }

      id = R.id.tvDriverTempInfo;
      AppCompatTextView driverTempInfoText = ViewBindings.findChildViewById(rootView, id);
      if (driverTempInfoText == null) {
        break missingId;
      }

      id = R.id.tvFanSpeed;
      AppCompatTextView fanSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (fanSpeedText == null) {
        break missingId;
      }

      id = R.id.tvFanSpeedInfo;
      AppCompatTextView fanSpeedInfoText = ViewBindings.findChildViewById(rootView, id);
      if (fanSpeedInfoText == null) {
        break missingId;
      }

      id = R.id.tvLastUpdated;
      AppCompatTextView lastUpdatedText = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedText == null) {
        break missingId;
      }

      id = R.id.tvPassengersTemp;
      AppCompatTextView passengersTempText = ViewBindings.findChildViewById(rootView, id);
      if (passengersTempText == null) {
        break missingId;
      }

      id = R.id.tvPassengersTempInfo;
      AppCompatTextView passengersTempInfoText = ViewBindings.findChildViewById(rootView, id);
      if (passengersTempInfoText == null) {
        break missingId;
      }

      id = R.id.tvRearDefrost;
      AppCompatTextView rearDefrostText = ViewBindings.findChildViewById(rootView, id);
      if (rearDefrostText == null) {
        break missingId;
      }

      id = R.id.tvRearDefrostInfo;
      AppCompatTextView rearDefrostInfoText = ViewBindings.findChildViewById(rootView, id);
      if (rearDefrostInfoText == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      AppCompatTextView tempText = ViewBindings.findChildViewById(rootView, id);
      if (tempText == null) {
        break missingId;
      }

      // The argument order follows the constructor, not the alphabetical lookups above. When
      // adding a view, update the field, the parameter list, a lookup, and this call together.
      return new FragmentClimateVf30Binding((ConstraintLayout) rootView, carImage,
          lastUpdatedText, noInternetBanner, toolbar, driverTempInfoText, driverTempImage,
          driverTempText, fanSpeedText, fanSpeedInfoText, guideH1, passengersTempInfoText,
          passengersTempImage, passengersTempText, rearDefrostText, tempText, rearDefrostImage,
          rearDefrostInfoText, fanSpeedImage, windAnimation);
    }
    // Resolves the failing ID to its "package:id/entry" name for the message, for example one
    // ending in ":id/ivRearDefrost". An ID unknown to the resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fourteen required children of the fragment_climate_vf5 layout, whose root is a
 * ConstraintLayout, to public final fields. The inflate overloads inflate the layout and hand the
 * result to bind, and bind also accepts a view inflated elsewhere. bind resolves every child by ID
 * in alphabetical order of ID name and passes them to the private constructor. The first ID that
 * cannot be found raises a NullPointerException carrying that ID's resource name.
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
import com.selnozo.companion.core.base.ui.widget.SeekBarWithHint;
import com.selnozo.companion.core.base.ui.widget.StateProcessingView;
import com.selnozo.remotecontrols.R;

public final class FragmentClimateVf5Binding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the supplied view to ConstraintLayout, so a root
   * of another class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.stateClimateAC. The other StateProcessingView, frontDefrostState, comes from
   * R.id.stateFrontDefrost.
   */
  @NonNull
  public final StateProcessingView climateAcState;

  /**
   * Comes from R.id.guideCarPos, not from a name matching the field. Like guideH1, it is a
   * required child, so bind throws if the layout drops it.
   */
  @NonNull
  public final Guideline carPosGuideline;

  @NonNull
  public final ImageView ivCar;

  /**
   * Named lastUpdatedText here, though it is filled from R.id.tvLastUpdated. Code that handles
   * several of these bindings cannot rely on one field name for that view.
   */
  @NonNull
  public final AppCompatTextView lastUpdatedText;

  @NonNull
  public final NoInternetBanner noInternetBanner;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ImageView ivDriverTemp;

  /**
   * The only SeekBarWithHint in this binding, looked up at R.id.driverTempSeekBar.
   */
  @NonNull
  public final SeekBarWithHint driverTempSeekBar;

  @NonNull
  public final AppCompatTextView tvDriverTemp;

  @NonNull
  public final StateProcessingView frontDefrostState;

  @NonNull
  public final Guideline guideH1;

  @NonNull
  public final AppCompatTextView frontDefrostText;

  @NonNull
  public final ImageView frontDefrostImage;

  @NonNull
  public final LottieAnimationView windAnimation;

  /**
   * Several arguments share types, including four AppCompatTextView... two AppCompatTextView,
   * three ImageView, two Guideline and two StateProcessingView. Since they are matched only by
   * position, a reordered call compiles and silently binds the wrong view. The names also differ
   * from some fields, for example carImage fills ivCar.
   */
  private FragmentClimateVf5Binding(@NonNull ConstraintLayout rootView,
      @NonNull StateProcessingView climateAcState, @NonNull Guideline carPosGuideline,
      @NonNull ImageView carImage, @NonNull AppCompatTextView lastUpdatedText,
      @NonNull NoInternetBanner noInternetBanner, @NonNull CommonToolbar toolbar,
      @NonNull ImageView driverTempImage, @NonNull SeekBarWithHint driverTempSeekBar,
      @NonNull AppCompatTextView driverTempText, @NonNull StateProcessingView frontDefrostState,
      @NonNull Guideline guideH1, @NonNull AppCompatTextView frontDefrostText,
      @NonNull ImageView frontDefrostImage, @NonNull LottieAnimationView windAnimation) {
    this.rootView = rootView;
    this.climateAcState = climateAcState;
    this.carPosGuideline = carPosGuideline;
    this.ivCar = carImage;
    this.lastUpdatedText = lastUpdatedText;
    this.noInternetBanner = noInternetBanner;
    this.toolbar = toolbar;
    this.ivDriverTemp = driverTempImage;
    this.driverTempSeekBar = driverTempSeekBar;
    this.tvDriverTemp = driverTempText;
    this.frontDefrostState = frontDefrostState;
    this.guideH1 = guideH1;
    this.frontDefrostText = frontDefrostText;
    this.frontDefrostImage = frontDefrostImage;
    this.windAnimation = windAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root has no layout parameters derived from a container.
   */
  @NonNull
  public static FragmentClimateVf5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClimateVf5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching. The returned view is the layout root rather than
    // parent, and the root still gets layout parameters suited to parent.
    View root = inflater.inflate(R.layout.fragment_climate_vf5, parent, false);
    if (attachToParent) {
      // Attaches by hand only when asked. This requires a non-null parent, and root stays the
      // layout root that bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a new, fully populated binding or throws. No partly bound object ever escapes.
   */
  @NonNull
  public static FragmentClimateVf5Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id naming that view. The fourteen
    // lookups run from customToolBar to tvLastUpdated. For example, if both guideCarPos and
    // tvDriverTemp are missing, guideCarPos is reported because it is checked third.
    missingId: {
      id = R.id.customToolBar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.driverTempSeekBar;
      SeekBarWithHint driverTempSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (driverTempSeekBar == null) {
        break missingId;
      }

      id = R.id.guideCarPos;
      Guideline carPosGuideline = ViewBindings.findChildViewById(rootView, id);
      if (carPosGuideline == null) {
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

      id = R.id.ivFrontDefrost;
      ImageView frontDefrostImage = ViewBindings.findChildViewById(rootView, id);
      if (frontDefrostImage == null) {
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

      id = R.id.stateClimateAC;
      StateProcessingView climateAcState = ViewBindings.findChildViewById(rootView, id);
      if (climateAcState == null) {
        break missingId;
      }

      id = R.id.stateFrontDefrost;
      StateProcessingView frontDefrostState = ViewBindings.findChildViewById(rootView, id);
      if (frontDefrostState == null) {
        break missingId;
      }

      id = R.id.tvDriverTemp;
      AppCompatTextView driverTempText = ViewBindings.findChildViewById(rootView, id);
      if (driverTempText == null) {
        break missingId;
      }

      id = R.id.tvFrontDefrost;
      AppCompatTextView frontDefrostText = ViewBindings.findChildViewById(rootView, id);
      if (frontDefrostText == null) {
        break missingId;
      }

      id = R.id.tvLastUpdated;
      AppCompatTextView lastUpdatedText = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedText == null) {
        break missingId;
      }

      // The arguments are in constructor order, which differs from the lookup order above.
      return new FragmentClimateVf5Binding((ConstraintLayout) rootView, climateAcState,
          carPosGuideline, carImage, lastUpdatedText, noInternetBanner, toolbar, driverTempImage,
          driverTempSeekBar, driverTempText, frontDefrostState, guideH1, frontDefrostText,
          frontDefrostImage, windAnimation);
    }
    // The name has the "package:id/entry" form, for example ending in ":id/lvWind". An ID absent
    // from the resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

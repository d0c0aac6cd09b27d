/*
 * Collects the twenty-four required child views of the fragment_test_drive_appointment_detail_us
 * layout, rooted in a RelativeLayout, into final public fields so the screen's code reaches them
 * without its own lookups. Control runs from either inflate overload into bind, or straight into
 * bind for a tree inflated elsewhere. bind looks up each id in a fixed order and leaves the
 * labeled block at the first one that finds nothing, throwing a NullPointerException that carries
 * that id's resource name. When all twenty-four are present, it casts the root and passes every
 * view to the private constructor in one call.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class FragmentTestDriveAppointmentDetailUsBinding implements ViewBinding {
  /**
   * The same object bind received, after its cast to RelativeLayout. getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayoutAction;

  /**
   * Typed Button, so the view at btnAdvisorCall must be a Button or a subclass of it, otherwise
   * bind's assignment throws ClassCastException.
   */
  @NonNull
  public final Button btnAdvisorCall;

  /**
   * btnCancelUs and btnRescheduleUs are typed TextView, which also accepts Button and any other
   * TextView subclass at those ids.
   */
  @NonNull
  public final TextView btnCancelUs;

  @NonNull
  public final TextView btnRescheduleUs;

  /**
   * Needs an AppCompatTextView at btnUpdateInfo. A plain TextView there would fail the cast in
   * bind.
   */
  @NonNull
  public final AppCompatTextView btnUpdateInfo;

  @NonNull
  public final CardView cardViewImgAdvisor;

  /**
   * The only field typed as plain View, so any widget at the divider id binds without a type
   * check.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton imbNavigationUs;

  @NonNull
  public final ImageView imgAdvisor;

  @NonNull
  public final ImageView imvModelUs;

  @NonNull
  public final RelativeLayout layoutInformation;

  @NonNull
  public final LinearLayout layoutVehicleModelUs;

  @NonNull
  public final ConstraintLayout mainTestDriverDetails;

  @NonNull
  public final RelativeLayout rlAdvisor;

  @NonNull
  public final TextView tvAddressUs;

  @NonNull
  public final TextView tvAdvisorName;

  @NonNull
  public final TextView tvAdvisorTitle;

  @NonNull
  public final TextView tvDayTimeUs;

  @NonNull
  public final TextView tvDescriptionInfo;

  @NonNull
  public final TextView tvFinalStateUs;

  @NonNull
  public final TextView tvModelUs;

  @NonNull
  public final TextView tvReferenceCode;

  @NonNull
  public final TextView tvStartTimeUs;

  @NonNull
  public final TextView tvStateInformation;

  /**
   * Arguments are positional and must line up with the single call in bind. With twelve TextView
   * parameters, swapping any two of them compiles and silently binds the wrong field.
   */
  private FragmentTestDriveAppointmentDetailUsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayoutAction, @NonNull Button btnAdvisorCall,
      @NonNull TextView btnCancelUs, @NonNull TextView btnRescheduleUs,
      @NonNull AppCompatTextView btnUpdateInfo, @NonNull CardView cardViewImgAdvisor,
      @NonNull View divider, @NonNull ImageButton imbNavigationUs, @NonNull ImageView imgAdvisor,
      @NonNull ImageView imvModelUs, @NonNull RelativeLayout layoutInformation,
      @NonNull LinearLayout layoutVehicleModelUs, @NonNull ConstraintLayout mainTestDriverDetails,
      @NonNull RelativeLayout rlAdvisor, @NonNull TextView tvAddressUs,
      @NonNull TextView tvAdvisorName, @NonNull TextView tvAdvisorTitle,
      @NonNull TextView tvDayTimeUs, @NonNull TextView tvDescriptionInfo,
      @NonNull TextView tvFinalStateUs, @NonNull TextView tvModelUs,
      @NonNull TextView tvReferenceCode, @NonNull TextView tvStartTimeUs,
      @NonNull TextView tvStateInformation) {
    this.rootView = rootView;
    this.bottomLayoutAction = bottomLayoutAction;
    this.btnAdvisorCall = btnAdvisorCall;
    this.btnCancelUs = btnCancelUs;
    this.btnRescheduleUs = btnRescheduleUs;
    this.btnUpdateInfo = btnUpdateInfo;
    this.cardViewImgAdvisor = cardViewImgAdvisor;
    this.divider = divider;
    this.imbNavigationUs = imbNavigationUs;
    this.imgAdvisor = imgAdvisor;
    this.imvModelUs = imvModelUs;
    this.layoutInformation = layoutInformation;
    this.layoutVehicleModelUs = layoutVehicleModelUs;
    this.mainTestDriverDetails = mainTestDriverDetails;
    this.rlAdvisor = rlAdvisor;
    this.tvAddressUs = tvAddressUs;
    this.tvAdvisorName = tvAdvisorName;
    this.tvAdvisorTitle = tvAdvisorTitle;
    this.tvDayTimeUs = tvDayTimeUs;
    this.tvDescriptionInfo = tvDescriptionInfo;
    this.tvFinalStateUs = tvFinalStateUs;
    this.tvModelUs = tvModelUs;
    this.tvReferenceCode = tvReferenceCode;
    this.tvStartTimeUs = tvStartTimeUs;
    this.tvStateInformation = tvStateInformation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the reference stored by the constructor. The cast in bind guarantees it is a
    // RelativeLayout.
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static FragmentTestDriveAppointmentDetailUsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestDriveAppointmentDetailUsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout's own root, which bind must
    // receive. A non-null parent still lends its layout params to that root.
    View root = inflater.inflate(R.layout.fragment_test_drive_appointment_detail_us, parent, false);
    // Adding after inflation places the root as attaching would, but it needs a non-null parent. A
    // null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation, so it binds any view tree that carries all twenty-four ids beneath a
   * RelativeLayout root.
   */
  @NonNull
  public static FragmentTestDriveAppointmentDetailUsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // For example, if the first six views are found and divider is absent, id is left at
    // R.id.divider and the seventeen later lookups are skipped. The exception names divider even
    // when others are also absent.
    missingId: {
      id = R.id.bottomLayoutAction;
      LinearLayout bottomLayoutAction = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutAction == null) {
        break missingId;
      }

      id = R.id.btnAdvisorCall;
      Button btnAdvisorCall = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvisorCall == null) {
        break missingId;
      }

      id = R.id.btnCancelUs;
      TextView btnCancelUs = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelUs == null) {
        break missingId;
      }

      id = R.id.btnRescheduleUs;
      TextView btnRescheduleUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRescheduleUs == null) {
        break missingId;
      }

      id = R.id.btnUpdateInfo;
      AppCompatTextView btnUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateInfo == null) {
        break missingId;
      }

      id = R.id.cardViewImgAdvisor;
      CardView cardViewImgAdvisor = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImgAdvisor == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imbNavigationUs;
      ImageButton imbNavigationUs = ViewBindings.findChildViewById(rootView, id);
      if (imbNavigationUs == null) {
        break missingId;
      }

      id = R.id.imgAdvisor;
      ImageView imgAdvisor = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvisor == null) {
        break missingId;
      }

      id = R.id.imvModelUs;
      ImageView imvModelUs = ViewBindings.findChildViewById(rootView, id);
      if (imvModelUs == null) {
        break missingId;
      }

      id = R.id.layoutInformation;
      RelativeLayout layoutInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformation == null) {
        break missingId;
      }

      id = R.id.layoutVehicleModelUs;
      LinearLayout layoutVehicleModelUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleModelUs == null) {
        break missingId;
      }

      id = R.id.mainTestDriverDetails;
      ConstraintLayout mainTestDriverDetails = ViewBindings.findChildViewById(rootView, id);
      if (mainTestDriverDetails == null) {
        break missingId;
      }

      id = R.id.rlAdvisor;
      RelativeLayout rlAdvisor = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvisor == null) {
        break missingId;
      }

      id = R.id.tvAddressUs;
      TextView tvAddressUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressUs == null) {
        break missingId;
      }

      id = R.id.tvAdvisorName;
      TextView tvAdvisorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvisorName == null) {
        break missingId;
      }

      id = R.id.tvAdvisorTitle;
      TextView tvAdvisorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvisorTitle == null) {
        break missingId;
      }

      id = R.id.tvDayTimeUs;
      TextView tvDayTimeUs = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTimeUs == null) {
        break missingId;
      }

      id = R.id.tvDescriptionInfo;
      TextView tvDescriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionInfo == null) {
        break missingId;
      }

      // This is the only snake_case id among the camelCase ids in this method, and it does not
      // match the field name tvFinalStateUs. Changes to it must use the tv_final_state_us name.
      id = R.id.tv_final_state_us;
      TextView tvFinalStateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalStateUs == null) {
        break missingId;
      }

      id = R.id.tvModelUs;
      TextView tvModelUs = ViewBindings.findChildViewById(rootView, id);
      if (tvModelUs == null) {
        break missingId;
      }

      id = R.id.tvReferenceCode;
      TextView tvReferenceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceCode == null) {
        break missingId;
      }

      id = R.id.tvStartTimeUs;
      TextView tvStartTimeUs = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeUs == null) {
        break missingId;
      }

      id = R.id.tvStateInformation;
      TextView tvStateInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvStateInformation == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The RelativeLayout cast is the last check,
      // so if the root has the wrong type and a child is missing, the missing child is what gets
      // reported.
      return new FragmentTestDriveAppointmentDetailUsBinding((RelativeLayout) rootView,
          bottomLayoutAction, btnAdvisorCall, btnCancelUs, btnRescheduleUs, btnUpdateInfo,
          cardViewImgAdvisor, divider, imbNavigationUs, imgAdvisor, imvModelUs, layoutInformation,
          layoutVehicleModelUs, mainTestDriverDetails, rlAdvisor, tvAddressUs, tvAdvisorName,
          tvAdvisorTitle, tvDayTimeUs, tvDescriptionInfo, tvFinalStateUs, tvModelUs, tvReferenceCode,
          tvStartTimeUs, tvStateInformation);
    }
    // Turns the stored int id back into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's result non-null, so callers see the first absent view here rather than
    // a null later when they use a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

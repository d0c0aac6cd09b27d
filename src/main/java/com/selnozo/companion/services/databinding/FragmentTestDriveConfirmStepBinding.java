/*
 * Gathers the eleven required child views of the fragment_test_drive_confirm_step layout, rooted
 * in a NestedScrollView, into final fields, including several view types from the app's core and
 * booking packages. Both inflate overloads build the tree and pass it to bind, which can also be
 * called on a tree inflated elsewhere. bind searches for each id in order and exits the labeled
 * block at the first one that is missing, throwing a NullPointerException with that id's resource
 * name. Otherwise it casts the root and constructs the binding.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.main.ui.booking.confirmstep.ContactConfirmationView;
import com.selnozo.companion.main.ui.booking.confirmstep.LocationConfirmationView;
import com.selnozo.companion.main.ui.booking.confirmstep.TimeConfirmationView;
import com.selnozo.companion.services.R;

public final class FragmentTestDriveConfirmStepBinding implements ViewBinding {
  /**
   * bind's cast requires the layout root to be a NestedScrollView, so getRoot callers can use it
   * as one without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox cbTerm;

  /**
   * contactView, locationConfirmationView and timeConfirmationView use the app's own view classes.
   * The layout must declare those classes, or subclasses of them, at these ids, otherwise the
   * lookup assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ContactConfirmationView contactView;

  @NonNull
  public final EditText etNote;

  /**
   * Three fields share the HeaderView type, which is why the constructor's argument order matters.
   */
  @NonNull
  public final HeaderView headerViewNote;

  @NonNull
  public final HeaderView headerViewProvince;

  @NonNull
  public final HeaderView headerViewVehicle;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final LocationConfirmationView locationConfirmationView;

  @NonNull
  public final TimeConfirmationView timeConfirmationView;

  @NonNull
  public final AppCompatTextView tvProvince;

  @NonNull
  public final AppCompatTextView tvVehicle;

  /**
   * Arguments are positional. The three HeaderView parameters, and likewise the two
   * AppCompatTextView ones, can be swapped without a compile error but then bind the wrong views,
   * so keep this order in step with the call in bind.
   */
  private FragmentTestDriveConfirmStepBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox cbTerm, @NonNull ContactConfirmationView contactView,
      @NonNull EditText etNote, @NonNull HeaderView headerViewNote,
      @NonNull HeaderView headerViewProvince, @NonNull HeaderView headerViewVehicle,
      @NonNull ImageView imgVehicle, @NonNull LocationConfirmationView locationConfirmationView,
      @NonNull TimeConfirmationView timeConfirmationView, @NonNull AppCompatTextView tvProvince,
      @NonNull AppCompatTextView tvVehicle) {
    this.rootView = rootView;
    this.cbTerm = cbTerm;
    this.contactView = contactView;
    this.etNote = etNote;
    this.headerViewNote = headerViewNote;
    this.headerViewProvince = headerViewProvince;
    this.headerViewVehicle = headerViewVehicle;
    this.imgVehicle = imgVehicle;
    this.locationConfirmationView = locationConfirmationView;
    this.timeConfirmationView = timeConfirmationView;
    this.tvProvince = tvProvince;
    this.tvVehicle = tvVehicle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent layout params, so the caller attaches getRoot
   * itself.
   */
  @NonNull
  public static FragmentTestDriveConfirmStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestDriveConfirmStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the NestedScrollView root rather than the parent,
    // which is what bind needs to search under and cast.
    View root = inflater.inflate(R.layout.fragment_test_drive_confirm_step, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestDriveConfirmStepBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // For example, if cb_term, contact_view and et_note exist but header_view_note does not, id
    // ends as R.id.header_view_note. The remaining seven lookups are skipped and that name appears
    // in the message.
    missingId: {
      id = R.id.cb_term;
      AppCompatCheckBox cbTerm = ViewBindings.findChildViewById(rootView, id);
      if (cbTerm == null) {
        break missingId;
      }

      id = R.id.contact_view;
      ContactConfirmationView contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.header_view_note;
      HeaderView headerViewNote = ViewBindings.findChildViewById(rootView, id);
      if (headerViewNote == null) {
        break missingId;
      }

      id = R.id.header_view_province;
      HeaderView headerViewProvince = ViewBindings.findChildViewById(rootView, id);
      if (headerViewProvince == null) {
        break missingId;
      }

      id = R.id.header_view_vehicle;
      HeaderView headerViewVehicle = ViewBindings.findChildViewById(rootView, id);
      if (headerViewVehicle == null) {
        break missingId;
      }

      id = R.id.img_vehicle;
      ImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.location_confirmation_view;
      LocationConfirmationView locationConfirmationView = ViewBindings.findChildViewById(rootView, id);
      if (locationConfirmationView == null) {
        break missingId;
      }

      id = R.id.time_confirmation_view;
      TimeConfirmationView timeConfirmationView = ViewBindings.findChildViewById(rootView, id);
      if (timeConfirmationView == null) {
        break missingId;
      }

      id = R.id.tv_province;
      AppCompatTextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_vehicle;
      AppCompatTextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      // The root cast runs only after all eleven children are found, so a missing child takes
      // priority over a wrong root type in the error raised.
      return new FragmentTestDriveConfirmStepBinding((NestedScrollView) rootView, cbTerm,
          contactView, etNote, headerViewNote, headerViewProvince, headerViewVehicle, imgVehicle,
          locationConfirmationView, timeConfirmationView, tvProvince, tvVehicle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the 23 required child views of the fragment_gl_test_drive_confirm_step
 * layout and to its NestedScrollView root. inflate builds the tree from the layout and passes it
 * to bind. bind looks up every child by id in a fixed alphabetical order and passes them with the
 * root to the private constructor, which only stores them. A single missing id makes bind throw a
 * NullPointerException naming that id, so every field of a returned instance is set.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.main.ui.booking.confirmstep.LocationConfirmationView;
import com.selnozo.companion.main.ui.booking.confirmstep.TimeConfirmationView;
import com.selnozo.companion.services.R;

public final class FragmentGlTestDriveConfirmStepBinding implements ViewBinding {
  /**
   * The scroll container is the layout root, so getRoot hands out the whole step; bind sets it by
   * casting the view it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox cbConfirm;

  @NonNull
  public final AppCompatCheckBox cbReceiveEmail;

  @NonNull
  public final AppCompatTextView etdTimePlanned;

  @NonNull
  public final HeaderView headerPriorityFactors;

  @NonNull
  public final HeaderView headerViewCommunicationMethod;

  @NonNull
  public final HeaderView headerViewContact;

  @NonNull
  public final HeaderView headerViewNote;

  @NonNull
  public final HeaderView headerViewVehicle;

  @NonNull
  public final HorizontalScrollView horizontalViewRdoGroup;

  @NonNull
  public final ImageView imgVehicle;

  /**
   * Required together with cbConfirm and tvConfirm, so removing any of the three from the layout
   * makes bind throw.
   */
  @NonNull
  public final LinearLayout lnLayoutConfirm;

  @NonNull
  public final LinearLayout lnLayoutReceiveEmail;

  @NonNull
  public final LocationConfirmationView locationConfirmationView;

  @NonNull
  public final BaseRecyclerView rcvPriorityFactors;

  @NonNull
  public final RadioGroup rdoMethod;

  @NonNull
  public final TimeConfirmationView timeConfirmationView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvEditContact;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvReceiveEmail;

  @NonNull
  public final AppCompatTextView tvVehicle;

  /**
   * Parameters follow the lookup order in bind. Eight are AppCompatTextView, five HeaderView, two
   * AppCompatCheckBox and two LinearLayout, so swapping two of the same type at the call still
   * compiles but ties fields to the wrong views.
   */
  private FragmentGlTestDriveConfirmStepBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox cbConfirm, @NonNull AppCompatCheckBox cbReceiveEmail,
      @NonNull AppCompatTextView etdTimePlanned, @NonNull HeaderView headerPriorityFactors,
      @NonNull HeaderView headerViewCommunicationMethod, @NonNull HeaderView headerViewContact,
      @NonNull HeaderView headerViewNote, @NonNull HeaderView headerViewVehicle,
      @NonNull HorizontalScrollView horizontalViewRdoGroup, @NonNull ImageView imgVehicle,
      @NonNull LinearLayout lnLayoutConfirm, @NonNull LinearLayout lnLayoutReceiveEmail,
      @NonNull LocationConfirmationView locationConfirmationView,
      @NonNull BaseRecyclerView rcvPriorityFactors, @NonNull RadioGroup rdoMethod,
      @NonNull TimeConfirmationView timeConfirmationView, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvEditContact, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull AppCompatTextView tvReceiveEmail, @NonNull AppCompatTextView tvVehicle) {
    this.rootView = rootView;
    this.cbConfirm = cbConfirm;
    this.cbReceiveEmail = cbReceiveEmail;
    this.etdTimePlanned = etdTimePlanned;
    this.headerPriorityFactors = headerPriorityFactors;
    this.headerViewCommunicationMethod = headerViewCommunicationMethod;
    this.headerViewContact = headerViewContact;
    this.headerViewNote = headerViewNote;
    this.headerViewVehicle = headerViewVehicle;
    this.horizontalViewRdoGroup = horizontalViewRdoGroup;
    this.imgVehicle = imgVehicle;
    this.lnLayoutConfirm = lnLayoutConfirm;
    this.lnLayoutReceiveEmail = lnLayoutReceiveEmail;
    this.locationConfirmationView = locationConfirmationView;
    this.rcvPriorityFactors = rcvPriorityFactors;
    this.rdoMethod = rdoMethod;
    this.timeConfirmationView = timeConfirmationView;
    this.tvConfirm = tvConfirm;
    this.tvEditContact = tvEditContact;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReceiveEmail = tvReceiveEmail;
    this.tvVehicle = tvVehicle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlTestDriveConfirmStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlTestDriveConfirmStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by the explicit addView;
    // attachToParent true with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gl_test_drive_confirm_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlTestDriveConfirmStepBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in alphabetical order of their ids, and the first null breaks out to the throw.
    // If tv_email and tv_name were both missing, id still holds tv_email when the block is left,
    // so only tv_email is named.
    missingId: {
      id = R.id.cb_confirm;
      // The generic result is cast to the declared type on assignment, so a view that has this id
      // but is of another class fails with a ClassCastException, not through the null check.
      AppCompatCheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.cb_receive_email;
      AppCompatCheckBox cbReceiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (cbReceiveEmail == null) {
        break missingId;
      }

      id = R.id.etd_time_planned;
      AppCompatTextView etdTimePlanned = ViewBindings.findChildViewById(rootView, id);
      if (etdTimePlanned == null) {
        break missingId;
      }

      // The five HeaderView lookups are told apart only by their ids, so each id must stay unique
      // within the layout for its field to get the intended view.
      id = R.id.header_priority_factors;
      HeaderView headerPriorityFactors = ViewBindings.findChildViewById(rootView, id);
      if (headerPriorityFactors == null) {
        break missingId;
      }

      id = R.id.header_view_communication_method;
      HeaderView headerViewCommunicationMethod = ViewBindings.findChildViewById(rootView, id);
      if (headerViewCommunicationMethod == null) {
        break missingId;
      }

      id = R.id.header_view_contact;
      HeaderView headerViewContact = ViewBindings.findChildViewById(rootView, id);
      if (headerViewContact == null) {
        break missingId;
      }

      id = R.id.header_view_note;
      HeaderView headerViewNote = ViewBindings.findChildViewById(rootView, id);
      if (headerViewNote == null) {
        break missingId;
      }

      id = R.id.header_view_vehicle;
      HeaderView headerViewVehicle = ViewBindings.findChildViewById(rootView, id);
      if (headerViewVehicle == null) {
        break missingId;
      }

      id = R.id.horizontalViewRdoGroup;
      HorizontalScrollView horizontalViewRdoGroup = ViewBindings.findChildViewById(rootView, id);
      if (horizontalViewRdoGroup == null) {
        break missingId;
      }

      id = R.id.img_vehicle;
      ImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.ln_layout_confirm;
      LinearLayout lnLayoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lnLayoutConfirm == null) {
        break missingId;
      }

      id = R.id.ln_layout_receive_email;
      LinearLayout lnLayoutReceiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (lnLayoutReceiveEmail == null) {
        break missingId;
      }

      // Custom views such as this one and time_confirmation_view are matched only by id and class;
      // bind does no other setup on them.
      id = R.id.location_confirmation_view;
      LocationConfirmationView locationConfirmationView = ViewBindings.findChildViewById(rootView, id);
      if (locationConfirmationView == null) {
        break missingId;
      }

      id = R.id.rcvPriorityFactors;
      BaseRecyclerView rcvPriorityFactors = ViewBindings.findChildViewById(rootView, id);
      if (rcvPriorityFactors == null) {
        break missingId;
      }

      // The radio group and horizontalViewRdoGroup are checked separately, so each needs its own
      // id in the layout.
      id = R.id.rdoMethod;
      RadioGroup rdoMethod = ViewBindings.findChildViewById(rootView, id);
      if (rdoMethod == null) {
        break missingId;
      }

      id = R.id.time_confirmation_view;
      TimeConfirmationView timeConfirmationView = ViewBindings.findChildViewById(rootView, id);
      if (timeConfirmationView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_edit_contact;
      AppCompatTextView tvEditContact = ViewBindings.findChildViewById(rootView, id);
      if (tvEditContact == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_receive_email;
      AppCompatTextView tvReceiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveEmail == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 23 children were found.
      id = R.id.tv_vehicle;
      AppCompatTextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      // Unlike the child lookups, the root is cast only here. A root that is not a
      // NestedScrollView passes every lookup and then fails with a ClassCastException.
      return new FragmentGlTestDriveConfirmStepBinding((NestedScrollView) rootView, cbConfirm,
          cbReceiveEmail, etdTimePlanned, headerPriorityFactors, headerViewCommunicationMethod,
          headerViewContact, headerViewNote, headerViewVehicle, horizontalViewRdoGroup, imgVehicle,
          lnLayoutConfirm, lnLayoutReceiveEmail, locationConfirmationView, rcvPriorityFactors,
          rdoMethod, timeConfirmationView, tvConfirm, tvEditContact, tvEmail, tvName,
          tvPhoneNumber, tvReceiveEmail, tvVehicle);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

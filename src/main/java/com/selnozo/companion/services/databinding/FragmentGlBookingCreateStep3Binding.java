/*
 * Binds the step-three booking layout: a LinearLayout root and twenty-five required children. Six
 * are HeaderView headers and four are LinearLayout sections; there is one checkbox and one
 * RecyclerView, and the rest are text views. inflate expands the layout without attaching it and
 * passes the root to bind, which resolves all twenty-five ids one after another. The first absent
 * id ends the search and becomes the message of a NullPointerException, so a binding either holds
 * every view or is not created.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.services.R;

public final class FragmentGlBookingCreateStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from btn_back, as btnNext is from btn_next.
   */
  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnNext;

  /**
   * An AppCompatCheckBox bound from the id checkbox; its checked state lives in the view, not in
   * this binding.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Typed as AppCompatTextView, as are editContactName and editContactPhone, so only TextView
   * methods are reachable through these three fields without a cast.
   */
  @NonNull
  public final AppCompatTextView editContactEmail;

  @NonNull
  public final AppCompatTextView editContactName;

  @NonNull
  public final AppCompatTextView editContactPhone;

  /**
   * First of six HeaderView fields; each is found by its own id and checked separately, so any one
   * missing stops bind.
   */
  @NonNull
  public final HeaderView headerContact;

  @NonNull
  public final HeaderView headerDateTime;

  /**
   * A plain HeaderView here, while the step-two binding types its headerLocation field as
   * HeaderInfoView, so code shared between the two steps cannot treat them alike.
   */
  @NonNull
  public final HeaderView headerLocation;

  @NonNull
  public final HeaderView headerServiceType;

  @NonNull
  public final HeaderView headerServices;

  @NonNull
  public final HeaderView headerVehicle;

  /**
   * One of four LinearLayout sections; bind assigns each without a type check, so a different
   * container class under the id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final LinearLayout layoutDateTime;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutVehicle;

  /**
   * Shares its field name with the step-one binding but is looked up only inside this root.
   */
  @NonNull
  public final RecyclerView recyclerServices;

  /**
   * A plain TextView, whereas the editContact fields above are AppCompatTextView.
   */
  @NonNull
  public final TextView textEditContact;

  @NonNull
  public final TextView textLocationDescription;

  @NonNull
  public final TextView textLocationTitle;

  /**
   * The only AppCompatTextView among the text fields from textEditContact onward.
   */
  @NonNull
  public final AppCompatTextView textServiceType;

  @NonNull
  public final TextView textVehicleLicensePlate;

  @NonNull
  public final TextView textVehicleName;

  /**
   * Bound from tv_time_description, so the field name does not match its id.
   */
  @NonNull
  public final TextView timeDescription;

  /**
   * Bound from tv_time_title.
   */
  @NonNull
  public final TextView timeTitle;

  /**
   * Private; bind passes the twenty-five children in the same order as the fields, each already
   * checked for null.
   */
  private FragmentGlBookingCreateStep3Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnBack, @NonNull AppCompatTextView btnNext,
      @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatTextView editContactEmail,
      @NonNull AppCompatTextView editContactName, @NonNull AppCompatTextView editContactPhone,
      @NonNull HeaderView headerContact, @NonNull HeaderView headerDateTime,
      @NonNull HeaderView headerLocation, @NonNull HeaderView headerServiceType,
      @NonNull HeaderView headerServices, @NonNull HeaderView headerVehicle,
      @NonNull LinearLayout layoutContact, @NonNull LinearLayout layoutDateTime,
      @NonNull LinearLayout layoutLocation, @NonNull LinearLayout layoutVehicle,
      @NonNull RecyclerView recyclerServices, @NonNull TextView textEditContact,
      @NonNull TextView textLocationDescription, @NonNull TextView textLocationTitle,
      @NonNull AppCompatTextView textServiceType, @NonNull TextView textVehicleLicensePlate,
      @NonNull TextView textVehicleName, @NonNull TextView timeDescription,
      @NonNull TextView timeTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.checkbox = checkbox;
    this.editContactEmail = editContactEmail;
    this.editContactName = editContactName;
    this.editContactPhone = editContactPhone;
    this.headerContact = headerContact;
    this.headerDateTime = headerDateTime;
    this.headerLocation = headerLocation;
    this.headerServiceType = headerServiceType;
    this.headerServices = headerServices;
    this.headerVehicle = headerVehicle;
    this.layoutContact = layoutContact;
    this.layoutDateTime = layoutDateTime;
    this.layoutLocation = layoutLocation;
    this.layoutVehicle = layoutVehicle;
    this.recyclerServices = recyclerServices;
    this.textEditContact = textEditContact;
    this.textLocationDescription = textLocationDescription;
    this.textLocationTitle = textLocationTitle;
    this.textServiceType = textServiceType;
    this.textVehicleLicensePlate = textVehicleLicensePlate;
    this.textVehicleName = textVehicleName;
    this.timeDescription = timeDescription;
    this.timeTitle = timeTitle;
  }

  /**
   * Returns the LinearLayout that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlBookingCreateStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlBookingCreateStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params. With attachToRoot false, the call
    // returns the layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_gl_booking_create_step_3, parent, false);
    // A null parent with attachToParent true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlBookingCreateStep3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so whichever check breaks out leaves id on the failing
    // view. For example, with everything up to headerVehicle present but layoutContact missing,
    // the twelve earlier lookups succeed, id ends as R.id.layoutContact, and the last twelve are
    // never tried.
    missingId: {
      id = R.id.btn_back;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // A view of another class under R.id.checkbox throws ClassCastException on this assignment
      // rather than breaking out.
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.editContactEmail;
      // The three editContact lookups run in the order email, name, phone, which fixes which one
      // is reported when several are missing.
      AppCompatTextView editContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (editContactEmail == null) {
        break missingId;
      }

      id = R.id.editContactName;
      AppCompatTextView editContactName = ViewBindings.findChildViewById(rootView, id);
      if (editContactName == null) {
        break missingId;
      }

      id = R.id.editContactPhone;
      AppCompatTextView editContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (editContactPhone == null) {
        break missingId;
      }

      // Six header lookups follow in a row; the layout must declare HeaderView or a subclass under
      // each of these ids.
      id = R.id.headerContact;
      HeaderView headerContact = ViewBindings.findChildViewById(rootView, id);
      if (headerContact == null) {
        break missingId;
      }

      id = R.id.headerDateTime;
      HeaderView headerDateTime = ViewBindings.findChildViewById(rootView, id);
      if (headerDateTime == null) {
        break missingId;
      }

      id = R.id.headerLocation;
      HeaderView headerLocation = ViewBindings.findChildViewById(rootView, id);
      if (headerLocation == null) {
        break missingId;
      }

      id = R.id.headerServiceType;
      HeaderView headerServiceType = ViewBindings.findChildViewById(rootView, id);
      if (headerServiceType == null) {
        break missingId;
      }

      id = R.id.headerServices;
      HeaderView headerServices = ViewBindings.findChildViewById(rootView, id);
      if (headerServices == null) {
        break missingId;
      }

      id = R.id.headerVehicle;
      HeaderView headerVehicle = ViewBindings.findChildViewById(rootView, id);
      if (headerVehicle == null) {
        break missingId;
      }

      id = R.id.layoutContact;
      LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layoutDateTime;
      LinearLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutVehicle;
      LinearLayout layoutVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicle == null) {
        break missingId;
      }

      id = R.id.recyclerServices;
      RecyclerView recyclerServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerServices == null) {
        break missingId;
      }

      id = R.id.textEditContact;
      TextView textEditContact = ViewBindings.findChildViewById(rootView, id);
      if (textEditContact == null) {
        break missingId;
      }

      id = R.id.textLocationDescription;
      TextView textLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textLocationDescription == null) {
        break missingId;
      }

      id = R.id.textLocationTitle;
      TextView textLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLocationTitle == null) {
        break missingId;
      }

      id = R.id.textServiceType;
      AppCompatTextView textServiceType = ViewBindings.findChildViewById(rootView, id);
      if (textServiceType == null) {
        break missingId;
      }

      id = R.id.textVehicleLicensePlate;
      TextView textVehicleLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleLicensePlate == null) {
        break missingId;
      }

      id = R.id.textVehicleName;
      TextView textVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_time_description;
      TextView timeDescription = ViewBindings.findChildViewById(rootView, id);
      if (timeDescription == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups; the root must itself be a LinearLayout or this
      // cast throws.
      return new FragmentGlBookingCreateStep3Binding((LinearLayout) rootView, btnBack, btnNext,
          checkbox, editContactEmail, editContactName, editContactPhone, headerContact,
          headerDateTime, headerLocation, headerServiceType, headerServices, headerVehicle,
          layoutContact, layoutDateTime, layoutLocation, layoutVehicle, recyclerServices,
          textEditContact, textLocationDescription, textLocationTitle, textServiceType,
          textVehicleLicensePlate, textVehicleName, timeDescription, timeTitle);
    }
    // Converts the failing id to its full name, such as package:id/headerVehicle; getResourceName
    // throws Resources.NotFoundException for an id absent from the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

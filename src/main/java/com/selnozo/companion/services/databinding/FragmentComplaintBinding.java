/*
 * Wraps the view tree of the fragment_complaint layout so callers reach its seventeen named child
 * views through typed fields instead of repeated lookups. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or hands an already inflated
 * root to bind directly. bind looks up every child by ID, stops at the first one that is absent
 * and throws, and otherwise passes them all to the private constructor. An instance therefore
 * exists only when every field refers to a found view. The fields are final and set once, and they
 * refer into the tree returned by getRoot.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomItemView;
import com.selnozo.companion.core.base.ui.widget.textview.VFEditText;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.main.ui.booking.confirmstep.ContactConfirmationView;
import com.selnozo.companion.main.ui.booking.servicestep.servicedetail.ServiceDetailView;
import com.selnozo.companion.services.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the inflated root
 * through getRoot.
 */
public final class FragmentComplaintBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to RelativeLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final AppCompatCheckBox cbEmailMarketing;

  @NonNull
  public final ContactConfirmationView contactView;

  @NonNull
  public final VFEditText edtAddTitle;

  @NonNull
  public final EditText etLicensePlate;

  @NonNull
  public final FrameLayout frBtn;

  @NonNull
  public final HeaderView headerViewLicensePlate;

  @NonNull
  public final LinearLayout llCommunicationPreference;

  @NonNull
  public final LinearLayout llVehicle;

  @NonNull
  public final ServiceDetailView serviceDetailView;

  @NonNull
  public final NestedScrollView topView;

  @NonNull
  public final AppCompatTextView tvCommunicationPreference;

  @NonNull
  public final AppCompatTextView tvVehicleCode;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final CustomItemView viewChargingStation;

  @NonNull
  public final CustomItemView viewServiceQuality;

  @NonNull
  public final CustomItemView viewTopics;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores the references and checks nothing itself.
   */
  private FragmentComplaintBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnSend, @NonNull AppCompatCheckBox cbEmailMarketing,
      @NonNull ContactConfirmationView contactView, @NonNull VFEditText edtAddTitle,
      @NonNull EditText etLicensePlate, @NonNull FrameLayout frBtn,
      @NonNull HeaderView headerViewLicensePlate,
      @NonNull LinearLayout llCommunicationPreference, @NonNull LinearLayout llVehicle,
      @NonNull ServiceDetailView serviceDetailView, @NonNull NestedScrollView topView,
      @NonNull AppCompatTextView tvCommunicationPreference,
      @NonNull AppCompatTextView tvVehicleCode, @NonNull AppCompatTextView tvVehicleName,
      @NonNull CustomItemView viewChargingStation, @NonNull CustomItemView viewServiceQuality,
      @NonNull CustomItemView viewTopics) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cbEmailMarketing = cbEmailMarketing;
    this.contactView = contactView;
    this.edtAddTitle = edtAddTitle;
    this.etLicensePlate = etLicensePlate;
    this.frBtn = frBtn;
    this.headerViewLicensePlate = headerViewLicensePlate;
    this.llCommunicationPreference = llCommunicationPreference;
    this.llVehicle = llVehicle;
    this.serviceDetailView = serviceDetailView;
    this.topView = topView;
    this.tvCommunicationPreference = tvCommunicationPreference;
    this.tvVehicleCode = tvVehicleCode;
    this.tvVehicleName = tvVehicleName;
    this.viewChargingStation = viewChargingStation;
    this.viewServiceQuality = viewServiceQuality;
    this.viewTopics = viewTopics;
  }

  /**
   * Returns the same RelativeLayout that bind received, with the ViewBinding return type narrowed
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout params for the root, so layout_
   * attributes on the root element are not applied until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; if attachToParent is true and parent is
   * null, the addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because passing true makes LayoutInflater return
    // the parent rather than the new root, and bind needs the layout's own root; the parent is
    // still passed so the root gets layout params for that container.
    View root = inflater.inflate(R.layout.fragment_complaint, parent, false);
    // Adding the view by hand here gives the same tree as attaching during inflation, while root
    // still points at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere as well; the root must be a RelativeLayout that contains
   * every listed ID, otherwise this throws ClassCastException or NullPointerException
   * respectively.
   */
  @NonNull
  public static FragmentComplaintBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves this labeled block, skips the constructor call and falls through to the error
    // path, with id still holding the ID whose lookup just failed.
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent: if both
      // btn_send and view_topics are missing, the message names btn_send because the search stops
      // there.
      id = R.id.btn_send;
      AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cbEmailMarketing;
      AppCompatCheckBox cbEmailMarketing = ViewBindings.findChildViewById(rootView, id);
      if (cbEmailMarketing == null) {
        break missingId;
      }

      id = R.id.contact_view;
      ContactConfirmationView contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.edt_add_title;
      VFEditText edtAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtAddTitle == null) {
        break missingId;
      }

      id = R.id.et_license_plate;
      EditText etLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (etLicensePlate == null) {
        break missingId;
      }

      id = R.id.fr_btn;
      FrameLayout frBtn = ViewBindings.findChildViewById(rootView, id);
      if (frBtn == null) {
        break missingId;
      }

      id = R.id.header_view_license_plate;
      HeaderView headerViewLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (headerViewLicensePlate == null) {
        break missingId;
      }

      id = R.id.ll_communication_preference;
      LinearLayout llCommunicationPreference = ViewBindings.findChildViewById(rootView, id);
      if (llCommunicationPreference == null) {
        break missingId;
      }

      id = R.id.llVehicle;
      LinearLayout llVehicle = ViewBindings.findChildViewById(rootView, id);
      if (llVehicle == null) {
        break missingId;
      }

      id = R.id.service_detail_view;
      ServiceDetailView serviceDetailView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetailView == null) {
        break missingId;
      }

      id = R.id.top_view;
      NestedScrollView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_communication_preference;
      AppCompatTextView tvCommunicationPreference = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationPreference == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_code;
      AppCompatTextView tvVehicleCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleCode == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.view_charging_station;
      CustomItemView viewChargingStation = ViewBindings.findChildViewById(rootView, id);
      if (viewChargingStation == null) {
        break missingId;
      }

      id = R.id.view_service_quality;
      CustomItemView viewServiceQuality = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceQuality == null) {
        break missingId;
      }

      id = R.id.view_topics;
      CustomItemView viewTopics = ViewBindings.findChildViewById(rootView, id);
      if (viewTopics == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, which is what backs the NonNull
      // annotations on the fields.
      return new FragmentComplaintBinding((RelativeLayout) rootView, btnSend, cbEmailMarketing,
          contactView, edtAddTitle, etLicensePlate, frBtn, headerViewLicensePlate,
          llCommunicationPreference, llVehicle, serviceDetailView, topView, tvCommunicationPreference,
          tvVehicleCode, tvVehicleName, viewChargingStation, viewServiceQuality, viewTopics);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // fr_btn yields a message ending in id/fr_btn rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

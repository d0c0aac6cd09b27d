/*
 * Binds the fragment_complaint_gl layout, which shares most IDs with fragment_complaint but needs
 * fourteen child views instead of seventeen. It requires iv_vehicle_arrow and does not look up the
 * email checkbox, the license-plate field, the license-plate header or the charging-station item.
 * As in the other bindings, both inflate methods end in bind. bind finds each ID in order and
 * builds the binding only when all are present, otherwise it throws for the first absent ID. The
 * result is a RelativeLayout root with final fields that refer into it.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomItemView;
import com.selnozo.companion.core.base.ui.widget.textview.VFEditText;
import com.selnozo.companion.main.ui.booking.confirmstep.ContactConfirmationView;
import com.selnozo.companion.main.ui.booking.servicestep.servicedetail.ServiceDetailView;
import com.selnozo.companion.services.R;

/**
 * Not related by type to FragmentComplaintBinding, so code serving both layouts has to handle each
 * binding class separately.
 */
public final class FragmentComplaintGlBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the root to RelativeLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final ContactConfirmationView contactView;

  @NonNull
  public final VFEditText edtAddTitle;

  @NonNull
  public final FrameLayout frBtn;

  @NonNull
  public final ImageView ivVehicleArrow;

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
  public final CustomItemView viewServiceQuality;

  @NonNull
  public final CustomItemView viewTopics;

  /**
   * Called only from bind once every view has been found, which is why the fields can carry
   * NonNull without further checks here.
   */
  private FragmentComplaintGlBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnSend, @NonNull ContactConfirmationView contactView,
      @NonNull VFEditText edtAddTitle, @NonNull FrameLayout frBtn,
      @NonNull ImageView ivVehicleArrow, @NonNull LinearLayout llCommunicationPreference,
      @NonNull LinearLayout llVehicle, @NonNull ServiceDetailView serviceDetailView,
      @NonNull NestedScrollView topView, @NonNull AppCompatTextView tvCommunicationPreference,
      @NonNull AppCompatTextView tvVehicleCode, @NonNull AppCompatTextView tvVehicleName,
      @NonNull CustomItemView viewServiceQuality, @NonNull CustomItemView viewTopics) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.contactView = contactView;
    this.edtAddTitle = edtAddTitle;
    this.frBtn = frBtn;
    this.ivVehicleArrow = ivVehicleArrow;
    this.llCommunicationPreference = llCommunicationPreference;
    this.llVehicle = llVehicle;
    this.serviceDetailView = serviceDetailView;
    this.topView = topView;
    this.tvCommunicationPreference = tvCommunicationPreference;
    this.tvVehicleCode = tvVehicleCode;
    this.tvVehicleName = tvVehicleName;
    this.viewServiceQuality = viewServiceQuality;
    this.viewTopics = viewTopics;
  }

  /**
   * Returns the RelativeLayout root unchanged, with the ViewBinding return type narrowed so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no container layout params are applied to the root until it is added
   * to a view group.
   */
  @NonNull
  public static FragmentComplaintGlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only if attachToParent is false; otherwise the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentComplaintGlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // which is the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.fragment_complaint_gl, parent, false);
    // Attaching after inflation produces the same hierarchy as attaching during it, while root
    // keeps its value.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root that contains all fourteen IDs; any missing ID throws
   * NullPointerException and a root of another type throws ClassCastException.
   */
  @NonNull
  public static FragmentComplaintGlBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed check leaves the block at once, so later IDs are not searched and id keeps the
    // value that failed.
    missingId: {
      id = R.id.btn_send;
      AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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

      id = R.id.fr_btn;
      FrameLayout frBtn = ViewBindings.findChildViewById(rootView, id);
      if (frBtn == null) {
        break missingId;
      }

      // This check has no counterpart in FragmentComplaintBinding; a fragment_complaint_gl layout
      // without iv_vehicle_arrow fails here, after the first four lookups have passed.
      id = R.id.iv_vehicle_arrow;
      ImageView ivVehicleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleArrow == null) {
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

      // Reached only when all fourteen lookups succeeded, so every argument passed to the
      // constructor is non-null.
      return new FragmentComplaintGlBinding((RelativeLayout) rootView, btnSend, contactView,
          edtAddTitle, frBtn, ivVehicleArrow, llCommunicationPreference, llVehicle,
          serviceDetailView, topView, tvCommunicationPreference, tvVehicleCode, tvVehicleName,
          viewServiceQuality, viewTopics);
    }
    // getResourceName turns the failed ID into its full name; for example, a missing view_topics
    // produces a message ending in id/view_topics.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so a caller either gets every field populated
    // or gets no instance at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

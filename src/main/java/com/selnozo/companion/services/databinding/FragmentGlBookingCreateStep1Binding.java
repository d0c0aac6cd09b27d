/*
 * Binds the step-one booking layout to typed, final references: its LinearLayout root and thirteen
 * required child views. inflate expands the layout without attaching it and passes the root to
 * bind, which looks up each child by id in a fixed order. The first missing child stops the
 * lookups and raises a NullPointerException naming that id's resource, so a partly filled binding
 * is never returned.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.services.R;

public final class FragmentGlBookingCreateStep1Binding implements ViewBinding {
  /**
   * Private and handed out by getRoot; bind casts the root it receives to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView bodyRepairDesc;

  @NonNull
  public final AppCompatTextView bodyRepairTitle;

  /**
   * Bound from the id btn_next, which does not match the field name's camel case.
   */
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView editDetail;

  @NonNull
  public final HeaderView headerDetail;

  @NonNull
  public final RelativeLayout layoutBodyRepair;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final RecyclerView recyclerDetailImages;

  @NonNull
  public final RecyclerView recyclerServices;

  @NonNull
  public final View serviceDivider;

  @NonNull
  public final TextView textAddService;

  /**
   * Bound from the id tv_mobile_service_note.
   */
  @NonNull
  public final AppCompatTextView tvMobileServiceNote;

  /**
   * Private, so bind is the only caller, and bind passes each view only after checking it is
   * non-null.
   */
  private FragmentGlBookingCreateStep1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowIcon, @NonNull AppCompatTextView bodyRepairDesc,
      @NonNull AppCompatTextView bodyRepairTitle, @NonNull AppCompatTextView btnNext,
      @NonNull AppCompatTextView editDetail, @NonNull HeaderView headerDetail,
      @NonNull RelativeLayout layoutBodyRepair, @NonNull LinearLayout layoutDetail,
      @NonNull RecyclerView recyclerDetailImages, @NonNull RecyclerView recyclerServices,
      @NonNull View serviceDivider, @NonNull TextView textAddService,
      @NonNull AppCompatTextView tvMobileServiceNote) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.bodyRepairDesc = bodyRepairDesc;
    this.bodyRepairTitle = bodyRepairTitle;
    this.btnNext = btnNext;
    this.editDetail = editDetail;
    this.headerDetail = headerDetail;
    this.layoutBodyRepair = layoutBodyRepair;
    this.layoutDetail = layoutDetail;
    this.recyclerDetailImages = recyclerDetailImages;
    this.recyclerServices = recyclerServices;
    this.serviceDivider = serviceDivider;
    this.textAddService = textAddService;
    this.tvMobileServiceNote = tvMobileServiceNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlBookingCreateStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlBookingCreateStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. Attaching is done by
    // hand below so that bind always gets the layout's own root, not the parent that inflate would
    // return when attaching.
    View root = inflater.inflate(R.layout.fragment_gl_booking_create_step_1, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlBookingCreateStep1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so id names the exact lookup that broke out. If
    // arrowIcon and bodyRepairDesc are found but bodyRepairTitle is not, the block exits with id
    // equal to R.id.bodyRepairTitle, and the ten later views are never searched.
    missingId: {
      id = R.id.arrowIcon;
      // The lookup searches below rootView and returns null when the id is absent. A view of
      // another class under the id fails this assignment with a ClassCastException instead.
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.bodyRepairDesc;
      AppCompatTextView bodyRepairDesc = ViewBindings.findChildViewById(rootView, id);
      if (bodyRepairDesc == null) {
        break missingId;
      }

      id = R.id.bodyRepairTitle;
      AppCompatTextView bodyRepairTitle = ViewBindings.findChildViewById(rootView, id);
      if (bodyRepairTitle == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.editDetail;
      AppCompatTextView editDetail = ViewBindings.findChildViewById(rootView, id);
      if (editDetail == null) {
        break missingId;
      }

      id = R.id.headerDetail;
      HeaderView headerDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerDetail == null) {
        break missingId;
      }

      id = R.id.layoutBodyRepair;
      RelativeLayout layoutBodyRepair = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodyRepair == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.recyclerDetailImages;
      RecyclerView recyclerDetailImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetailImages == null) {
        break missingId;
      }

      id = R.id.recyclerServices;
      RecyclerView recyclerServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerServices == null) {
        break missingId;
      }

      id = R.id.serviceDivider;
      View serviceDivider = ViewBindings.findChildViewById(rootView, id);
      if (serviceDivider == null) {
        break missingId;
      }

      id = R.id.textAddService;
      TextView textAddService = ViewBindings.findChildViewById(rootView, id);
      if (textAddService == null) {
        break missingId;
      }

      id = R.id.tv_mobile_service_note;
      AppCompatTextView tvMobileServiceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileServiceNote == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root itself must be a LinearLayout for
      // this cast.
      return new FragmentGlBookingCreateStep1Binding((LinearLayout) rootView, arrowIcon,
          bodyRepairDesc, bodyRepairTitle, btnNext, editDetail, headerDetail, layoutBodyRepair,
          layoutDetail, recyclerDetailImages, recyclerServices, serviceDivider, textAddService,
          tvMobileServiceNote);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message. It throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of the pick-up detail screen so callers reach each child view through a
 * typed final field instead of repeated id lookups. A caller either inflates the layout through
 * one of the two inflate methods, which both end in bind, or passes an already inflated root
 * straight to bind. bind resolves every required child once and calls the private constructor only
 * after all of them are found, so a returned object never holds a null field. The binding keeps no
 * other state, and its fields point at the same views for the life of the instance.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.NoInternetBanner;
import com.selnozo.companion.services.R;

public final class FragmentPickUpMyCarDetailBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to this type, so a root of any other class
   * fails with a ClassCastException before any binding exists.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAccept;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final LinearLayoutCompat llConfirmButtons;

  @NonNull
  public final LinearLayoutCompat llEditButtons;

  @NonNull
  public final NoInternetBanner noInternetBanner;

  @NonNull
  public final TextView availableTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvStaffNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView transportFee;

  @NonNull
  public final TextView transportFeeTitle;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final AppCompatTextView btnReject;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameter order differs from the
   * lookup order in bind, with btnReject and btnSave last, so a new view has to be added to
   * the fields, this list and the final call in matching positions.
   */
  private FragmentPickUpMyCarDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAccept, @NonNull ImageButton btnBack,
      @NonNull AppCompatTextView btnCancel, @NonNull ImageButton btnDelete,
      @NonNull ImageButton btnEdit, @NonNull LinearLayoutCompat llConfirmButtons,
      @NonNull LinearLayoutCompat llEditButtons, @NonNull NoInternetBanner noInternetBanner,
      @NonNull TextView availableTime, @NonNull TextView tvDate, @NonNull TextView tvLocation,
      @NonNull TextView note, @NonNull TextView tvStaffName, @NonNull TextView tvStaffNumber,
      @NonNull TextView tvTime, @NonNull AppCompatTextView toolbarTitle,
      @NonNull TextView transportFee, @NonNull TextView transportFeeTitle,
      @NonNull LinearLayout toolBar, @NonNull AppCompatTextView btnReject,
      @NonNull AppCompatTextView btnSave) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.llConfirmButtons = llConfirmButtons;
    this.llEditButtons = llEditButtons;
    this.noInternetBanner = noInternetBanner;
    this.availableTime = availableTime;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.note = note;
    this.tvStaffName = tvStaffName;
    this.tvStaffNumber = tvStaffNumber;
    this.tvTime = tvTime;
    this.toolbarTitle = toolbarTitle;
    this.transportFee = transportFee;
    this.transportFeeTitle = transportFeeTitle;
    this.toolBar = toolBar;
    this.btnReject = btnReject;
    this.btnSave = btnSave;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to the real root class, so callers get the
   * container without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached for the caller to place.
   */
  @NonNull
  public static FragmentPickUpMyCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentPickUpMyCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so it can build layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.fragment_pick_up_my_car_detail, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps root pointing at the layout's own
      // top view, which bind needs. With attach requested, LayoutInflater.inflate would return the
      // parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order, and id always holds the one being tried. For example, if both
   * btnBack and tvDate are absent, the search ends at btnBack, the second check, and tvDate is
   * never looked up, so only btnBack appears in the message.
   */
  @NonNull
  public static FragmentPickUpMyCarDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Every failed lookup leaves through this one labeled block. The success path returns from
    // inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btnAccept;
      // findChildViewById returns its result as the declared variable type, so a view with this id
      // but a different class throws ClassCastException here instead of yielding null.
      AppCompatTextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnReject;
      AppCompatTextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.llConfirmButtons;
      LinearLayoutCompat llConfirmButtons = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmButtons == null) {
        break missingId;
      }

      id = R.id.llEditButtons;
      LinearLayoutCompat llEditButtons = ViewBindings.findChildViewById(rootView, id);
      if (llEditButtons == null) {
        break missingId;
      }

      id = R.id.noInternetBanner;
      NoInternetBanner noInternetBanner = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBanner == null) {
        break missingId;
      }

      id = R.id.tv_available_time;
      TextView availableTime = ViewBindings.findChildViewById(rootView, id);
      if (availableTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.tvStaffName;
      TextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffName == null) {
        break missingId;
      }

      id = R.id.tvStaffNumber;
      TextView tvStaffNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffNumber == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTransportFee;
      TextView transportFee = ViewBindings.findChildViewById(rootView, id);
      if (transportFee == null) {
        break missingId;
      }

      id = R.id.tvTransportFeeTitle;
      TextView transportFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (transportFeeTitle == null) {
        break missingId;
      }

      id = R.id.viewToolBar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view, so every argument is non-null.
      return new FragmentPickUpMyCarDetailBinding((LinearLayoutCompat) rootView, btnAccept,
          btnBack, btnCancel, btnDelete, btnEdit, llConfirmButtons, llEditButtons,
          noInternetBanner, availableTime, tvDate, tvLocation, note, tvStaffName, tvStaffNumber, tvTime,
          toolbarTitle, transportFee, transportFeeTitle, toolBar, btnReject, btnSave);
    }
    // Turns the numeric id into its full resource name so the message can be read. An id these
    // resources do not know would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any listed view fails here, when it is bound, rather than leaving a null
    // field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

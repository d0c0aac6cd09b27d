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
  public final AppCompatTextView acceptButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final LinearLayoutCompat confirmButtons;

  @NonNull
  public final LinearLayoutCompat editButtons;

  @NonNull
  public final NoInternetBanner noInternetBanner;

  @NonNull
  public final TextView availableTime;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView staffName;

  @NonNull
  public final TextView staffNumber;

  @NonNull
  public final TextView time;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView transportFee;

  @NonNull
  public final TextView transportFeeTitle;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final AppCompatTextView rejectButton;

  @NonNull
  public final AppCompatTextView saveButton;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameter order differs from the
   * lookup order in bind, with rejectButton and saveButton last, so a new view has to be added to
   * the fields, this list and the final call in matching positions.
   */
  private FragmentPickUpMyCarDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView acceptButton, @NonNull ImageButton backButton,
      @NonNull AppCompatTextView cancelButton, @NonNull ImageButton deleteButton,
      @NonNull ImageButton editButton, @NonNull LinearLayoutCompat confirmButtons,
      @NonNull LinearLayoutCompat editButtons, @NonNull NoInternetBanner noInternetBanner,
      @NonNull TextView availableTime, @NonNull TextView date, @NonNull TextView location,
      @NonNull TextView note, @NonNull TextView staffName, @NonNull TextView staffNumber,
      @NonNull TextView time, @NonNull AppCompatTextView toolbarTitle,
      @NonNull TextView transportFee, @NonNull TextView transportFeeTitle,
      @NonNull LinearLayout toolBar, @NonNull AppCompatTextView rejectButton,
      @NonNull AppCompatTextView saveButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.confirmButtons = confirmButtons;
    this.editButtons = editButtons;
    this.noInternetBanner = noInternetBanner;
    this.availableTime = availableTime;
    this.date = date;
    this.location = location;
    this.note = note;
    this.staffName = staffName;
    this.staffNumber = staffNumber;
    this.time = time;
    this.toolbarTitle = toolbarTitle;
    this.transportFee = transportFee;
    this.transportFeeTitle = transportFeeTitle;
    this.toolBar = toolBar;
    this.rejectButton = rejectButton;
    this.saveButton = saveButton;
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
      AppCompatTextView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.btnReject;
      AppCompatTextView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.llConfirmButtons;
      LinearLayoutCompat confirmButtons = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtons == null) {
        break missingId;
      }

      id = R.id.llEditButtons;
      LinearLayoutCompat editButtons = ViewBindings.findChildViewById(rootView, id);
      if (editButtons == null) {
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
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.tvStaffName;
      TextView staffName = ViewBindings.findChildViewById(rootView, id);
      if (staffName == null) {
        break missingId;
      }

      id = R.id.tvStaffNumber;
      TextView staffNumber = ViewBindings.findChildViewById(rootView, id);
      if (staffNumber == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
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
      return new FragmentPickUpMyCarDetailBinding((LinearLayoutCompat) rootView, acceptButton,
          backButton, cancelButton, deleteButton, editButton, confirmButtons, editButtons,
          noInternetBanner, availableTime, date, location, note, staffName, staffNumber, time,
          toolbarTitle, transportFee, transportFeeTitle, toolBar, rejectButton, saveButton);
    }
    // Turns the numeric id into its full resource name so the message can be read. An id these
    // resources do not know would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any listed view fails here, when it is bound, rather than leaving a null
    // field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

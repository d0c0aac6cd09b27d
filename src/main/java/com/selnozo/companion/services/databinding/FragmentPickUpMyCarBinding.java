/*
 * Binds fragment_pick_up_my_car, whose root is a LinearLayoutCompat, to seventeen typed child
 * views: a save button, six LinearLayoutCompat containers, three RadioButtons and seven TextViews.
 * The inflate overloads create the view tree and pass its root to bind. bind looks up each id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find. The
 * binding holds only these final references and sets no listeners or other state, so check states
 * and shown text live in the views themselves.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class FragmentPickUpMyCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as an AppCompatTextView even though it is named as a button; this class attaches no
   * click listener to it.
   */
  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * llPickUp and llPickupTrip share a type and differ only in id, ll_pick_up versus
   * ll_pickup_trip. A swap in bind or in the constructor would compile but bind the wrong
   * containers.
   */
  @NonNull
  public final LinearLayoutCompat llPickUp;

  @NonNull
  public final LinearLayoutCompat llPickupTrip;

  @NonNull
  public final LinearLayoutCompat llReturn;

  @NonNull
  public final LinearLayoutCompat llReturnTrip;

  @NonNull
  public final LinearLayoutCompat llRoundTrip;

  @NonNull
  public final LinearLayoutCompat llSelectTrip;

  /**
   * The three RadioButtons are separate fields; this class does not group them or track which one
   * is checked.
   */
  @NonNull
  public final RadioButton rbPickupTrip;

  @NonNull
  public final RadioButton rbReturnTrip;

  @NonNull
  public final RadioButton rbRoundTrip;

  /**
   * The seven TextViews that follow are, like every field here, read from the view tree once in
   * bind and never reassigned.
   */
  @NonNull
  public final TextView tvAvailableTime;

  @NonNull
  public final TextView tvDistancePickupNote;

  @NonNull
  public final TextView tvDistanceReturnNote;

  @NonNull
  public final TextView tvSelectPickUpDate;

  @NonNull
  public final TextView tvSelectPickUpLocation;

  @NonNull
  public final TextView tvSelectPickUpTime;

  @NonNull
  public final TextView tvSelectReturnLocation;

  /**
   * Parameters must stay in the same order as the arguments in bind's return. With six
   * LinearLayoutCompat and seven TextView parameters, a misordered pair would compile silently.
   */
  private FragmentPickUpMyCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull LinearLayoutCompat llPickUp,
      @NonNull LinearLayoutCompat llPickupTrip, @NonNull LinearLayoutCompat llReturn,
      @NonNull LinearLayoutCompat llReturnTrip, @NonNull LinearLayoutCompat llRoundTrip,
      @NonNull LinearLayoutCompat llSelectTrip, @NonNull RadioButton rbPickupTrip,
      @NonNull RadioButton rbReturnTrip, @NonNull RadioButton rbRoundTrip,
      @NonNull TextView tvAvailableTime, @NonNull TextView tvDistancePickupNote,
      @NonNull TextView tvDistanceReturnNote, @NonNull TextView tvSelectPickUpDate,
      @NonNull TextView tvSelectPickUpLocation, @NonNull TextView tvSelectPickUpTime,
      @NonNull TextView tvSelectReturnLocation) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llPickUp = llPickUp;
    this.llPickupTrip = llPickupTrip;
    this.llReturn = llReturn;
    this.llReturnTrip = llReturnTrip;
    this.llRoundTrip = llRoundTrip;
    this.llSelectTrip = llSelectTrip;
    this.rbPickupTrip = rbPickupTrip;
    this.rbReturnTrip = rbReturnTrip;
    this.rbRoundTrip = rbRoundTrip;
    this.tvAvailableTime = tvAvailableTime;
    this.tvDistancePickupNote = tvDistancePickupNote;
    this.tvDistanceReturnNote = tvDistanceReturnNote;
    this.tvSelectPickUpDate = tvSelectPickUpDate;
    this.tvSelectPickUpLocation = tvSelectPickUpLocation;
    this.tvSelectPickUpTime = tvSelectPickUpTime;
    this.tvSelectReturnLocation = tvSelectReturnLocation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickUpMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickUpMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater create layout params for the root, even though
    // attachment is deferred to the addView below.
    View root = inflater.inflate(R.layout.fragment_pick_up_my_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickUpMyCarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Seventeen lookups run in the constructor's parameter order, and the first null stops the
    // search. Example: with ll_return absent, btn_save, ll_pick_up and ll_pickup_trip are found,
    // id is left at R.id.ll_return, and the remaining thirteen ids are never searched.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ll_pick_up;
      LinearLayoutCompat llPickUp = ViewBindings.findChildViewById(rootView, id);
      if (llPickUp == null) {
        break missingId;
      }

      id = R.id.ll_pickup_trip;
      LinearLayoutCompat llPickupTrip = ViewBindings.findChildViewById(rootView, id);
      if (llPickupTrip == null) {
        break missingId;
      }

      id = R.id.ll_return;
      LinearLayoutCompat llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.ll_return_trip;
      LinearLayoutCompat llReturnTrip = ViewBindings.findChildViewById(rootView, id);
      if (llReturnTrip == null) {
        break missingId;
      }

      id = R.id.ll_round_trip;
      LinearLayoutCompat llRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (llRoundTrip == null) {
        break missingId;
      }

      id = R.id.ll_select_trip;
      LinearLayoutCompat llSelectTrip = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTrip == null) {
        break missingId;
      }

      // A missing radio button fails the whole bind the same way a missing container does; none of
      // the seventeen views is optional.
      id = R.id.rb_pickup_trip;
      RadioButton rbPickupTrip = ViewBindings.findChildViewById(rootView, id);
      if (rbPickupTrip == null) {
        break missingId;
      }

      id = R.id.rb_return_trip;
      RadioButton rbReturnTrip = ViewBindings.findChildViewById(rootView, id);
      if (rbReturnTrip == null) {
        break missingId;
      }

      id = R.id.rb_round_trip;
      RadioButton rbRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (rbRoundTrip == null) {
        break missingId;
      }

      id = R.id.tv_available_time;
      TextView tvAvailableTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTime == null) {
        break missingId;
      }

      id = R.id.tv_distance_pickup_note;
      TextView tvDistancePickupNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDistancePickupNote == null) {
        break missingId;
      }

      id = R.id.tv_distance_return_note;
      TextView tvDistanceReturnNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceReturnNote == null) {
        break missingId;
      }

      id = R.id.tv_select_pick_up_date;
      TextView tvSelectPickUpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPickUpDate == null) {
        break missingId;
      }

      id = R.id.tv_select_pick_up_location;
      TextView tvSelectPickUpLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPickUpLocation == null) {
        break missingId;
      }

      id = R.id.tv_select_pick_up_time;
      TextView tvSelectPickUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPickUpTime == null) {
        break missingId;
      }

      id = R.id.tv_select_return_location;
      TextView tvSelectReturnLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectReturnLocation == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after every child is found, so a missing
      // child is reported before a wrong root type could fail the cast.
      return new FragmentPickUpMyCarBinding((LinearLayoutCompat) rootView, btnSave, llPickUp,
          llPickupTrip, llReturn, llReturnTrip, llRoundTrip, llSelectTrip, rbPickupTrip, rbReturnTrip,
          rbRoundTrip, tvAvailableTime, tvDistancePickupNote, tvDistanceReturnNote,
          tvSelectPickUpDate, tvSelectPickUpLocation, tvSelectPickUpTime, tvSelectReturnLocation);
    }
    // Example: with ll_return absent, the message ends in a resource name of the form
    // package:id/ll_return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

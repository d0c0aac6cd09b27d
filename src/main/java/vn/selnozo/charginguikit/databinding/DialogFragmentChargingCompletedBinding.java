/*
 * Binds the dialog_fragment_charging_completed layout: an OK text, a close button and five text
 * values for ampere, date, energy, temperature and time, all under a NestedScrollView root. The
 * one-argument inflate delegates with no parent. The three-argument inflate inflates without
 * attaching, optionally adds the root to parent, and hands it to bind. bind looks up the seven
 * children in order and throws NullPointerException naming the first missing ID. It constructs the
 * binding only when all of them resolve.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class DialogFragmentChargingCompletedBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so a layout with any other root type throws
   * ClassCastException.
   */
  @NonNull private final NestedScrollView rootView;

  @NonNull public final AppCompatTextView okButton;

  @NonNull public final ImageButton close;

  @NonNull public final AppCompatTextView ampere;

  @NonNull public final AppCompatTextView date;

  @NonNull public final AppCompatTextView energy;

  @NonNull public final AppCompatTextView temperature;

  /**
   * Bound from tv_time_from, not from an ID named after the field.
   */
  @NonNull public final AppCompatTextView time;

  private DialogFragmentChargingCompletedBinding(
      @NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView okButton,
      @NonNull ImageButton close,
      @NonNull AppCompatTextView ampere,
      @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView energy,
      @NonNull AppCompatTextView temperature,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.close = close;
    this.ampere = ampere;
    this.date = date;
    this.energy = energy;
    this.temperature = temperature;
    this.time = time;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentChargingCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChargingCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root that bind needs. A null parent
    // combined with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_charging_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentChargingCompletedBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. If btn_ok through tv_energy resolve but tv_temperature
    // does not, id still holds R.id.tv_temperature when the block exits.
    int id;
    missingId:
    {
      id = R.id.btn_ok;
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The close control is typed as ImageButton. A view of another class under ivClose fails
      // with ClassCastException at this assignment.
      id = R.id.ivClose;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_ampere;
      AppCompatTextView ampere = ViewBindings.findChildViewById(rootView, id);
      if (ampere == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_energy;
      AppCompatTextView energy = ViewBindings.findChildViewById(rootView, id);
      if (energy == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      AppCompatTextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.tv_time_from;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new DialogFragmentChargingCompletedBinding(
          (NestedScrollView) rootView, okButton, close, ampere, date, energy, temperature, time);
    }
    // Reached only by a break, so getResourceName receives the first ID that did not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

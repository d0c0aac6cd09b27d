/*
 * Gives typed access to fragment_air_condition_bottom_sheet_dialog. Its LinearLayout root holds
 * two TemperatureView controls (driver and passengers), each with a text view and a wrapping
 * LinearLayout, plus btnCancel, btnSave and llTwoButton. inflate always inflates detached and then
 * calls bind. bind looks up the nine children in a fixed order and throws a NullPointerException
 * naming the first missing id. Every field is final and set once in the private constructor, so a
 * binding exists only when all nine views were found.
 */
package com.selnozo.remotecontrols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.main.ui.widget.TemperatureView;
import com.selnozo.remotecontrols.R;

public final class FragmentAirConditionBottomSheetDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind casts the view it receives straight to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * Found by id among the root's descendants by ViewBindings.findChildViewById; the root itself is
   * not searched.
   */
  @NonNull
  public final TemperatureView driverTempView;

  @NonNull
  public final LinearLayout llDriverTempView;

  @NonNull
  public final LinearLayout llPassengersTempView;

  @NonNull
  public final LinearLayout llTwoButton;

  @NonNull
  public final TemperatureView passengersTempView;

  @NonNull
  public final AppCompatTextView tvDriverTempView;

  @NonNull
  public final AppCompatTextView tvPassengersTempView;

  private FragmentAirConditionBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSave,
      @NonNull TemperatureView driverTempView, @NonNull LinearLayout llDriverTempView,
      @NonNull LinearLayout llPassengersTempView, @NonNull LinearLayout llTwoButton,
      @NonNull TemperatureView passengersTempView, @NonNull AppCompatTextView tvDriverTempView,
      @NonNull AppCompatTextView tvPassengersTempView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.driverTempView = driverTempView;
    this.llDriverTempView = llDriverTempView;
    this.llPassengersTempView = llPassengersTempView;
    this.llTwoButton = llTwoButton;
    this.passengersTempView = passengersTempView;
    this.tvDriverTempView = tvDriverTempView;
    this.tvPassengersTempView = tvPassengersTempView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirConditionBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirConditionBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_air_condition_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirConditionBottomSheetDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out so the missing view's ID can be reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported. Example: if both btnSave and
      // tvDriverTempView are missing, the message names btnSave, because it is checked second and
      // the block exits there.
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.driverTempView;
      TemperatureView driverTempView = ViewBindings.findChildViewById(rootView, id);
      if (driverTempView == null) {
        break missingId;
      }

      // The wrapping LinearLayouts are required too, so a layout that lacks one fails here even
      // when both TemperatureViews exist.
      id = R.id.llDriverTempView;
      LinearLayout llDriverTempView = ViewBindings.findChildViewById(rootView, id);
      if (llDriverTempView == null) {
        break missingId;
      }

      id = R.id.llPassengersTempView;
      LinearLayout llPassengersTempView = ViewBindings.findChildViewById(rootView, id);
      if (llPassengersTempView == null) {
        break missingId;
      }

      id = R.id.llTwoButton;
      LinearLayout llTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (llTwoButton == null) {
        break missingId;
      }

      // passengersTempView is checked only after the three LinearLayouts, so a missing container
      // is reported ahead of it.
      id = R.id.passengersTempView;
      TemperatureView passengersTempView = ViewBindings.findChildViewById(rootView, id);
      if (passengersTempView == null) {
        break missingId;
      }

      id = R.id.tvDriverTempView;
      AppCompatTextView tvDriverTempView = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTempView == null) {
        break missingId;
      }

      // Last lookup: passing it means all nine ids were found.
      id = R.id.tvPassengersTempView;
      AppCompatTextView tvPassengersTempView = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengersTempView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentAirConditionBottomSheetDialogBinding((LinearLayout) rootView, btnCancel,
          btnSave, driverTempView, llDriverTempView, llPassengersTempView, llTwoButton,
          passengersTempView, tvDriverTempView, tvPassengersTempView);
    }
    // id still holds the failed lookup's id; getResourceName turns it into "package:type/name" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the charging-target layout, a RelativeLayout holding a save button, a seek bar with hint,
 * a battery view and text views for the battery value and target. inflate creates
 * R.layout.fragment_set_charging_target, optionally adds it to a parent, and calls bind. bind
 * resolves the six children in order, and the first one not found ends the search with an
 * exception naming its id. A built instance therefore holds non-null references in all six fields.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.SeekBarWithHint;

import vn.selnozo.charginguikit.R;
import vn.selnozo.charginguikit.ui.views.battery.BatteryView;

public final class FragmentSetChargingTargetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final LinearLayout llChargingTarget;

  @NonNull
  public final SeekBarWithHint sbTarget;

  @NonNull
  public final TextView tvBatteryValue;

  @NonNull
  public final AppCompatTextView tvTargetSoc;

  @NonNull
  public final BatteryView vBattery;

  private FragmentSetChargingTargetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull LinearLayout llChargingTarget,
      @NonNull SeekBarWithHint sbTarget, @NonNull TextView tvBatteryValue,
      @NonNull AppCompatTextView tvTargetSoc, @NonNull BatteryView vBattery) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llChargingTarget = llChargingTarget;
    this.sbTarget = sbTarget;
    this.tvBatteryValue = tvBatteryValue;
    this.tvTargetSoc = tvTargetSoc;
    this.vBattery = vBattery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetChargingTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and built without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetChargingTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_set_charging_target, parent, false);
    // Attaching is a separate step after inflation, so a true flag with a null parent throws on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetChargingTargetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path, and reaching the return
    // means all six views were found. For example, if tv_battery_value is missing, btn_save,
    // ll_charging_target and sb_target were already found, and the message names tv_battery_value.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ll_charging_target;
      LinearLayout llChargingTarget = ViewBindings.findChildViewById(rootView, id);
      if (llChargingTarget == null) {
        break missingId;
      }

      id = R.id.sb_target;
      // findChildViewById returns its result typed by inference, so a view with this id but of
      // another class fails with ClassCastException at this assignment rather than with the
      // missing-view error.
      SeekBarWithHint sbTarget = ViewBindings.findChildViewById(rootView, id);
      if (sbTarget == null) {
        break missingId;
      }

      id = R.id.tv_battery_value;
      TextView tvBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryValue == null) {
        break missingId;
      }

      id = R.id.tv_target_soc;
      AppCompatTextView tvTargetSoc = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetSoc == null) {
        break missingId;
      }

      id = R.id.v_battery;
      BatteryView vBattery = ViewBindings.findChildViewById(rootView, id);
      if (vBattery == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, only after all child lookups have succeeded.
      return new FragmentSetChargingTargetBinding((RelativeLayout) rootView, btnSave,
          llChargingTarget, sbTarget, tvBatteryValue, tvTargetSoc, vBattery);
    }
    // The value left in id is the one that failed, since each lookup assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

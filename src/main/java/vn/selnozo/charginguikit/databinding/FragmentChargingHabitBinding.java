/*
 * Wraps the view tree inflated from R.layout.fragment_charging_habit and keeps final references to
 * its eighteen required children and its NestedScrollView root. Both inflate overloads lead into
 * bind, and a caller that already has an inflated root can call bind directly. bind looks up every
 * child id once, in a fixed order. It either returns a fully populated instance or throws before
 * any instance exists, so no field is ever null. The instance only reads the tree and holds no
 * state beyond these references.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView;
import com.selnozo.companion.core.base.ui.widget.progress.DonutProgress;

import vn.selnozo.charginguikit.R;
import vn.selnozo.charginguikit.ui.views.battery.LastChargeView;

/**
 * Every reference is assigned once, in the private constructor, and only bind calls that
 * constructor, so a caller cannot build an instance with a view missing.
 */
public final class FragmentChargingHabitBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LastChargeView batteryTemperature;

  @NonNull
  public final LastChargeView chargingPower;

  @NonNull
  public final DonutProgress donutProgressHighSoc;

  @NonNull
  public final DonutProgress donutProgressLowSoc;

  @NonNull
  public final DonutProgress donutProgressRate;

  @NonNull
  public final ImageView ivSosDegradation;

  @NonNull
  public final LineView lvChargingType;

  @NonNull
  public final LineView lvDuration;

  @NonNull
  public final LineView lvStatus;

  @NonNull
  public final LineView lvTime;

  @NonNull
  public final TextView tvAcCount;

  @NonNull
  public final TextView tvDcCount;

  @NonNull
  public final TextView tvHighSession;

  @NonNull
  public final TextView tvLabelChargingHabit;

  @NonNull
  public final TextView tvLowSession;

  @NonNull
  public final TextView tvRangerTimeChargingHabit;

  @NonNull
  public final TextView tvTimePeriod;

  @NonNull
  public final TextView tvTotalSession;

  /**
   * Arguments arrive in the order bind looks them up. Swapping two arguments of the same type,
   * such as two of the four LineViews, would still compile but would wire fields to the wrong
   * views.
   */
  private FragmentChargingHabitBinding(@NonNull NestedScrollView rootView,
      @NonNull LastChargeView batteryTemperature, @NonNull LastChargeView chargingPower,
      @NonNull DonutProgress donutProgressHighSoc, @NonNull DonutProgress donutProgressLowSoc,
      @NonNull DonutProgress donutProgressRate, @NonNull ImageView ivSosDegradation,
      @NonNull LineView lvChargingType, @NonNull LineView lvDuration, @NonNull LineView lvStatus,
      @NonNull LineView lvTime, @NonNull TextView tvAcCount, @NonNull TextView tvDcCount,
      @NonNull TextView tvHighSession, @NonNull TextView tvLabelChargingHabit,
      @NonNull TextView tvLowSession, @NonNull TextView tvRangerTimeChargingHabit,
      @NonNull TextView tvTimePeriod, @NonNull TextView tvTotalSession) {
    this.rootView = rootView;
    this.batteryTemperature = batteryTemperature;
    this.chargingPower = chargingPower;
    this.donutProgressHighSoc = donutProgressHighSoc;
    this.donutProgressLowSoc = donutProgressLowSoc;
    this.donutProgressRate = donutProgressRate;
    this.ivSosDegradation = ivSosDegradation;
    this.lvChargingType = lvChargingType;
    this.lvDuration = lvDuration;
    this.lvStatus = lvStatus;
    this.lvTime = lvTime;
    this.tvAcCount = tvAcCount;
    this.tvDcCount = tvDcCount;
    this.tvHighSession = tvHighSession;
    this.tvLabelChargingHabit = tvLabelChargingHabit;
    this.tvLowSession = tvLowSession;
    this.tvRangerTimeChargingHabit = tvRangerTimeChargingHabit;
    this.tvTimePeriod = tvTimePeriod;
    this.tvTotalSession = tvTotalSession;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargingHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached case: with no parent, the root's layout_ attributes are not resolved against any
    // parent LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargingHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build the root's LayoutParams from it. attachToRoot
    // stays false because inflating with true returns parent instead of the layout root, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.fragment_charging_habit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChargingHabitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing id; the
    // break skips the return and lands on the throw below.
    missingId: {
      id = R.id.battery_temperature;
      // The generic return type is inferred from the variable, so a view with this id but a
      // different class fails here with ClassCastException, not with the missing-id message.
      LastChargeView batteryTemperature = ViewBindings.findChildViewById(rootView, id);
      if (batteryTemperature == null) {
        break missingId;
      }

      id = R.id.charging_power;
      LastChargeView chargingPower = ViewBindings.findChildViewById(rootView, id);
      if (chargingPower == null) {
        break missingId;
      }

      id = R.id.donut_progress_high_soc;
      DonutProgress donutProgressHighSoc = ViewBindings.findChildViewById(rootView, id);
      if (donutProgressHighSoc == null) {
        break missingId;
      }

      id = R.id.donut_progress_low_soc;
      DonutProgress donutProgressLowSoc = ViewBindings.findChildViewById(rootView, id);
      // Example: if this view is absent, id keeps R.id.donut_progress_low_soc and the checks from
      // donut_progress_rate to tv_total_session never run, so only this id is reported even if
      // later views are missing too.
      if (donutProgressLowSoc == null) {
        break missingId;
      }

      id = R.id.donut_progress_rate;
      DonutProgress donutProgressRate = ViewBindings.findChildViewById(rootView, id);
      if (donutProgressRate == null) {
        break missingId;
      }

      id = R.id.iv_sos_degradation;
      ImageView ivSosDegradation = ViewBindings.findChildViewById(rootView, id);
      if (ivSosDegradation == null) {
        break missingId;
      }

      id = R.id.lv_charging_type;
      LineView lvChargingType = ViewBindings.findChildViewById(rootView, id);
      if (lvChargingType == null) {
        break missingId;
      }

      id = R.id.lv_duration;
      LineView lvDuration = ViewBindings.findChildViewById(rootView, id);
      if (lvDuration == null) {
        break missingId;
      }

      id = R.id.lv_status;
      LineView lvStatus = ViewBindings.findChildViewById(rootView, id);
      if (lvStatus == null) {
        break missingId;
      }

      id = R.id.lv_time;
      LineView lvTime = ViewBindings.findChildViewById(rootView, id);
      if (lvTime == null) {
        break missingId;
      }

      id = R.id.tv_ac_count;
      TextView tvAcCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAcCount == null) {
        break missingId;
      }

      id = R.id.tv_dc_count;
      TextView tvDcCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDcCount == null) {
        break missingId;
      }

      id = R.id.tv_high_session;
      TextView tvHighSession = ViewBindings.findChildViewById(rootView, id);
      if (tvHighSession == null) {
        break missingId;
      }

      id = R.id.tv_label_charging_habit;
      TextView tvLabelChargingHabit = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelChargingHabit == null) {
        break missingId;
      }

      id = R.id.tv_low_session;
      TextView tvLowSession = ViewBindings.findChildViewById(rootView, id);
      if (tvLowSession == null) {
        break missingId;
      }

      id = R.id.tv_ranger_time_charging_habit;
      TextView tvRangerTimeChargingHabit = ViewBindings.findChildViewById(rootView, id);
      if (tvRangerTimeChargingHabit == null) {
        break missingId;
      }

      id = R.id.tv_time_period;
      TextView tvTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePeriod == null) {
        break missingId;
      }

      id = R.id.tv_total_session;
      TextView tvTotalSession = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSession == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires the layout's root
      // itself to be a NestedScrollView.
      return new FragmentChargingHabitBinding((NestedScrollView) rootView, batteryTemperature,
          chargingPower, donutProgressHighSoc, donutProgressLowSoc, donutProgressRate,
          ivSosDegradation, lvChargingType, lvDuration, lvStatus, lvTime, tvAcCount, tvDcCount,
          tvHighSession, tvLabelChargingHabit, tvLowSession, tvRangerTimeChargingHabit, tvTimePeriod,
          tvTotalSession);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so a failure at
    // the last lookup produces a message ending in id/tv_total_session.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and leaves no partial binding behind, although the inflated root
    // stays attached if inflate attached it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

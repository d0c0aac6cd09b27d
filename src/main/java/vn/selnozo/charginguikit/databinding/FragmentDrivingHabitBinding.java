/*
 * Wraps the view tree inflated from R.layout.fragment_driving_habit and keeps final references to
 * its fourteen required children and its NestedScrollView root. Both inflate overloads inflate the
 * layout detached, optionally add it to a parent, and then call bind. bind finds each child by id
 * in a fixed order and stops at the first one missing. It throws with that id's resource name, so
 * a returned binding never holds a null field.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView;

import vn.selnozo.charginguikit.R;
import vn.selnozo.charginguikit.ui.batterycare.drivinghabit.GroupBarChartHabitView;

public final class FragmentDrivingHabitBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardViewDrivingStatic;

  /**
   * chartHarshAcceleration and chartHarshBraking share the type GroupBarChartHabitView, so only
   * their ids, chart_harsh_acceleration and chart_harsh_braking, tell them apart.
   */
  @NonNull
  public final GroupBarChartHabitView chartHarshAcceleration;

  @NonNull
  public final GroupBarChartHabitView chartHarshBraking;

  @NonNull
  public final ImageView ivDrivingHabit;

  @NonNull
  public final ImageView ivParkingHabit;

  @NonNull
  public final LineView lvBatteryAbove;

  @NonNull
  public final LineView lvBatteryBelow;

  @NonNull
  public final LineView lvHighAmbient;

  @NonNull
  public final TextView tvLabelDrivingHabit;

  @NonNull
  public final TextView tvLabelParkingHabit;

  @NonNull
  public final TextView tvRangerTimeDrivingHabit;

  @NonNull
  public final TextView tvRangerTimeParkingHabit;

  @NonNull
  public final TextView tvTimePeriodDriving;

  @NonNull
  public final TextView tvTimePeriodParking;

  /**
   * Arguments follow bind's lookup order. The two ImageViews, three LineViews and six TextViews
   * would still compile if swapped within their type, but fields would point at the wrong views.
   */
  private FragmentDrivingHabitBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardViewDrivingStatic,
      @NonNull GroupBarChartHabitView chartHarshAcceleration,
      @NonNull GroupBarChartHabitView chartHarshBraking, @NonNull ImageView ivDrivingHabit,
      @NonNull ImageView ivParkingHabit, @NonNull LineView lvBatteryAbove,
      @NonNull LineView lvBatteryBelow, @NonNull LineView lvHighAmbient,
      @NonNull TextView tvLabelDrivingHabit, @NonNull TextView tvLabelParkingHabit,
      @NonNull TextView tvRangerTimeDrivingHabit, @NonNull TextView tvRangerTimeParkingHabit,
      @NonNull TextView tvTimePeriodDriving, @NonNull TextView tvTimePeriodParking) {
    this.rootView = rootView;
    this.cardViewDrivingStatic = cardViewDrivingStatic;
    this.chartHarshAcceleration = chartHarshAcceleration;
    this.chartHarshBraking = chartHarshBraking;
    this.ivDrivingHabit = ivDrivingHabit;
    this.ivParkingHabit = ivParkingHabit;
    this.lvBatteryAbove = lvBatteryAbove;
    this.lvBatteryBelow = lvBatteryBelow;
    this.lvHighAmbient = lvHighAmbient;
    this.tvLabelDrivingHabit = tvLabelDrivingHabit;
    this.tvLabelParkingHabit = tvLabelParkingHabit;
    this.tvRangerTimeDrivingHabit = tvRangerTimeDrivingHabit;
    this.tvRangerTimeParkingHabit = tvRangerTimeParkingHabit;
    this.tvTimePeriodDriving = tvTimePeriodDriving;
    this.tvTimePeriodParking = tvTimePeriodParking;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrivingHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no LayoutParams from a parent until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrivingHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout_ attributes can be resolved. attachToRoot stays
    // false because otherwise inflate would return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_driving_habit, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrivingHabitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out of this label with id still set to the id that failed, which
    // skips the return and reaches the throw.
    missingId: {
      id = R.id.card_view_driving_static;
      CardView cardViewDrivingStatic = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDrivingStatic == null) {
        break missingId;
      }

      id = R.id.chart_harsh_acceleration;
      // findChildViewById's result is cast to the declared type at this assignment, so a view at
      // this id that is not a GroupBarChartHabitView throws ClassCastException instead of the
      // missing-id message.
      GroupBarChartHabitView chartHarshAcceleration = ViewBindings.findChildViewById(rootView, id);
      if (chartHarshAcceleration == null) {
        break missingId;
      }

      id = R.id.chart_harsh_braking;
      GroupBarChartHabitView chartHarshBraking = ViewBindings.findChildViewById(rootView, id);
      if (chartHarshBraking == null) {
        break missingId;
      }

      id = R.id.iv_driving_habit;
      ImageView ivDrivingHabit = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingHabit == null) {
        break missingId;
      }

      id = R.id.iv_parking_habit;
      ImageView ivParkingHabit = ViewBindings.findChildViewById(rootView, id);
      if (ivParkingHabit == null) {
        break missingId;
      }

      id = R.id.lv_battery_above;
      LineView lvBatteryAbove = ViewBindings.findChildViewById(rootView, id);
      if (lvBatteryAbove == null) {
        break missingId;
      }

      id = R.id.lv_battery_below;
      LineView lvBatteryBelow = ViewBindings.findChildViewById(rootView, id);
      // Example: lv_battery_below is the seventh lookup. If it is absent, the six before it
      // succeeded, id holds R.id.lv_battery_below, and lv_high_ambient through
      // tv_time_period_parking are never checked.
      if (lvBatteryBelow == null) {
        break missingId;
      }

      id = R.id.lv_high_ambient;
      LineView lvHighAmbient = ViewBindings.findChildViewById(rootView, id);
      if (lvHighAmbient == null) {
        break missingId;
      }

      id = R.id.tv_label_driving_habit;
      TextView tvLabelDrivingHabit = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDrivingHabit == null) {
        break missingId;
      }

      id = R.id.tv_label_parking_habit;
      TextView tvLabelParkingHabit = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelParkingHabit == null) {
        break missingId;
      }

      id = R.id.tv_ranger_time_driving_habit;
      TextView tvRangerTimeDrivingHabit = ViewBindings.findChildViewById(rootView, id);
      if (tvRangerTimeDrivingHabit == null) {
        break missingId;
      }

      id = R.id.tv_ranger_time_parking_habit;
      TextView tvRangerTimeParkingHabit = ViewBindings.findChildViewById(rootView, id);
      if (tvRangerTimeParkingHabit == null) {
        break missingId;
      }

      id = R.id.tv_time_period_driving;
      TextView tvTimePeriodDriving = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePeriodDriving == null) {
        break missingId;
      }

      id = R.id.tv_time_period_parking;
      TextView tvTimePeriodParking = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePeriodParking == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a NestedScrollView.
      return new FragmentDrivingHabitBinding((NestedScrollView) rootView, cardViewDrivingStatic,
          chartHarshAcceleration, chartHarshBraking, ivDrivingHabit, ivParkingHabit,
          lvBatteryAbove, lvBatteryBelow, lvHighAmbient, tvLabelDrivingHabit,
          tvLabelParkingHabit, tvRangerTimeDrivingHabit, tvRangerTimeParkingHabit,
          tvTimePeriodDriving, tvTimePeriodParking);
    }
    // The message carries the full package:id/entry name, for example ending in
    // id/lv_battery_below for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

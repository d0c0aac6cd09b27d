/*
 * Binds the fragment_safety_driving layout, a FrameLayout root with twenty required children that
 * become public final fields. The children are buttons, seven GroupLineChartViews, an
 * ArcProgressView, a NestedScrollView, a ShimmerView, text fields and LinearLayout containers. The
 * inflate overloads build the tree and pass it to bind. bind looks up every child in a fixed order
 * and either constructs the binding with all twenty or throws, naming the first id it could not
 * find. Nothing else is computed or held.
 */
package com.selnozo.companion.feature.safetydriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.feature.safetydriving.R;
import com.selnozo.companion.feature.safetydriving.ui.ArcProgressView;
import com.selnozo.companion.feature.safetydriving.ui.GroupLineChartView;

/**
 * Instances are immutable once built: every field is final and is set only by the private
 * constructor.
 */
public final class FragmentSafetyDrivingBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Three ImageButtons, btn_info, btn_more_info and btn_warning, are held separately; the binding
   * attaches no listeners to them.
   */
  public final ImageButton btnInfo;

  public final ImageButton btnMoreInfo;

  public final ImageButton btnWarning;

  /**
   * The seven GroupLineChartView fields share one type, so bind would not catch two of their ids
   * being swapped in the layout as long as the class still matches.
   */
  public final GroupLineChartView groupAggressiveTurning;

  public final GroupLineChartView groupExcessiveSpeeding;

  public final GroupLineChartView groupForceAutopilotDisengagement;

  public final GroupLineChartView groupHardBraking;

  public final GroupLineChartView groupLateNightDriving;

  /**
   * Unlike the chart fields around it, this one is a LinearLayout, so chart methods are not
   * available on it.
   */
  public final LinearLayout groupSafeDrivingTrend;

  public final GroupLineChartView groupUnbuckledDriving;

  public final GroupLineChartView groupUnsafeFollowing;

  /**
   * This and every other child is found among the root's descendants, so it may sit at any depth
   * under the FrameLayout.
   */
  public final ShimmerView shimmerView;

  public final TextView tvDateRange;

  public final TextView tvLastUpdate;

  public final TextView tvRanking;

  /**
   * A NestedScrollView; views inside it are still found by bind, because the search descends the
   * whole tree.
   */
  public final NestedScrollView viewContent;

  public final LinearLayout viewDetails;

  public final TextView viewNoData;

  /**
   * Typed ArcProgressView, so bind fails with ClassCastException if view_score holds another
   * class.
   */
  public final ArcProgressView viewScore;

  public final LinearLayout viewThisWeek;

  /**
   * Private: bind is the only caller and passes non-null views only, in the same order as the
   * field list.
   */
  private FragmentSafetyDrivingBinding(FrameLayout rootView, ImageButton btnInfo,
      ImageButton btnMoreInfo, ImageButton btnWarning, GroupLineChartView groupAggressiveTurning,
      GroupLineChartView groupExcessiveSpeeding,
      GroupLineChartView groupForceAutopilotDisengagement, GroupLineChartView groupHardBraking,
      GroupLineChartView groupLateNightDriving, LinearLayout groupSafeDrivingTrend,
      GroupLineChartView groupUnbuckledDriving, GroupLineChartView groupUnsafeFollowing,
      ShimmerView shimmerView, TextView tvDateRange, TextView tvLastUpdate, TextView tvRanking,
      NestedScrollView viewContent, LinearLayout viewDetails, TextView viewNoData,
      ArcProgressView viewScore, LinearLayout viewThisWeek) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnMoreInfo = btnMoreInfo;
    this.btnWarning = btnWarning;
    this.groupAggressiveTurning = groupAggressiveTurning;
    this.groupExcessiveSpeeding = groupExcessiveSpeeding;
    this.groupForceAutopilotDisengagement = groupForceAutopilotDisengagement;
    this.groupHardBraking = groupHardBraking;
    this.groupLateNightDriving = groupLateNightDriving;
    this.groupSafeDrivingTrend = groupSafeDrivingTrend;
    this.groupUnbuckledDriving = groupUnbuckledDriving;
    this.groupUnsafeFollowing = groupUnsafeFollowing;
    this.shimmerView = shimmerView;
    this.tvDateRange = tvDateRange;
    this.tvLastUpdate = tvLastUpdate;
    this.tvRanking = tvRanking;
    this.viewContent = viewContent;
    this.viewDetails = viewDetails;
    this.viewNoData = viewNoData;
    this.viewScore = viewScore;
    this.viewThisWeek = viewThisWeek;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params for the root, so the
   * root's layout_ attributes are not applied.
   */
  public static FragmentSafetyDrivingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSafetyDrivingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding afterwards means the returned root is the layout's FrameLayout
    // even when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_safety_driving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSafetyDrivingBinding bind(View rootView) {
    int id;
    // Twenty lookups run in declaration order. Each assigns id before searching, so when a break
    // happens id always names the view being checked.
    missingId: {
      id = R.id.btn_info;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_more_info;
      ImageButton btnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInfo == null) {
        break missingId;
      }

      id = R.id.btn_warning;
      ImageButton btnWarning = ViewBindings.findChildViewById(rootView, id);
      if (btnWarning == null) {
        break missingId;
      }

      id = R.id.group_aggressive_turning;
      GroupLineChartView groupAggressiveTurning = ViewBindings.findChildViewById(rootView, id);
      if (groupAggressiveTurning == null) {
        break missingId;
      }

      id = R.id.group_excessive_speeding;
      GroupLineChartView groupExcessiveSpeeding = ViewBindings.findChildViewById(rootView, id);
      if (groupExcessiveSpeeding == null) {
        break missingId;
      }

      id = R.id.group_force_autopilot_disengagement;
      GroupLineChartView groupForceAutopilotDisengagement = ViewBindings.findChildViewById(rootView, id);
      if (groupForceAutopilotDisengagement == null) {
        break missingId;
      }

      id = R.id.group_hard_braking;
      GroupLineChartView groupHardBraking = ViewBindings.findChildViewById(rootView, id);
      if (groupHardBraking == null) {
        break missingId;
      }

      id = R.id.group_late_night_driving;
      GroupLineChartView groupLateNightDriving = ViewBindings.findChildViewById(rootView, id);
      if (groupLateNightDriving == null) {
        break missingId;
      }

      id = R.id.group_safe_driving_trend;
      // Cast to LinearLayout, so a container of another class under group_safe_driving_trend fails
      // here.
      LinearLayout groupSafeDrivingTrend = ViewBindings.findChildViewById(rootView, id);
      if (groupSafeDrivingTrend == null) {
        break missingId;
      }

      id = R.id.group_unbuckled_driving;
      GroupLineChartView groupUnbuckledDriving = ViewBindings.findChildViewById(rootView, id);
      if (groupUnbuckledDriving == null) {
        break missingId;
      }

      id = R.id.group_unsafe_following;
      GroupLineChartView groupUnsafeFollowing = ViewBindings.findChildViewById(rootView, id);
      if (groupUnsafeFollowing == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_last_update;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // Example: if every view through tv_ranking is present but view_content is missing, fifteen
      // lookups succeed. The sixteenth breaks with id equal to R.id.view_content, and the message
      // names view_content.
      id = R.id.view_content;
      NestedScrollView viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_details;
      LinearLayout viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      TextView viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      id = R.id.view_score;
      ArcProgressView viewScore = ViewBindings.findChildViewById(rootView, id);
      if (viewScore == null) {
        break missingId;
      }

      id = R.id.view_this_week;
      LinearLayout viewThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (viewThisWeek == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; it is the only view not looked up by id, and a different
      // root class throws ClassCastException.
      return new FragmentSafetyDrivingBinding((FrameLayout) rootView, btnInfo, btnMoreInfo,
          btnWarning, groupAggressiveTurning, groupExcessiveSpeeding, groupForceAutopilotDisengagement,
          groupHardBraking, groupLateNightDriving, groupSafeDrivingTrend, groupUnbuckledDriving,
          groupUnsafeFollowing, shimmerView, tvDateRange, tvLastUpdate, tvRanking, viewContent,
          viewDetails, viewNoData, viewScore, viewThisWeek);
    }
    // Only the first missing id is reported; after it is added, the next bind may stop at a later
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

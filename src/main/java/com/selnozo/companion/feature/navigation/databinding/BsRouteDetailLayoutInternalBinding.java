/*
 * Wraps the views of the internal route detail layout so callers reach each child through a typed
 * final field instead of repeated lookups. inflate adds the layout into an existing container and
 * then hands that container to bind. bind can also be called directly on any view that already
 * holds the children. bind resolves twenty-three child ids in a fixed order, and the first one it
 * cannot find aborts the whole binding with an exception naming that id.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.feature.navigation.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing which
 * concrete layout it holds.
 */
public final class BsRouteDetailLayoutInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LocalizeTextView btnBook;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LocalizeTextView distanceNumStation;

  @NonNull
  public final AppCompatImageView divide;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final BaseRecyclerView rvSbs;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final LocalizeTextView start;

  @NonNull
  public final LocalizeTextView stepByStep;

  @NonNull
  public final AppCompatImageView stepDivide;

  @NonNull
  public final LocalizeTextView subTitle;

  @NonNull
  public final LocalizeTextView timeCharging;

  /**
   * The field types follow the view classes used for each lookup in bind, so changing a view's
   * class in the layout means changing both this field and the matching local in bind.
   */
  @NonNull
  public final TextView timeOnRoad;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final LocalizeTextView shareToCar;

  @NonNull
  public final AppCompatImageView chargingIcon;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final AppCompatImageView onRoadIcon;

  @NonNull
  public final LocalizeTextView errorText;

  @NonNull
  public final LocalizeTextView errorEvText;

  @NonNull
  public final LinearLayout etaStations;

  /**
   * Private, so instances only come from bind, which has already found every argument; the
   * constructor itself does not check for null.
   */
  private BsRouteDetailLayoutInternalBinding(@NonNull View rootView,
      @NonNull LocalizeTextView btnBook, @NonNull LinearLayout bottomLayout,
      @NonNull LocalizeTextView distanceNumStation, @NonNull AppCompatImageView divide,
      @NonNull ConstraintLayout errorLayout, @NonNull AppCompatImageView indicator,
      @NonNull BaseRecyclerView rvSbs, @NonNull AppCompatImageView share,
      @NonNull LocalizeTextView start, @NonNull LocalizeTextView stepByStep,
      @NonNull AppCompatImageView stepDivide, @NonNull LocalizeTextView subTitle,
      @NonNull LocalizeTextView timeCharging, @NonNull TextView timeOnRoad, @NonNull TextView title,
      @NonNull ConstraintLayout topLayout, @NonNull LocalizeTextView shareToCar,
      @NonNull AppCompatImageView chargingIcon, @NonNull AppCompatImageView errorIcon,
      @NonNull AppCompatImageView onRoadIcon, @NonNull LocalizeTextView errorText,
      @NonNull LocalizeTextView errorEvText, @NonNull LinearLayout etaStations) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.bottomLayout = bottomLayout;
    this.distanceNumStation = distanceNumStation;
    this.divide = divide;
    this.errorLayout = errorLayout;
    this.indicator = indicator;
    this.rvSbs = rvSbs;
    this.share = share;
    this.start = start;
    this.stepByStep = stepByStep;
    this.stepDivide = stepDivide;
    this.subTitle = subTitle;
    this.timeCharging = timeCharging;
    this.timeOnRoad = timeOnRoad;
    this.title = title;
    this.topLayout = topLayout;
    this.shareToCar = shareToCar;
    this.chargingIcon = chargingIcon;
    this.errorIcon = errorIcon;
    this.onRoadIcon = onRoadIcon;
    this.errorText = errorText;
    this.errorEvText = errorEvText;
    this.etaStations = etaStations;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent despite the Nullable annotation. The two-argument inflate attaches the
   * layout's views to parent, so there is no separate root to return, and parent is what gets
   * bound.
   */
  @NonNull
  public static BsRouteDetailLayoutInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Fails with the parameter name before anything is inflated, so a null parent never reaches
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bs_route_detail_layout_internal, parent);
    // Binding the parent means the lookups search everything under the container, not only the
    // views just inflated into it.
    return bind(parent);
  }

  /**
   * Looks up each required child by id and either returns a fully populated binding or throws; it
   * never returns a partial result.
   */
  @NonNull
  public static BsRouteDetailLayoutInternalBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the labeled block so the
    // error path after the block can still read it.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // exception with id still set to the missing view's id. For example, if
    // bs_routing_detail_share is absent, the first seven lookups succeed, the eighth breaks, and
    // the message names that id.
    missingId: {
      id = R.id.bs_place_detail_btn_book;
      // findChildViewById returns null when nothing under rootView has this id. The result is
      // assigned straight to the declared type, so a view of another class under the same id fails
      // with ClassCastException instead.
      LocalizeTextView btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.bs_routing_detail_bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bs_routing_detail_distance_num_station;
      LocalizeTextView distanceNumStation = ViewBindings.findChildViewById(rootView, id);
      if (distanceNumStation == null) {
        break missingId;
      }

      id = R.id.bs_routing_detail_divide;
      AppCompatImageView divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.bs_routing_detail_error;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.bs_routing_detail_indicator;
      AppCompatImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.bs_routing_detail_rv_sbs;
      BaseRecyclerView rvSbs = ViewBindings.findChildViewById(rootView, id);
      if (rvSbs == null) {
        break missingId;
      }

      id = R.id.bs_routing_detail_share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.bs_routing_detail_start;
      LocalizeTextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.bs_routing_detail_step_by_step;
      LocalizeTextView stepByStep = ViewBindings.findChildViewById(rootView, id);
      if (stepByStep == null) {
        break missingId;
      }

      id = R.id.bs_routing_detail_step_divide;
      AppCompatImageView stepDivide = ViewBindings.findChildViewById(rootView, id);
      if (stepDivide == null) {
        break missingId;
      }

      id = R.id.bs_routing_detail_sub_title;
      LocalizeTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.bs_routing_detail_time_charging;
      LocalizeTextView timeCharging = ViewBindings.findChildViewById(rootView, id);
      if (timeCharging == null) {
        break missingId;
      }

      id = R.id.bs_routing_detail_time_on_road;
      TextView timeOnRoad = ViewBindings.findChildViewById(rootView, id);
      if (timeOnRoad == null) {
        break missingId;
      }

      id = R.id.bs_routing_detail_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.bs_routing_detail_top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.bs_routing_share_to_car;
      LocalizeTextView shareToCar = ViewBindings.findChildViewById(rootView, id);
      if (shareToCar == null) {
        break missingId;
      }

      id = R.id.ic_bs_routing_detail_charging;
      AppCompatImageView chargingIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargingIcon == null) {
        break missingId;
      }

      id = R.id.ic_bs_routing_detail_error;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.ic_bs_routing_detail_on_road;
      AppCompatImageView onRoadIcon = ViewBindings.findChildViewById(rootView, id);
      if (onRoadIcon == null) {
        break missingId;
      }

      id = R.id.tv_bs_routing_detail_error;
      LocalizeTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tv_bs_routing_detail_error_ev;
      LocalizeTextView errorEvText = ViewBindings.findChildViewById(rootView, id);
      if (errorEvText == null) {
        break missingId;
      }

      id = R.id.view_eta_stations;
      LinearLayout etaStations = ViewBindings.findChildViewById(rootView, id);
      if (etaStations == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The argument order must match the
      // constructor parameters, because many share a type and a swap would still compile.
      return new BsRouteDetailLayoutInternalBinding(rootView, btnBook, bottomLayout,
          distanceNumStation, divide, errorLayout, indicator, rvSbs, share, start, stepByStep,
          stepDivide, subTitle, timeCharging, timeOnRoad, title, topLayout, shareToCar, chargingIcon,
          errorIcon, onRoadIcon, errorText, errorEvText, etaStations);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that handle binding failures
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

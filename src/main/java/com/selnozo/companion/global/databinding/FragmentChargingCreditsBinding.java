/*
 * Holds typed references to the views of the fragment_charging_credits layout, whose root is a
 * LinearLayout. inflate builds the tree and passes the root to bind, which searches for seventeen
 * child ids in a fixed order and calls the private constructor only when every one is found. The
 * first missing id stops the search and raises a NullPointerException carrying its resource name.
 * A root that is not a LinearLayout fails at the cast once all searches succeed.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.core.utils.progress.HalfCircleProgressView;
import com.selnozo.companion.global.R;

public final class FragmentChargingCreditsBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView although named as a button, so only TextView members are available without a
   * cast.
   */
  @NonNull
  public final TextView btnPolicy;

  @NonNull
  public final CardView cvHistory;

  @NonNull
  public final HalfCircleProgressView halfCircle;

  @NonNull
  public final HeaderView hvHistory;

  @NonNull
  public final AppCompatImageView imvEmpty;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView separateView;

  /**
   * A descendant of the root, not the root itself, so bind looks it up like any other child and a
   * layout without it fails binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * Typed LineView rather than TextView despite the tv prefix, as is tvStartDate, so callers reach
   * them through LineView.
   */
  @NonNull
  public final LineView tvExpirationDate;

  @NonNull
  public final TextView tvRemainingCredit;

  @NonNull
  public final LineView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalCredit;

  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * Private, so instances come from bind alone; it stores each reference unchanged.
   */
  private FragmentChargingCreditsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPolicy, @NonNull CardView cvHistory,
      @NonNull HalfCircleProgressView halfCircle, @NonNull HeaderView hvHistory,
      @NonNull AppCompatImageView imvEmpty, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvHistory, @NonNull TextView separateView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvEmptyTitle,
      @NonNull LineView tvExpirationDate, @NonNull TextView tvRemainingCredit,
      @NonNull LineView tvStartDate, @NonNull TextView tvStatus, @NonNull TextView tvTotalCredit,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.btnPolicy = btnPolicy;
    this.cvHistory = cvHistory;
    this.halfCircle = halfCircle;
    this.hvHistory = hvHistory;
    this.imvEmpty = imvEmpty;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rvHistory = rvHistory;
    this.separateView = separateView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvExpirationDate = tvExpirationDate;
    this.tvRemainingCredit = tvRemainingCredit;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.tvTotalCredit = tvTotalCredit;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargingCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and its layout parameters unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargingCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns this layout's root; addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_charging_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout inflated from fragment_charging_credits; each id is searched
   * among its descendants.
   */
  @NonNull
  public static FragmentChargingCreditsBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block with its id kept for the error.
    int id;
    missingId: {
      // id is set before each search so a break leaves it on the failing id; if btn_policy and
      // cvHistory are both absent, the error names btn_policy because it is checked first.
      id = R.id.btn_policy;
      TextView btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.cvHistory;
      CardView cvHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvHistory == null) {
        break missingId;
      }

      id = R.id.halfCircle;
      HalfCircleProgressView halfCircle = ViewBindings.findChildViewById(rootView, id);
      if (halfCircle == null) {
        break missingId;
      }

      id = R.id.hv_history;
      HeaderView hvHistory = ViewBindings.findChildViewById(rootView, id);
      if (hvHistory == null) {
        break missingId;
      }

      id = R.id.imv_empty;
      AppCompatImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.separateView;
      TextView separateView = ViewBindings.findChildViewById(rootView, id);
      if (separateView == null) {
        break missingId;
      }

      // Searched as a child like the others; a null here ends binding with the
      // swipe_refresh_layout resource named in the error.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      LineView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_remaining_credit;
      TextView tvRemainingCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingCredit == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      LineView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_credit;
      TextView tvTotalCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCredit == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached once all seventeen views are found; the LinearLayout cast is the last step that
      // can fail.
      return new FragmentChargingCreditsBinding((LinearLayout) rootView, btnPolicy, cvHistory,
          halfCircle, hvHistory, imvEmpty, llBottom, llTop, rvHistory, separateView,
          swipeRefreshLayout, tvEmptyTitle, tvExpirationDate, tvRemainingCredit, tvStartDate,
          tvStatus, tvTotalCredit, viewEmpty);
    }
    // Only a break leads here; getResourceName converts the id held in id to its full resource
    // name, and throws Resources.NotFoundException itself if that id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

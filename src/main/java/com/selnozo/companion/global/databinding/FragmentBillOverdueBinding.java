/*
 * Holds typed references to the views of the fragment_bill_overdue layout so a screen can reach
 * them without repeated lookups. inflate builds the tree from that layout and hands its root to
 * bind. bind searches for each required child id in a fixed order and wraps the bottomSheet child
 * in its own BottomSheetMultiCurrencyBinding. It calls the private constructor only once all
 * nineteen children are found, and the first absent id ends the search with a NullPointerException
 * naming that resource. All fields are final and set once, so a binding keeps the same views for
 * its life.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.NoInternetBanner;
import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.global.R;

public final class FragmentBillOverdueBinding implements ViewBinding {
  /**
   * Root of the tree, private and reached through getRoot, which returns it as the
   * CoordinatorLayout that bind casts it to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view: bind hands the child found under id bottomSheet to
   * BottomSheetMultiCurrencyBinding.bind and keeps the object it returns, so that sheet's views
   * are reached through this field.
   */
  @NonNull
  public final BottomSheetMultiCurrencyBinding bottomSheet;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatTextView btnRetryPayment;

  @NonNull
  public final AppCompatTextView btnSelected;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final SwipeRefreshLayout idSwipeToRefresh;

  @NonNull
  public final LinearLayout lnBillView;

  @NonNull
  public final NoInternetBanner noInternetBanner;

  @NonNull
  public final BaseRecyclerView rcvOverdueBills;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final CardView topView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  @NonNull
  public final AppCompatTextView tvRetryAmount;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final LinearLayout viewToolBar;

  /**
   * Private, so instances come from bind alone, after every lookup has succeeded; it only stores
   * the references it is given.
   */
  private FragmentBillOverdueBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetMultiCurrencyBinding bottomSheet, @NonNull ImageButton btnBack,
      @NonNull AppCompatTextView btnRetryPayment, @NonNull AppCompatTextView btnSelected,
      @NonNull LinearLayout emptyView, @NonNull FrameLayout flBottom,
      @NonNull SwipeRefreshLayout idSwipeToRefresh, @NonNull LinearLayout lnBillView,
      @NonNull NoInternetBanner noInternetBanner, @NonNull BaseRecyclerView rcvOverdueBills,
      @NonNull ShimmerView shimmerView, @NonNull CardView topView, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvEmptyMessage, @NonNull AppCompatTextView tvEmptyTitle,
      @NonNull AppCompatTextView tvRetryAmount, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull AppCompatTextView tvTotalAmount, @NonNull LinearLayout viewToolBar) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnBack = btnBack;
    this.btnRetryPayment = btnRetryPayment;
    this.btnSelected = btnSelected;
    this.emptyView = emptyView;
    this.flBottom = flBottom;
    this.idSwipeToRefresh = idSwipeToRefresh;
    this.lnBillView = lnBillView;
    this.noInternetBanner = noInternetBanner;
    this.rcvOverdueBills = rcvOverdueBills;
    this.shimmerView = shimmerView;
    this.topView = topView;
    this.tvDesc = tvDesc;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvRetryAmount = tvRetryAmount;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.viewToolBar = viewToolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the tree stays detached.
   */
  @NonNull
  public static FragmentBillOverdueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so it returns the
    // layout's own root rather than the parent; parent then only supplies layout parameters, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_bill_overdue, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from fragment_bill_overdue; each lookup searches the
   * descendants of rootView, and rootView must be a CoordinatorLayout for the final cast.
   */
  @NonNull
  public static FragmentBillOverdueBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block with its id kept for the error.
    int id;
    missingId: {
      // id is set before each lookup so that it still holds the failing id after a break; for
      // example, if btnBack is absent, control leaves the block with id equal to R.id.btnBack and
      // the message names that resource.
      id = R.id.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The nested binding is built right away, before btnBack and the later ids are searched, and
      // it is this object, not the raw view, that the constructor receives.
      BottomSheetMultiCurrencyBinding binding_bottomSheet = BottomSheetMultiCurrencyBinding.bind(bottomSheet);

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRetryPayment;
      AppCompatTextView btnRetryPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryPayment == null) {
        break missingId;
      }

      id = R.id.btnSelected;
      AppCompatTextView btnSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnSelected == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.idSwipeToRefresh;
      SwipeRefreshLayout idSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (idSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.ln_bill_view;
      LinearLayout lnBillView = ViewBindings.findChildViewById(rootView, id);
      if (lnBillView == null) {
        break missingId;
      }

      id = R.id.noInternetBanner;
      NoInternetBanner noInternetBanner = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBanner == null) {
        break missingId;
      }

      id = R.id.rcv_overdue_bills;
      BaseRecyclerView rcvOverdueBills = ViewBindings.findChildViewById(rootView, id);
      if (rcvOverdueBills == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.top_view;
      CardView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      AppCompatTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      AppCompatTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvRetryAmount;
      AppCompatTextView tvRetryAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryAmount == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.viewToolBar;
      LinearLayout viewToolBar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolBar == null) {
        break missingId;
      }

      // Reached once every lookup has found its view; the CoordinatorLayout cast happens here,
      // after all the searches, so a root of another type fails with ClassCastException at this
      // point.
      return new FragmentBillOverdueBinding((CoordinatorLayout) rootView, binding_bottomSheet,
          btnBack, btnRetryPayment, btnSelected, emptyView, flBottom, idSwipeToRefresh, lnBillView,
          noInternetBanner, rcvOverdueBills, shimmerView, topView, tvDesc, tvEmptyMessage,
          tvEmptyTitle, tvRetryAmount, tvToolbarTitle, tvTotalAmount, viewToolBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name for
    // the message and throws Resources.NotFoundException itself if the id is unknown to rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

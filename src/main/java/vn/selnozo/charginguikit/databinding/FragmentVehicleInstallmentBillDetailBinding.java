/*
 * Binds the installment bill detail layout: a pay-now button, a card, an empty state, a list, a
 * scroll view, a shimmer and two bill text views. Unlike the other children, flVinCode is not
 * looked up; bind assigns it the root itself, so flVinCode and getRoot() return the same
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind either returns a
 * complete binding or throws an exception naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.VFIconTextButton;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import vn.selnozo.charginguikit.R;

/**
 * The root is stored twice, as rootView and as flVinCode, and bind sets both to the same object.
 */
public final class FragmentVehicleInstallmentBillDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VFIconTextButton btnPayNow;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Same object as getRoot(). Changing its visibility or padding affects the whole layout, not a
   * single nested frame.
   */
  @NonNull
  public final RelativeLayout flVinCode;

  @NonNull
  public final BaseRecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvTimeBill;

  @NonNull
  public final TextView tvVincodeBill;

  private FragmentVehicleInstallmentBillDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull VFIconTextButton btnPayNow, @NonNull CardView cardView,
      @NonNull LinearLayout emptyView, @NonNull RelativeLayout flVinCode,
      @NonNull BaseRecyclerView rvList, @NonNull NestedScrollView scrollView,
      @NonNull ShimmerView shimmerView, @NonNull TextView tvEmptyTitle,
      @NonNull TextView tvTimeBill, @NonNull TextView tvVincodeBill) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.cardView = cardView;
    this.emptyView = emptyView;
    this.flVinCode = flVinCode;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.shimmerView = shimmerView;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvTimeBill = tvTimeBill;
    this.tvVincodeBill = tvVincodeBill;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleInstallmentBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleInstallmentBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vehicle_installment_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleInstallmentBillDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The assignment types this lookup as VFIconTextButton, so a different view class under
      // btnPayNow throws ClassCastException here.
      id = R.id.btnPayNow;
      VFIconTextButton btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root cannot be found by its
      // own id and is cast directly instead. id is left unchanged because nothing on this line can
      // break.
      RelativeLayout flVinCode = (RelativeLayout) rootView;

      // If rv_list is missing, id holds R.id.rv_list after the break, even though flVinCode was
      // assigned in between.
      id = R.id.rv_list;
      BaseRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_bill;
      TextView tvTimeBill = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBill == null) {
        break missingId;
      }

      id = R.id.tv_vincode_bill;
      TextView tvVincodeBill = ViewBindings.findChildViewById(rootView, id);
      if (tvVincodeBill == null) {
        break missingId;
      }

      // A wrong root type has already thrown ClassCastException at the flVinCode cast, before
      // rv_list and the later lookups ran. So this cast always succeeds, and a bad root outranks
      // any missing later view.
      return new FragmentVehicleInstallmentBillDetailBinding((RelativeLayout) rootView, btnPayNow,
          cardView, emptyView, flVinCode, rvList, scrollView, shimmerView, tvEmptyTitle,
          tvTimeBill, tvVincodeBill);
    }
    // The message uses the resource entry name, for example ending in id/tvEmptyTitle when that
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

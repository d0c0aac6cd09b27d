/*
 * Binds the fragment_sota_bill_detail layout to typed fields for a bill screen. The RelativeLayout
 * root holds a card, an empty-state view, line views for bill number, dates and package type, a
 * payment-method list, total amount and VAT texts, a scroll view and a shimmer view. inflate
 * builds the tree and passes its root to bind. bind resolves every child by id in a fixed order,
 * throwing with the first missing view's name. Any binding it returns therefore has all eighteen
 * views set.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView;
import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.shopping.R;

import vn.selnozo.paymentkitui.ui.base.ItemBillView;

public final class FragmentSotaBillDetailBinding implements ViewBinding {
  /**
   * This field is the same RelativeLayout that contentLayout exposes publicly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * contentLayout is not a child: bind fills it by casting the root, so it always refers to the
   * same object as rootView.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LineView lvBillNo;

  @NonNull
  public final LineView lvEndDate;

  @NonNull
  public final LineView lvLvPackageType;

  @NonNull
  public final LineView lvStartDate;

  @NonNull
  public final RecyclerView rcvPaymentMethod;

  @NonNull
  public final RelativeLayout rlTotalAmount;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvPackageName;

  /**
   * Despite its tv prefix, this field holds an ItemBillView and not a TextView.
   */
  @NonNull
  public final ItemBillView tvPaymentTime;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTotalAmountLabel;

  @NonNull
  public final AppCompatTextView tvVAT;

  @NonNull
  public final TextView tvVinCode;

  /**
   * The constructor is private, so instances come only from bind, which passes it views that were
   * all found.
   */
  private FragmentSotaBillDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout emptyView,
      @NonNull RelativeLayout contentLayout, @NonNull LineView lvBillNo,
      @NonNull LineView lvEndDate, @NonNull LineView lvLvPackageType,
      @NonNull LineView lvStartDate, @NonNull RecyclerView rcvPaymentMethod,
      @NonNull RelativeLayout rlTotalAmount, @NonNull NestedScrollView scrollView,
      @NonNull ShimmerView shimmerView, @NonNull TextView tvEmptyTitle,
      @NonNull TextView tvPackageName, @NonNull ItemBillView tvPaymentTime,
      @NonNull AppCompatTextView tvTotalAmount, @NonNull AppCompatTextView tvTotalAmountLabel,
      @NonNull AppCompatTextView tvVAT, @NonNull TextView tvVinCode) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.emptyView = emptyView;
    this.contentLayout = contentLayout;
    this.lvBillNo = lvBillNo;
    this.lvEndDate = lvEndDate;
    this.lvLvPackageType = lvLvPackageType;
    this.lvStartDate = lvStartDate;
    this.rcvPaymentMethod = rcvPaymentMethod;
    this.rlTotalAmount = rlTotalAmount;
    this.scrollView = scrollView;
    this.shimmerView = shimmerView;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvPackageName = tvPackageName;
    this.tvPaymentTime = tvPaymentTime;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountLabel = tvTotalAmountLabel;
    this.tvVAT = tvVAT;
    this.tvVinCode = tvVinCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSotaBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSotaBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false applies parent's layout params without attaching; attaching is
    // handled explicitly after this.
    View root = inflater.inflate(R.layout.fragment_sota_bill_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since this line dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSotaBillDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and lands on the error path, with id holding
    // the last lookup tried. The lookups run in the order written, so only the first missing view
    // is reported. For example, a layout lacking both emptyView and tvVAT fails naming emptyView.
    missingId: {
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

      // This step does no lookup and does not change id: it casts the root itself. It can never
      // take the missing-view path, though a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.lv_bill_no;
      LineView lvBillNo = ViewBindings.findChildViewById(rootView, id);
      if (lvBillNo == null) {
        break missingId;
      }

      id = R.id.lv_end_date;
      LineView lvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (lvEndDate == null) {
        break missingId;
      }

      // The resource id lv_lv_package_type matches the field lvLvPackageType; renaming either
      // requires keeping the two in step.
      id = R.id.lv_lv_package_type;
      LineView lvLvPackageType = ViewBindings.findChildViewById(rootView, id);
      if (lvLvPackageType == null) {
        break missingId;
      }

      id = R.id.lv_start_date;
      LineView lvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (lvStartDate == null) {
        break missingId;
      }

      id = R.id.rcv_payment_method;
      RecyclerView rcvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rcvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.rlTotalAmount;
      RelativeLayout rlTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalAmount == null) {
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

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_payment_time;
      // findChildViewById returns whatever type the assignment asks for. If the view under
      // tv_payment_time is not an ItemBillView, this line throws ClassCastException rather than
      // the missing-view error.
      ItemBillView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      // The three amount fields are typed AppCompatTextView, so the layout must declare views of
      // that type or a subclass under these ids.
      AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountLabel;
      AppCompatTextView tvTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvVAT;
      AppCompatTextView tvVAT = ViewBindings.findChildViewById(rootView, id);
      if (tvVAT == null) {
        break missingId;
      }

      id = R.id.tv_vin_code;
      TextView tvVinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVinCode == null) {
        break missingId;
      }

      // The root is cast again here, so the private root and the public contentLayout end up
      // holding one RelativeLayout.
      return new FragmentSotaBillDetailBinding((RelativeLayout) rootView, cardView, emptyView,
          contentLayout, lvBillNo, lvEndDate, lvLvPackageType, lvStartDate, rcvPaymentMethod,
          rlTotalAmount, scrollView, shimmerView, tvEmptyTitle, tvPackageName, tvPaymentTime,
          tvTotalAmount, tvTotalAmountLabel, tvVAT, tvVinCode);
    }
    // getResourceName converts the failing numeric id to its package:type/entry name so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

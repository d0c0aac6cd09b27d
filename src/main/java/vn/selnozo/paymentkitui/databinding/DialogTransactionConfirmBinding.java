/*
 * Gives typed access to the twelve ID'd child views of the dialog_transaction_confirm layout,
 * whose root is a ConstraintLayout. Data flows from inflate into bind, which looks up each child
 * by ID in a fixed order. bind constructs the binding only when all twelve are found; otherwise it
 * throws and names the first missing ID. Once built, every field is final and non-null, so callers
 * can use the fields without null checks.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.VFIconTextButton;

import vn.selnozo.paymentkitui.R;

public final class DialogTransactionConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VFIconTextButton btnConfirm;

  @NonNull
  public final ImageView icon;

  /**
   * latePayment and llDebit are container layouts, not single widgets. Acting on them, for example
   * changing their visibility, affects all of their children at once.
   */
  @NonNull
  public final ConstraintLayout latePayment;

  @NonNull
  public final LinearLayout llDebit;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDebit;

  @NonNull
  public final AppCompatTextView tvLate;

  @NonNull
  public final AppCompatTextView tvLateDetail;

  @NonNull
  public final AppCompatTextView tvLatePaymentTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTotalAmountTitle;

  /**
   * The constructor is private, so every instance passes through bind's checks and no field can be
   * null.
   */
  private DialogTransactionConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull VFIconTextButton btnConfirm, @NonNull ImageView icon,
      @NonNull ConstraintLayout latePayment, @NonNull LinearLayout llDebit,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvDebit,
      @NonNull AppCompatTextView tvLate, @NonNull AppCompatTextView tvLateDetail,
      @NonNull AppCompatTextView tvLatePaymentTitle, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTotalAmount, @NonNull AppCompatTextView tvTotalAmountTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.icon = icon;
    this.latePayment = latePayment;
    this.llDebit = llDebit;
    this.tvAmount = tvAmount;
    this.tvDebit = tvDebit;
    this.tvLate = tvLate;
    this.tvLateDetail = tvLateDetail;
    this.tvLatePaymentTitle = tvLatePaymentTitle;
    this.tvTime = tvTime;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransactionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransactionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout parameters; it is added to
    // parent by hand only when requested.
    View root = inflater.inflate(R.layout.dialog_transaction_confirm, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransactionConfirmBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break it identifies the view that was
    // missing.
    int id;
    // The twelve lookups run in sequence and the first null breaks out, so later views are not
    // searched. For example, if tv_late is absent, the checks for tv_late_detail through
    // tv_total_amount_title never run.
    missingId: {
      // findChildViewById returns the view typed to the receiving variable. If a view of another
      // class sits under this ID, the assignment fails with a ClassCastException rather than
      // returning null.
      id = R.id.btn_confirm;
      VFIconTextButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.late_payment;
      ConstraintLayout latePayment = ViewBindings.findChildViewById(rootView, id);
      if (latePayment == null) {
        break missingId;
      }

      id = R.id.ll_debit;
      LinearLayout llDebit = ViewBindings.findChildViewById(rootView, id);
      if (llDebit == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_debit;
      AppCompatTextView tvDebit = ViewBindings.findChildViewById(rootView, id);
      if (tvDebit == null) {
        break missingId;
      }

      id = R.id.tv_late;
      AppCompatTextView tvLate = ViewBindings.findChildViewById(rootView, id);
      if (tvLate == null) {
        break missingId;
      }

      id = R.id.tv_late_detail;
      AppCompatTextView tvLateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLateDetail == null) {
        break missingId;
      }

      id = R.id.tv_late_payment_title;
      AppCompatTextView tvLatePaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLatePaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_title;
      AppCompatTextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's top element to be one.
      return new DialogTransactionConfirmBinding((ConstraintLayout) rootView, btnConfirm, icon,
          latePayment, llDebit, tvAmount, tvDebit, tvLate, tvLateDetail, tvLatePaymentTitle, tvTime,
          tvTotalAmount, tvTotalAmountTitle);
    }
    // getResourceName gives the full resource name in package:id/entry form, which becomes the
    // tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

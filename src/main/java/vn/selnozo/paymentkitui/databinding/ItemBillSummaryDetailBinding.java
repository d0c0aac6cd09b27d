/*
 * Binds a bill-summary layout under a LinearLayout root. It exposes a header, a title, a divider,
 * a content container, four LineView rows for amount, bill id, late fee and voucher discount, and
 * a promotion container. It offers no inflate, so a caller inflates the layout itself and passes
 * the root to bind. bind checks the nine children in declared order and constructs the binding
 * only when all are found. The first missing one ends the search and is reported by resource name.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView;

import vn.selnozo.paymentkitui.R;

public final class ItemBillSummaryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout content;

  /**
   * The four LineView fields map to lvAmount, lvBillId, lvLateFee and lvVoucherDiscount in turn,
   * so the Java names differ from the XML ids.
   */
  @NonNull
  public final LineView amountView;

  @NonNull
  public final LineView billIdView;

  @NonNull
  public final LineView lateFeeView;

  @NonNull
  public final LineView voucherDiscountView;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout promotionView;

  private ItemBillSummaryDetailBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout content, @NonNull LineView amountView, @NonNull LineView billIdView,
      @NonNull LineView lateFeeView, @NonNull LineView voucherDiscountView,
      @NonNull AppCompatTextView headerText, @NonNull AppCompatTextView titleText,
      @NonNull LinearLayout promotionView) {
    this.rootView = rootView;
    this.divider = divider;
    this.content = content;
    this.amountView = amountView;
    this.billIdView = billIdView;
    this.lateFeeView = lateFeeView;
    this.voucherDiscountView = voucherDiscountView;
    this.headerText = headerText;
    this.titleText = titleText;
    this.promotionView = promotionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a LinearLayout that holds all nine ids below it; otherwise the
   * cast or the missing-id path fails.
   */
  @NonNull
  public static ItemBillSummaryDetailBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // llContent is looked up as a separate child, unlike the content fields in some sibling
      // bindings, which point at the root itself.
      id = R.id.llContent;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lvAmount;
      LineView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.lvBillId;
      LineView billIdView = ViewBindings.findChildViewById(rootView, id);
      if (billIdView == null) {
        break missingId;
      }

      id = R.id.lvLateFee;
      LineView lateFeeView = ViewBindings.findChildViewById(rootView, id);
      if (lateFeeView == null) {
        break missingId;
      }

      id = R.id.lvVoucherDiscount;
      LineView voucherDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (voucherDiscountView == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewPromotion;
      LinearLayout promotionView = ViewBindings.findChildViewById(rootView, id);
      if (promotionView == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a wrong root type shows up as a
      // ClassCastException rather than a missing-id error.
      return new ItemBillSummaryDetailBinding((LinearLayout) rootView, divider, content, amountView,
          billIdView, lateFeeView, voucherDiscountView, headerText, titleText, promotionView);
    }
    // Because id is overwritten before each lookup, it names the failing child: a missing
    // lvLateFee, say, yields its resource name even though divider through lvBillId were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates R.layout.item_booking_charging or wraps an existing view, and exposes eleven children
 * of a LinearLayout root. These are three containers (extra, fee, date) and eight text views for
 * the title, address, description, booking time, date, month, fee and fee type. bind looks up the
 * children one at a time in the order of its fields and keeps the id of the current lookup in id.
 * The first lookup that returns null ends the search, and a NullPointerException naming that
 * resource name is thrown. Both inflate overloads go through bind, so a layout that is missing any
 * of these ids fails when it is inflated, not later when a field is used.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ItemBookingChargingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayoutCompat container, unlike layoutFee, which is a plain LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat layoutExtra;

  @NonNull
  public final LinearLayout layoutFee;

  @NonNull
  public final LinearLayoutCompat llDateBook;

  /**
   * Title, address and booking time are AppCompatTextView; the other text fields are plain
   * TextView.
   */
  @NonNull
  public final AppCompatTextView tvBookChargeAddress;

  @NonNull
  public final AppCompatTextView tvBookChargeTitle;

  @NonNull
  public final TextView tvBookingDescription;

  @NonNull
  public final AppCompatTextView tvBookingTime;

  @NonNull
  public final TextView tvDateBook;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeType;

  @NonNull
  public final TextView tvMonthBook;

  private ItemBookingChargingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat layoutExtra, @NonNull LinearLayout layoutFee,
      @NonNull LinearLayoutCompat llDateBook, @NonNull AppCompatTextView tvBookChargeAddress,
      @NonNull AppCompatTextView tvBookChargeTitle, @NonNull TextView tvBookingDescription,
      @NonNull AppCompatTextView tvBookingTime, @NonNull TextView tvDateBook,
      @NonNull TextView tvFee, @NonNull TextView tvFeeType, @NonNull TextView tvMonthBook) {
    this.rootView = rootView;
    this.layoutExtra = layoutExtra;
    this.layoutFee = layoutFee;
    this.llDateBook = llDateBook;
    this.tvBookChargeAddress = tvBookChargeAddress;
    this.tvBookChargeTitle = tvBookChargeTitle;
    this.tvBookingDescription = tvBookingDescription;
    this.tvBookingTime = tvBookingTime;
    this.tvDateBook = tvDateBook;
    this.tvFee = tvFee;
    this.tvFeeType = tvFeeType;
    this.tvMonthBook = tvMonthBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingChargingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block lets every failed lookup jump to the error path and carry the current id
    // with it. For example, if tv_fee is missing, the three lookups after it are skipped and the
    // message names tv_fee.
    missingId: {
      id = R.id.layout_extra;
      // findChildViewById searches rootView's descendants, and the result is assigned without a
      // check to the declared type. A view of another class under this id fails with
      // ClassCastException here, not with the missing-view error.
      LinearLayoutCompat layoutExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtra == null) {
        break missingId;
      }

      id = R.id.layout_fee;
      LinearLayout layoutFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutFee == null) {
        break missingId;
      }

      id = R.id.ll_date_book;
      LinearLayoutCompat llDateBook = ViewBindings.findChildViewById(rootView, id);
      if (llDateBook == null) {
        break missingId;
      }

      id = R.id.tv_book_charge_address;
      // The declared type is AppCompatTextView, so a view with this id must be at least that
      // class.
      AppCompatTextView tvBookChargeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBookChargeAddress == null) {
        break missingId;
      }

      id = R.id.tv_book_charge_title;
      AppCompatTextView tvBookChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookChargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_booking_description;
      TextView tvBookingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDescription == null) {
        break missingId;
      }

      id = R.id.tv_booking_time;
      AppCompatTextView tvBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTime == null) {
        break missingId;
      }

      id = R.id.tv_date_book;
      TextView tvDateBook = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBook == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_type;
      TextView tvFeeType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeType == null) {
        break missingId;
      }

      id = R.id.tv_month_book;
      TextView tvMonthBook = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthBook == null) {
        break missingId;
      }

      // The LinearLayout cast applies to rootView itself, which is not checked by any of the
      // lookups above.
      return new ItemBookingChargingBinding((LinearLayout) rootView, layoutExtra, layoutFee,
          llDateBook, tvBookChargeAddress, tvBookChargeTitle, tvBookingDescription, tvBookingTime,
          tvDateBook, tvFee, tvFeeType, tvMonthBook);
    }
    // id holds the failing lookup, and getResourceName turns it into the resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBookingChargingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so this overload cannot hit the
    // null-parent case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root. A non-null parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.item_booking_charging, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }
}

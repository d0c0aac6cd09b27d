/*
 * Binds the dialog_booking_report_submit layout: a cancel text, a success icon, a close icon, a
 * card text and a description, all under a ConstraintLayout root. The no-parent inflate delegates
 * to the three-argument one, which inflates without attaching, adds the root to parent only when
 * asked, and calls bind. bind resolves the five children in a fixed order and builds the binding
 * only if all are found. Otherwise it throws NullPointerException with the resource name of the
 * first missing ID.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class DialogBookingReportSubmitBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView cancelButton;

  /**
   * Field names differ from the layout IDs, and the mapping is fixed in bind. For example,
   * bookSuccessIcon comes from ic_book_success and description from tvDesc.
   */
  @NonNull public final AppCompatImageView bookSuccessIcon;

  @NonNull public final ImageView closeIcon;

  @NonNull public final AppCompatTextView bookingCard;

  @NonNull public final TextView description;

  private DialogBookingReportSubmitBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton,
      @NonNull AppCompatImageView bookSuccessIcon,
      @NonNull ImageView closeIcon,
      @NonNull AppCompatTextView bookingCard,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.bookSuccessIcon = bookSuccessIcon;
    this.closeIcon = closeIcon;
    this.bookingCard = bookingCard;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookingReportSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent-derived layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingReportSubmitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. addView attaches it only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_booking_report_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookingReportSubmitBinding bind(@NonNull View rootView) {
    // id holds the ID being checked. If btn_cancel and ic_book_success resolve but iv_close is
    // missing, the break leaves id on iv_close, and the message names it.
    int id;
    missingId:
    {
      id = R.id.btn_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The result is cast to AppCompatImageView on assignment. A plain ImageView under this ID
      // would throw ClassCastException.
      id = R.id.ic_book_success;
      AppCompatImageView bookSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookSuccessIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_booking_card;
      AppCompatTextView bookingCard = ViewBindings.findChildViewById(rootView, id);
      if (bookingCard == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every field of a returned binding is
      // non-null.
      return new DialogBookingReportSubmitBinding(
          (ConstraintLayout) rootView, cancelButton, bookSuccessIcon, closeIcon, bookingCard,
          description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

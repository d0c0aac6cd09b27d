/*
 * Looks up and keeps typed references to the views of the fragment_charging_history_detail layout,
 * whose root must be a FrameLayout. An instance comes either from inflate, which builds the view
 * tree and then calls bind, or from bind on a tree that already exists. bind looks up each
 * required id under the root in a fixed order. It turns the layout_regulation and layout_report
 * containers into nested binding objects and stops at the first id it cannot find. Every field is
 * final and set once, so a returned instance never changes which views it points to.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

/**
 * Callers read the public fields directly, and getRoot is the only accessor. Each field is
 * non-null because bind throws before the constructor runs if any required view is absent.
 */
public final class FragmentChargingHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView bookingRedirectIcon;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView bookingDurationText;

  @NonNull
  public final LinearLayout bookingDurationLayout;

  @NonNull
  public final TextView bookingTimeText;

  @NonNull
  public final LinearLayout bookingTimeLayout;

  @NonNull
  public final RecyclerView chargingAmountsList;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final LinearLayoutCompat discountLayout;

  @NonNull
  public final TextView discountDescText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout totalChargedLayout;

  /**
   * Holds a nested binding rather than the container View, so the report layout's children are
   * reached through reportLayout's own fields. bind builds it from the view with id layout_report.
   */
  @NonNull
  public final LayoutBookingReportBinding reportLayout;

  @NonNull
  public final TextView reportDescriptionText;

  @NonNull
  public final TextView discountDescriptionText;

  @NonNull
  public final TextView pluggedInTimeText;

  @NonNull
  public final LinearLayout totalAmountLayout;

  /**
   * Also a nested binding. bind builds it from the view with id layout_regulation, before it
   * checks layout_report.
   */
  @NonNull
  public final LayoutSelnozoRegulationBinding regulationLayout;

  @NonNull
  public final TextView feeApplyText;

  @NonNull
  public final TextView refCodeText;

  @NonNull
  public final TextView subAmountDescText;

  @NonNull
  public final TextView subAmountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalAmountLabelText;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView totalChargedText;

  @NonNull
  public final LinearLayout pluggedInLayout;

  @NonNull
  public final LinearLayout chargingFeeLayout;

  /**
   * Private, so instances come only from bind, which has already found every argument. Most
   * parameters are TextViews, so the compiler would not notice two of them passed in swapped
   * positions. The call at the end of bind must follow this parameter order exactly, and that
   * order differs from the order in which bind looks up the ids.
   */
  private FragmentChargingHistoryDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView bookingRedirectIcon, @NonNull TextView addressText,
      @NonNull TextView bookingDurationText, @NonNull LinearLayout bookingDurationLayout,
      @NonNull TextView bookingTimeText, @NonNull LinearLayout bookingTimeLayout,
      @NonNull RecyclerView chargingAmountsList,
      @NonNull View dividerView, @NonNull TextView discountText,
      @NonNull LinearLayoutCompat discountLayout, @NonNull TextView discountDescText,
      @NonNull TextView dateText, @NonNull LinearLayout totalChargedLayout,
      @NonNull LayoutBookingReportBinding reportLayout, @NonNull TextView reportDescriptionText,
      @NonNull TextView discountDescriptionText, @NonNull TextView pluggedInTimeText,
      @NonNull LinearLayout totalAmountLayout, @NonNull LayoutSelnozoRegulationBinding regulationLayout,
      @NonNull TextView feeApplyText, @NonNull TextView refCodeText,
      @NonNull TextView subAmountDescText, @NonNull TextView subAmountText,
      @NonNull TextView titleText, @NonNull TextView totalAmountLabelText,
      @NonNull TextView totalAmountText, @NonNull TextView totalChargedText,
      @NonNull LinearLayout pluggedInLayout, @NonNull LinearLayout chargingFeeLayout) {
    this.rootView = rootView;
    this.bookingRedirectIcon = bookingRedirectIcon;
    this.addressText = addressText;
    this.bookingDurationText = bookingDurationText;
    this.bookingDurationLayout = bookingDurationLayout;
    this.bookingTimeText = bookingTimeText;
    this.bookingTimeLayout = bookingTimeLayout;
    this.chargingAmountsList = chargingAmountsList;
    this.dividerView = dividerView;
    this.discountText = discountText;
    this.discountLayout = discountLayout;
    this.discountDescText = discountDescText;
    this.dateText = dateText;
    this.totalChargedLayout = totalChargedLayout;
    this.reportLayout = reportLayout;
    this.reportDescriptionText = reportDescriptionText;
    this.discountDescriptionText = discountDescriptionText;
    this.pluggedInTimeText = pluggedInTimeText;
    this.totalAmountLayout = totalAmountLayout;
    this.regulationLayout = regulationLayout;
    this.feeApplyText = feeApplyText;
    this.refCodeText = refCodeText;
    this.subAmountDescText = subAmountDescText;
    this.subAmountText = subAmountText;
    this.titleText = titleText;
    this.totalAmountLabelText = totalAmountLabelText;
    this.totalAmountText = totalAmountText;
    this.totalChargedText = totalChargedText;
    this.pluggedInLayout = pluggedInLayout;
    this.chargingFeeLayout = chargingFeeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was passed to bind. The return type is narrowed from View to
    // FrameLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentChargingHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes get no LayoutParams from a container,
    // and nothing is attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargingHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the inflater can build LayoutParams for the root. Attaching by hand below keeps
    // root as the layout's own root; inflating with attachToRoot true would return the parent
    // instead, and bind could not cast that.
    View root = inflater.inflate(R.layout.fragment_charging_history_detail, parent, false);
    // A true attachToParent needs a non-null parent, because a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. rootView must be a FrameLayout, or the cast
   * in the final return throws ClassCastException. Every id below must exist among its
   * descendants.
   */
  @NonNull
  public static FragmentChargingHistoryDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and control leaves the labelled block, id
    // still holds the id of the missing view.
    int id;
    // Each failed lookup breaks out to the shared error path after the block. The return at the
    // end of the block is the only normal exit.
    missingId: {
      id = R.id.iv_booking_redirect;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null rather than throwing when the id is absent, and the null checks
      // rely on that.
      AppCompatImageView bookingRedirectIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookingRedirectIcon == null) {
        break missingId;
      }

      id = R.id.layout_booking_duration;
      LinearLayout bookingDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingDurationLayout == null) {
        break missingId;
      }

      id = R.id.layout_booking_time;
      LinearLayout bookingTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingTimeLayout == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      LinearLayoutCompat discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.layout_plugged_in;
      LinearLayout pluggedInLayout = ViewBindings.findChildViewById(rootView, id);
      if (pluggedInLayout == null) {
        break missingId;
      }

      id = R.id.layout_regulation;
      View layoutRegulation = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegulation == null) {
        break missingId;
      }
      // The nested binding is built only once its container exists. Anything
      // LayoutSelnozoRegulationBinding.bind throws propagates at once, before the remaining ids
      // here are checked.
      LayoutSelnozoRegulationBinding regulationLayout = LayoutSelnozoRegulationBinding.bind(layoutRegulation);

      // Checked only after the regulation binding has been built. If both containers were missing,
      // the error would name layout_regulation, because it comes first.
      id = R.id.layout_report;
      View layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
        break missingId;
      }
      // The nested bind receives the container found just above, not rootView.
      LayoutBookingReportBinding reportLayout = LayoutBookingReportBinding.bind(layoutReport);

      id = R.id.layout_total_amount;
      LinearLayout totalAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLayout == null) {
        break missingId;
      }

      id = R.id.layout_total_charged;
      LinearLayout totalChargedLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalChargedLayout == null) {
        break missingId;
      }

      id = R.id.ll_charging_fee;
      LinearLayout chargingFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargingFeeLayout == null) {
        break missingId;
      }

      // Only located here: no adapter or layout manager is set, so the caller must attach both
      // before the list can show items.
      id = R.id.rcv_charging_amounts;
      RecyclerView chargingAmountsList = ViewBindings.findChildViewById(rootView, id);
      if (chargingAmountsList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_booking_duration;
      TextView bookingDurationText = ViewBindings.findChildViewById(rootView, id);
      if (bookingDurationText == null) {
        break missingId;
      }

      id = R.id.tv_booking_time;
      TextView bookingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (bookingTimeText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_desc_discount;
      TextView discountDescText = ViewBindings.findChildViewById(rootView, id);
      if (discountDescText == null) {
        break missingId;
      }

      id = R.id.tv_desc_sub_amount;
      TextView subAmountDescText = ViewBindings.findChildViewById(rootView, id);
      if (subAmountDescText == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.tv_discount_description;
      TextView discountDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (discountDescriptionText == null) {
        break missingId;
      }

      id = R.id.tv_fee_apply;
      TextView feeApplyText = ViewBindings.findChildViewById(rootView, id);
      if (feeApplyText == null) {
        break missingId;
      }

      id = R.id.tv_label_total_amount;
      TextView totalAmountLabelText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabelText == null) {
        break missingId;
      }

      id = R.id.tv_plugged_in_time;
      TextView pluggedInTimeText = ViewBindings.findChildViewById(rootView, id);
      if (pluggedInTimeText == null) {
        break missingId;
      }

      id = R.id.tv_ref_code;
      TextView refCodeText = ViewBindings.findChildViewById(rootView, id);
      if (refCodeText == null) {
        break missingId;
      }

      id = R.id.tv_report_description;
      TextView reportDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (reportDescriptionText == null) {
        break missingId;
      }

      id = R.id.tv_sub_amount;
      TextView subAmountText = ViewBindings.findChildViewById(rootView, id);
      if (subAmountText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.tv_total_charged;
      TextView totalChargedText = ViewBindings.findChildViewById(rootView, id);
      if (totalChargedText == null) {
        break missingId;
      }

      // Last of the 29 lookups, one for each public field. Getting past this check means every
      // required view was found.
      id = R.id.v_divider_charging_amounts;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast matches the FrameLayout field type. Arguments are listed in constructor parameter
      // order, not in the order the ids were checked above.
      return new FragmentChargingHistoryDetailBinding((FrameLayout) rootView, bookingRedirectIcon,
          addressText, bookingDurationText, bookingDurationLayout, bookingTimeText,
          bookingTimeLayout, chargingAmountsList, dividerView, discountText,
          discountLayout, discountDescText, dateText, totalChargedLayout, reportLayout,
          reportDescriptionText, discountDescriptionText, pluggedInTimeText, totalAmountLayout,
          regulationLayout, feeApplyText, refCodeText, subAmountDescText, subAmountText, titleText,
          totalAmountLabelText, totalAmountText, totalChargedText, pluggedInLayout, chargingFeeLayout);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // id into a readable name. For example, a layout without tv_date yields "Missing required view
    // with ID: <package>:id/tv_date". If several views are missing, only the first in check order
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, with the resource name in the message, makes a layout that lacks a required
    // view fail at bind time rather than leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayoutCompat-rooted layout and exposes its many child views, mostly
 * HistoryItemView rows plus the containers, scroll view, image list and text views around them, as
 * typed non-null fields. The inflate overloads inflate the layout and hand the new root to bind.
 * bind looks up each child under that root in a fixed order and passes them all to the private
 * constructor, the only way to make an instance. If any listed view is absent no binding is
 * returned; bind throws with the first missing view's resource name.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.history.HistoryItemView;
import com.selnozo.companion.services.R;

public final class FragmentBookingServiceHistoryBinding implements ViewBinding {
  /**
   * Private and typed as the root class; getRoot returns it as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HistoryItemView hivCode;

  @NonNull
  public final HistoryItemView hivDate;

  @NonNull
  public final HistoryItemView hivDatePayment;

  @NonNull
  public final HistoryItemView hivDetail;

  @NonNull
  public final HistoryItemView hivEmail;

  @NonNull
  public final HistoryItemView hivLicensePlate;

  @NonNull
  public final HistoryItemView hivLocation;

  @NonNull
  public final HistoryItemView hivName;

  @NonNull
  public final HistoryItemView hivPaymentMethod;

  @NonNull
  public final HistoryItemView hivPhone;

  @NonNull
  public final HistoryItemView hivService;

  @NonNull
  public final HistoryItemView hivServicePayment;

  @NonNull
  public final HistoryItemView hivTime;

  @NonNull
  public final HistoryItemView hivTotal;

  @NonNull
  public final HistoryItemView hivTotalPayment;

  @NonNull
  public final LinearLayout lnDetail;

  @NonNull
  public final LinearLayout lnGeneral;

  /**
   * Typed RelativeLayout, unlike the LinearLayout fields beside it, so the view with this ID must
   * be a RelativeLayout or a subclass or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout lnImage;

  @NonNull
  public final LinearLayout lnPayment;

  @NonNull
  public final LinearLayout lnPaymentInfo;

  /**
   * Found by ID under the root like the other views, so this scroll view may sit at any depth
   * below it.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvEmptyPhoto;

  /**
   * Typed as plain TextView while the other text fields need AppCompatTextView; since
   * AppCompatTextView extends TextView, this one accepts either class in the layout.
   */
  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so instances come only from bind, after all lookups have passed; it copies each view
   * into its field and checks nothing.
   */
  private FragmentBookingServiceHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HistoryItemView hivCode, @NonNull HistoryItemView hivDate,
      @NonNull HistoryItemView hivDatePayment, @NonNull HistoryItemView hivDetail,
      @NonNull HistoryItemView hivEmail, @NonNull HistoryItemView hivLicensePlate,
      @NonNull HistoryItemView hivLocation, @NonNull HistoryItemView hivName,
      @NonNull HistoryItemView hivPaymentMethod, @NonNull HistoryItemView hivPhone,
      @NonNull HistoryItemView hivService, @NonNull HistoryItemView hivServicePayment,
      @NonNull HistoryItemView hivTime, @NonNull HistoryItemView hivTotal,
      @NonNull HistoryItemView hivTotalPayment, @NonNull LinearLayout lnDetail,
      @NonNull LinearLayout lnGeneral, @NonNull RelativeLayout lnImage,
      @NonNull LinearLayout lnPayment, @NonNull LinearLayout lnPaymentInfo,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvImage,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvEmptyPhoto,
      @NonNull TextView tvPhoto, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.hivCode = hivCode;
    this.hivDate = hivDate;
    this.hivDatePayment = hivDatePayment;
    this.hivDetail = hivDetail;
    this.hivEmail = hivEmail;
    this.hivLicensePlate = hivLicensePlate;
    this.hivLocation = hivLocation;
    this.hivName = hivName;
    this.hivPaymentMethod = hivPaymentMethod;
    this.hivPhone = hivPhone;
    this.hivService = hivService;
    this.hivServicePayment = hivServicePayment;
    this.hivTime = hivTime;
    this.hivTotal = hivTotal;
    this.hivTotalPayment = hivTotalPayment;
    this.lnDetail = lnDetail;
    this.lnGeneral = lnGeneral;
    this.lnImage = lnImage;
    this.lnPayment = lnPayment;
    this.lnPaymentInfo = lnPaymentInfo;
    this.nestedScroll = nestedScroll;
    this.rvImage = rvImage;
    this.tvContent = tvContent;
    this.tvEmptyPhoto = tvEmptyPhoto;
    this.tvPhoto = tvPhoto;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root passed to bind, narrowed from View to LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root, not the parent, is returned for bind; the parent
    // is passed only for its layout params.
    View root = inflater.inflate(R.layout.fragment_booking_service_history, parent, false);
    // Attaching is manual, so attachToParent true requires a non-null parent; addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat, as it is cast at the end. Each lookup's type comes from
   * its variable, so a view found under a required ID but of another class throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentBookingServiceHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // id lives outside the block so it is still set after a break. Java keeps labels and local
    // variables in separate namespaces, so the label and the String below can share the name
    // missingId.
    missingId: {
      // Lookups run in this order; with several views absent, only the first one reached is named
      // in the exception.
      id = R.id.hivCode;
      HistoryItemView hivCode = ViewBindings.findChildViewById(rootView, id);
      if (hivCode == null) {
        break missingId;
      }

      id = R.id.hivDate;
      HistoryItemView hivDate = ViewBindings.findChildViewById(rootView, id);
      if (hivDate == null) {
        break missingId;
      }

      id = R.id.hivDatePayment;
      HistoryItemView hivDatePayment = ViewBindings.findChildViewById(rootView, id);
      if (hivDatePayment == null) {
        break missingId;
      }

      id = R.id.hivDetail;
      HistoryItemView hivDetail = ViewBindings.findChildViewById(rootView, id);
      if (hivDetail == null) {
        break missingId;
      }

      id = R.id.hivEmail;
      HistoryItemView hivEmail = ViewBindings.findChildViewById(rootView, id);
      if (hivEmail == null) {
        break missingId;
      }

      id = R.id.hivLicensePlate;
      HistoryItemView hivLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (hivLicensePlate == null) {
        break missingId;
      }

      id = R.id.hivLocation;
      HistoryItemView hivLocation = ViewBindings.findChildViewById(rootView, id);
      if (hivLocation == null) {
        break missingId;
      }

      id = R.id.hivName;
      HistoryItemView hivName = ViewBindings.findChildViewById(rootView, id);
      if (hivName == null) {
        break missingId;
      }

      id = R.id.hivPaymentMethod;
      HistoryItemView hivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (hivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.hivPhone;
      HistoryItemView hivPhone = ViewBindings.findChildViewById(rootView, id);
      if (hivPhone == null) {
        break missingId;
      }

      id = R.id.hivService;
      HistoryItemView hivService = ViewBindings.findChildViewById(rootView, id);
      if (hivService == null) {
        break missingId;
      }

      id = R.id.hivServicePayment;
      HistoryItemView hivServicePayment = ViewBindings.findChildViewById(rootView, id);
      if (hivServicePayment == null) {
        break missingId;
      }

      id = R.id.hivTime;
      HistoryItemView hivTime = ViewBindings.findChildViewById(rootView, id);
      if (hivTime == null) {
        break missingId;
      }

      id = R.id.hivTotal;
      HistoryItemView hivTotal = ViewBindings.findChildViewById(rootView, id);
      if (hivTotal == null) {
        break missingId;
      }

      id = R.id.hivTotalPayment;
      HistoryItemView hivTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (hivTotalPayment == null) {
        break missingId;
      }

      id = R.id.lnDetail;
      LinearLayout lnDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnDetail == null) {
        break missingId;
      }

      id = R.id.lnGeneral;
      LinearLayout lnGeneral = ViewBindings.findChildViewById(rootView, id);
      if (lnGeneral == null) {
        break missingId;
      }

      id = R.id.lnImage;
      RelativeLayout lnImage = ViewBindings.findChildViewById(rootView, id);
      if (lnImage == null) {
        break missingId;
      }

      id = R.id.lnPayment;
      LinearLayout lnPayment = ViewBindings.findChildViewById(rootView, id);
      if (lnPayment == null) {
        break missingId;
      }

      id = R.id.lnPaymentInfo;
      LinearLayout lnPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnPaymentInfo == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEmptyPhoto;
      AppCompatTextView tvEmptyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyPhoto == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. Fifteen HistoryItemView arguments sit side by
      // side, and several LinearLayout and AppCompatTextView ones too; their order must match the
      // constructor's, since a swap still compiles but wires fields to the wrong rows.
      return new FragmentBookingServiceHistoryBinding((LinearLayoutCompat) rootView, hivCode, hivDate,
          hivDatePayment, hivDetail, hivEmail, hivLicensePlate, hivLocation, hivName,
          hivPaymentMethod, hivPhone, hivService, hivServicePayment, hivTime, hivTotal,
          hivTotalPayment, lnDetail, lnGeneral, lnImage, lnPayment, lnPaymentInfo, nestedScroll,
          rvImage, tvContent, tvEmptyPhoto, tvPhoto, tvTime, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, so the message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout lacking a required view, not a null argument; no partial binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

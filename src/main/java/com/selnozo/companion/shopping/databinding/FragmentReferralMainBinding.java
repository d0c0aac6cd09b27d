/*
 * Gives typed, non-null access to the 24 views of the fragment_referral_main layout, which has a
 * ConstraintLayout root: three card containers, share buttons, code and link texts, point totals,
 * a QR image, info icons and three dividers. inflate creates the tree and always routes it through
 * bind, which looks up every id in a fixed order and stops at the first one it cannot find. The
 * private constructor only stores the results, so a binding exists only when all 23 child views
 * were found. Callers read the public final fields directly, and getRoot gives the container to
 * show.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;

public final class FragmentReferralMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnShareReferralCode;

  @NonNull
  public final AppCompatTextView btnShareReferralLink;

  /**
   * The three dividers are typed as plain View, so the layout can use any view class at divider_1,
   * divider_2 and divider_3 without breaking bind.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgReferralInfo;

  /**
   * Bound from R.id.img_referral_qrcode, not from an id matching the field name.
   */
  @NonNull
  public final ImageView referralQrCodeImage;

  /**
   * pointCardView, qrCodeCardView and referralCardView come from ll_cardView_point,
   * ll_cardView_qrCode and ll_cardView_referral, and each must be a ConstraintLayout in the layout
   * for the typed lookup to succeed.
   */
  @NonNull
  public final ConstraintLayout pointCardView;

  @NonNull
  public final ConstraintLayout qrCodeCardView;

  @NonNull
  public final ConstraintLayout referralCardView;

  /**
   * Bound from R.id.tv_cars_purchased.
   */
  @NonNull
  public final AppCompatTextView carsPurchasedText;

  @NonNull
  public final AppCompatTextView tvDownloadQrCode;

  /**
   * referralCodeText comes from tv_referral_code and referralCodeTitleText from
   * tv_referral_code_title; the two ids differ only by the suffix.
   */
  @NonNull
  public final AppCompatTextView referralCodeText;

  @NonNull
  public final AppCompatTextView referralCodeTitleText;

  @NonNull
  public final AppCompatTextView tvReferralHistory;

  /**
   * Bound from R.id.tv_referral_info_title.
   */
  @NonNull
  public final AppCompatTextView referralInfoTitleText;

  @NonNull
  public final AppCompatTextView tvReferralLink;

  /**
   * Bound from R.id.tv_referral_link_title, the label beside tvReferralLink.
   */
  @NonNull
  public final AppCompatTextView referralLinkTitleText;

  @NonNull
  public final AppCompatTextView tvReferralRedeem;

  /**
   * testDriveText comes from tv_test_drive, and the two fields below from tv_total_point and
   * tv_total_point_title.
   */
  @NonNull
  public final AppCompatTextView testDriveText;

  @NonNull
  public final AppCompatTextView totalPointText;

  @NonNull
  public final AppCompatTextView totalPointTitleText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the argument order must match the call in bind exactly, since many parameters share the type
   * AppCompatTextView and a swap would still compile.
   */
  private FragmentReferralMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnShareReferralCode,
      @NonNull AppCompatTextView btnShareReferralLink, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull ImageView imgInfo,
      @NonNull ImageView imgReferralInfo, @NonNull ImageView referralQrCodeImage,
      @NonNull ConstraintLayout pointCardView, @NonNull ConstraintLayout qrCodeCardView,
      @NonNull ConstraintLayout referralCardView, @NonNull AppCompatTextView carsPurchasedText,
      @NonNull AppCompatTextView tvDownloadQrCode, @NonNull AppCompatTextView referralCodeText,
      @NonNull AppCompatTextView referralCodeTitleText,
      @NonNull AppCompatTextView tvReferralHistory,
      @NonNull AppCompatTextView referralInfoTitleText, @NonNull AppCompatTextView tvReferralLink,
      @NonNull AppCompatTextView referralLinkTitleText,
      @NonNull AppCompatTextView tvReferralRedeem, @NonNull AppCompatTextView testDriveText,
      @NonNull AppCompatTextView totalPointText, @NonNull AppCompatTextView totalPointTitleText) {
    this.rootView = rootView;
    this.btnShareReferralCode = btnShareReferralCode;
    this.btnShareReferralLink = btnShareReferralLink;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.imgInfo = imgInfo;
    this.imgReferralInfo = imgReferralInfo;
    this.referralQrCodeImage = referralQrCodeImage;
    this.pointCardView = pointCardView;
    this.qrCodeCardView = qrCodeCardView;
    this.referralCardView = referralCardView;
    this.carsPurchasedText = carsPurchasedText;
    this.tvDownloadQrCode = tvDownloadQrCode;
    this.referralCodeText = referralCodeText;
    this.referralCodeTitleText = referralCodeTitleText;
    this.tvReferralHistory = tvReferralHistory;
    this.referralInfoTitleText = referralInfoTitleText;
    this.tvReferralLink = tvReferralLink;
    this.referralLinkTitleText = referralLinkTitleText;
    this.tvReferralRedeem = tvReferralRedeem;
    this.testDriveText = testDriveText;
    this.totalPointText = totalPointText;
    this.totalPointTitleText = totalPointTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no container layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is created detached and added by hand
    // below, which means a true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_referral_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralMainBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break leaves the labeled block
    // it names the first missing view and the message reports that one only.
    int id;
    missingId: {
      id = R.id.btn_share_referral_code;
      // The view's class is taken from the variable's declared type, so a view of a different
      // class at this id throws ClassCastException here rather than the missing-view error.
      AppCompatTextView btnShareReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (btnShareReferralCode == null) {
        break missingId;
      }

      id = R.id.btn_share_referral_link;
      AppCompatTextView btnShareReferralLink = ViewBindings.findChildViewById(rootView, id);
      if (btnShareReferralLink == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_referral_info;
      ImageView imgReferralInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgReferralInfo == null) {
        break missingId;
      }

      id = R.id.img_referral_qrcode;
      ImageView referralQrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (referralQrCodeImage == null) {
        break missingId;
      }

      id = R.id.ll_cardView_point;
      ConstraintLayout pointCardView = ViewBindings.findChildViewById(rootView, id);
      if (pointCardView == null) {
        break missingId;
      }

      id = R.id.ll_cardView_qrCode;
      ConstraintLayout qrCodeCardView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeCardView == null) {
        break missingId;
      }

      id = R.id.ll_cardView_referral;
      ConstraintLayout referralCardView = ViewBindings.findChildViewById(rootView, id);
      if (referralCardView == null) {
        break missingId;
      }

      id = R.id.tv_cars_purchased;
      AppCompatTextView carsPurchasedText = ViewBindings.findChildViewById(rootView, id);
      if (carsPurchasedText == null) {
        break missingId;
      }

      id = R.id.tv_download_qrCode;
      AppCompatTextView tvDownloadQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadQrCode == null) {
        break missingId;
      }

      id = R.id.tv_referral_code;
      AppCompatTextView referralCodeText = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeText == null) {
        break missingId;
      }

      id = R.id.tv_referral_code_title;
      AppCompatTextView referralCodeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeTitleText == null) {
        break missingId;
      }

      id = R.id.tv_referral_history;
      AppCompatTextView tvReferralHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralHistory == null) {
        break missingId;
      }

      id = R.id.tv_referral_info_title;
      AppCompatTextView referralInfoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (referralInfoTitleText == null) {
        break missingId;
      }

      id = R.id.tv_referral_link;
      AppCompatTextView tvReferralLink = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralLink == null) {
        break missingId;
      }

      id = R.id.tv_referral_link_title;
      AppCompatTextView referralLinkTitleText = ViewBindings.findChildViewById(rootView, id);
      if (referralLinkTitleText == null) {
        break missingId;
      }

      id = R.id.tv_referral_redeem;
      AppCompatTextView tvReferralRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralRedeem == null) {
        break missingId;
      }

      id = R.id.tv_test_drive;
      AppCompatTextView testDriveText = ViewBindings.findChildViewById(rootView, id);
      if (testDriveText == null) {
        break missingId;
      }

      id = R.id.tv_total_point;
      AppCompatTextView totalPointText = ViewBindings.findChildViewById(rootView, id);
      if (totalPointText == null) {
        break missingId;
      }

      id = R.id.tv_total_point_title;
      AppCompatTextView totalPointTitleText = ViewBindings.findChildViewById(rootView, id);
      if (totalPointTitleText == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentReferralMainBinding((ConstraintLayout) rootView, btnShareReferralCode,
          btnShareReferralLink, divider1, divider2, divider3, imgInfo, imgReferralInfo,
          referralQrCodeImage, pointCardView, qrCodeCardView, referralCardView, carsPurchasedText,
          tvDownloadQrCode, referralCodeText, referralCodeTitleText, tvReferralHistory,
          referralInfoTitleText, tvReferralLink, referralLinkTitleText, tvReferralRedeem,
          testDriveText, totalPointText, totalPointTitleText);
    }
    // Example message: "Missing required view with ID:
    // com.selnozo.companion.shopping:id/btn_share_referral_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_pick_up_my_car_confirmation_bottom_sheet layout, rooted at a
 * MaxHeightLinearLayout, to seventeen typed children: the btnCancel and btnConfirm
 * AppCompatTextViews, three LinearLayoutCompat containers and twelve TextViews. Either an inflate
 * overload creates the view tree and passes its root to bind, or bind is called on a root inflated
 * elsewhere. bind looks up each id in a fixed order and throws with the first missing id's name.
 * Only when all are found does it cast the root and call the private constructor. The result holds
 * nothing but these final references.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;
import com.selnozo.companion.services.R;

public final class FragmentPickUpMyCarConfirmationBottomSheetBinding implements ViewBinding {
  /**
   * Typed as MaxHeightLinearLayout rather than View, and getRoot returns that type, so callers
   * reach its own methods without a cast.
   */
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  /**
   * Shares its name with a field of FragmentPickUpMyCarBinding but is read from a different id,
   * R.id.llPickUp rather than R.id.ll_pick_up; the two bindings refer to separate layouts.
   */
  @NonNull
  public final LinearLayoutCompat llPickUp;

  @NonNull
  public final LinearLayoutCompat llReturn;

  @NonNull
  public final LinearLayoutCompat llTwoButton;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPickUpDate;

  @NonNull
  public final TextView tvPickUpLocation;

  @NonNull
  public final TextView tvPickUpTime;

  /**
   * Fee values and their titles are separate required views: tvPickUpTransportFee and
   * tvPickUpTransportFeeTitle here, and the matching return pair below. The layout must contain
   * all four ids.
   */
  @NonNull
  public final TextView tvPickUpTransportFee;

  @NonNull
  public final TextView tvPickUpTransportFeeTitle;

  @NonNull
  public final TextView tvReturnLocation;

  @NonNull
  public final TextView tvReturnTransportFee;

  @NonNull
  public final TextView tvReturnTransportFeeTitle;

  @NonNull
  public final TextView tvServiceCenter;

  /**
   * Read from R.id.tv_sub_total, the only snake_case id in bind, so field names here cannot be
   * assumed to match their ids letter for letter.
   */
  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTotalTransportFee;

  /**
   * Called only from bind's final return, after every lookup has succeeded. Twelve parameters are
   * TextViews, so the argument order there is the only thing keeping each field on the right view.
   */
  private FragmentPickUpMyCarConfirmationBottomSheetBinding(
      @NonNull MaxHeightLinearLayout rootView, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnConfirm, @NonNull LinearLayoutCompat llPickUp,
      @NonNull LinearLayoutCompat llReturn, @NonNull LinearLayoutCompat llTwoButton,
      @NonNull TextView tvDiscount, @NonNull TextView tvPickUpDate,
      @NonNull TextView tvPickUpLocation, @NonNull TextView tvPickUpTime,
      @NonNull TextView tvPickUpTransportFee, @NonNull TextView tvPickUpTransportFeeTitle,
      @NonNull TextView tvReturnLocation, @NonNull TextView tvReturnTransportFee,
      @NonNull TextView tvReturnTransportFeeTitle, @NonNull TextView tvServiceCenter,
      @NonNull TextView tvSubTotal, @NonNull TextView tvTotalTransportFee) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llPickUp = llPickUp;
    this.llReturn = llReturn;
    this.llTwoButton = llTwoButton;
    this.tvDiscount = tvDiscount;
    this.tvPickUpDate = tvPickUpDate;
    this.tvPickUpLocation = tvPickUpLocation;
    this.tvPickUpTime = tvPickUpTime;
    this.tvPickUpTransportFee = tvPickUpTransportFee;
    this.tvPickUpTransportFeeTitle = tvPickUpTransportFeeTitle;
    this.tvReturnLocation = tvReturnLocation;
    this.tvReturnTransportFee = tvReturnTransportFee;
    this.tvReturnTransportFeeTitle = tvReturnTransportFeeTitle;
    this.tvServiceCenter = tvServiceCenter;
    this.tvSubTotal = tvSubTotal;
    this.tvTotalTransportFee = tvTotalTransportFee;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickUpMyCarConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, returning a binding whose root the caller must
    // add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickUpMyCarConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call because true would make the inflater return the
    // parent instead of the sheet's root. The root is added by hand below, so bind always gets the
    // root.
    View root = inflater.inflate(R.layout.fragment_pick_up_my_car_confirmation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickUpMyCarConfirmationBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Lookups follow the constructor's parameter order. Example: if tvDiscount is missing, the
    // five views before it are found, id is left at R.id.tvDiscount, and the later eleven ids are
    // not searched.
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.llPickUp;
      LinearLayoutCompat llPickUp = ViewBindings.findChildViewById(rootView, id);
      if (llPickUp == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayoutCompat llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.llTwoButton;
      LinearLayoutCompat llTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (llTwoButton == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvPickUpDate;
      TextView tvPickUpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpDate == null) {
        break missingId;
      }

      id = R.id.tvPickUpLocation;
      TextView tvPickUpLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpLocation == null) {
        break missingId;
      }

      id = R.id.tvPickUpTime;
      TextView tvPickUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpTime == null) {
        break missingId;
      }

      id = R.id.tvPickUpTransportFee;
      TextView tvPickUpTransportFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpTransportFee == null) {
        break missingId;
      }

      id = R.id.tvPickUpTransportFeeTitle;
      TextView tvPickUpTransportFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpTransportFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvReturnLocation;
      TextView tvReturnLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnLocation == null) {
        break missingId;
      }

      id = R.id.tvReturnTransportFee;
      TextView tvReturnTransportFee = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTransportFee == null) {
        break missingId;
      }

      id = R.id.tvReturnTransportFeeTitle;
      TextView tvReturnTransportFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTransportFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvServiceCenter;
      TextView tvServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCenter == null) {
        break missingId;
      }

      id = R.id.tv_sub_total;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalTransportFee;
      TextView tvTotalTransportFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTransportFee == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so the MaxHeightLinearLayout cast is the only
      // step left that can fail.
      return new FragmentPickUpMyCarConfirmationBottomSheetBinding((MaxHeightLinearLayout) rootView,
          btnCancel, btnConfirm, llPickUp, llReturn, llTwoButton, tvDiscount, tvPickUpDate,
          tvPickUpLocation, tvPickUpTime, tvPickUpTransportFee, tvPickUpTransportFeeTitle,
          tvReturnLocation, tvReturnTransportFee, tvReturnTransportFeeTitle, tvServiceCenter,
          tvSubTotal, tvTotalTransportFee);
    }
    // The message names the resource, for example package:id/tvDiscount in the case above, instead
    // of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

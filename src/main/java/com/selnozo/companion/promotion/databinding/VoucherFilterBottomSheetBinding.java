/*
 * Binds voucher_filter_bottom_sheet, whose MaxHeightLinearLayout root holds two TagView groups,
 * their titles, a ScrollView and apply and reset text views. The one-argument inflate delegates
 * with no parent and no attachment. The three-argument form inflates, attaches only on request,
 * then calls bind. bind resolves seven children by id in a fixed order and throws a
 * NullPointerException naming the first absent one. Only after that does it cast the root and
 * build the binding, so every field of a returned instance is non-null.
 */
package com.selnozo.companion.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;
import com.selnozo.companion.core.base.ui.widget.tagView.TagView;
import com.selnozo.companion.promotion.R;

public final class VoucherFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final AppCompatTextView billCategoryTagsTitle;

  /**
   * btnApply and btnReset are typed as AppCompatTextView, so the views at those ids must be of
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final ScrollView scrollView;

  /**
   * vehicleTags and voucherCategoryTags are both TagView, found at the vehicleTags and
   * voucherCategoryTags ids.
   */
  @NonNull
  public final TagView vehicleTags;

  @NonNull
  public final AppCompatTextView vehicleTagsTitle;

  @NonNull
  public final TagView voucherCategoryTags;

  private VoucherFilterBottomSheetBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull AppCompatTextView billCategoryTagsTitle, @NonNull AppCompatTextView btnApply,
      @NonNull AppCompatTextView btnReset, @NonNull ScrollView scrollView,
      @NonNull TagView vehicleTags, @NonNull AppCompatTextView vehicleTagsTitle,
      @NonNull TagView voucherCategoryTags) {
    this.rootView = rootView;
    this.billCategoryTagsTitle = billCategoryTagsTitle;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.scrollView = scrollView;
    this.vehicleTags = vehicleTags;
    this.vehicleTagsTitle = vehicleTagsTitle;
    this.voucherCategoryTags = voucherCategoryTags;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container supplies layout params, so the root's own layout_ attributes
    // are dropped. Passing false keeps that null parent from ever reaching addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params. The addView below runs only for a true
    // attachToParent, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.voucher_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always names the lookup in progress. If billCategoryTagsTitle and btnApply exist but
    // btnReset does not, the break leaves id at R.id.btnReset, and scrollView onward are never
    // searched.
    missingId: {
      id = R.id.billCategoryTagsTitle;
      // findChildViewById searches below the root and returns null when no view has the id. A view
      // of another class at that id throws ClassCastException on assignment instead.
      AppCompatTextView billCategoryTagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (billCategoryTagsTitle == null) {
        break missingId;
      }

      id = R.id.btnApply;
      AppCompatTextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.vehicleTags;
      TagView vehicleTags = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTags == null) {
        break missingId;
      }

      id = R.id.vehicleTagsTitle;
      AppCompatTextView vehicleTagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTagsTitle == null) {
        break missingId;
      }

      id = R.id.voucherCategoryTags;
      TagView voucherCategoryTags = ViewBindings.findChildViewById(rootView, id);
      if (voucherCategoryTags == null) {
        break missingId;
      }

      // The root is cast to MaxHeightLinearLayout only after all seven lookups pass, so a missing
      // child is reported ahead of a wrong root type.
      return new VoucherFilterBottomSheetBinding((MaxHeightLinearLayout) rootView,
          billCategoryTagsTitle, btnApply, btnReset, scrollView, vehicleTags, vehicleTagsTitle,
          voucherCategoryTags);
    }
    // getResourceName gives the id's package:type/entry form, so the message ends with, for
    // example, id/btnReset rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

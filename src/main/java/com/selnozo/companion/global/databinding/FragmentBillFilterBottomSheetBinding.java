/*
 * Gives typed access to the bill filter bottom sheet layout under a MaxHeightLinearLayout root.
 * The layout holds two TagViews, apply and reset texts, a ConstraintLayout clDate, a calendar
 * ImageView, several title and from/to texts, and a nested ScrollView. inflate creates the tree
 * and bind finds the thirteen children by id in a fixed order, throwing with the first absent id's
 * name, so a constructed binding holds no null view. The root must be a MaxHeightLinearLayout or
 * the final cast in bind throws.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;
import com.selnozo.companion.core.base.ui.widget.tagView.TagView;
import com.selnozo.companion.global.R;

/**
 * A view binding for use in interacting with views in a layout file and
 * programmatically accessing them.
 */
public final class FragmentBillFilterBottomSheetBinding implements ViewBinding {
  /**
   * Declared as MaxHeightLinearLayout, so getRoot exposes that type without a cast by callers.
   */
  @NonNull
  private final MaxHeightLinearLayout root;

  /**
   * bind only checks that a view with this id exists and has this type; a different type fails the
   * assignment with ClassCastException.
   */
  @NonNull
  public final TagView billTypeTags;

  @NonNull
  public final AppCompatTextView billTypeTagsTitle;

  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ImageView ivCalendar;

  /**
   * Unlike the export sheet, this is a child found by id rather than the root, so it is a separate
   * view from root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvFrom;

  @NonNull
  public final AppCompatTextView tvFromTitle;

  @NonNull
  public final AppCompatTextView tvTo;

  @NonNull
  public final AppCompatTextView tvToTitle;

  @NonNull
  public final AppCompatTextView tvVehicleTitle;

  /**
   * Last in bind's order, so its absence is reported only when all others were found.
   */
  @NonNull
  public final TagView vehicleTags;

  /**
   * Fourteen references in bind's lookup order, root first.
   */
  private FragmentBillFilterBottomSheetBinding(@NonNull MaxHeightLinearLayout root,
      @NonNull TagView billTypeTags, @NonNull AppCompatTextView billTypeTagsTitle,
      @NonNull AppCompatTextView btnApply, @NonNull AppCompatTextView btnReset,
      @NonNull ConstraintLayout clDate, @NonNull ImageView ivCalendar,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvFrom,
      @NonNull AppCompatTextView tvFromTitle, @NonNull AppCompatTextView tvTo,
      @NonNull AppCompatTextView tvToTitle, @NonNull AppCompatTextView tvVehicleTitle,
      @NonNull TagView vehicleTags) {
    this.root = root;
    this.billTypeTags = billTypeTags;
    this.billTypeTagsTitle = billTypeTagsTitle;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.clDate = clDate;
    this.ivCalendar = ivCalendar;
    this.scrollView = scrollView;
    this.tvFrom = tvFrom;
    this.tvFromTitle = tvFromTitle;
    this.tvTo = tvTo;
    this.tvToTitle = tvToTitle;
    this.tvVehicleTitle = tvVehicleTitle;
    this.vehicleTags = vehicleTags;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBillFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching; the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_bill_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups start with billTypeTags and end with vehicleTags; if only vehicleTags is absent,
      // all twelve earlier lookups still run before the break.
      id = R.id.billTypeTags;
      TagView billTypeTags = ViewBindings.findChildViewById(rootView, id);
      if (billTypeTags == null) {
        break missingId;
      }

      id = R.id.billTypeTagsTitle;
      AppCompatTextView billTypeTagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (billTypeTagsTitle == null) {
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

      id = R.id.clDate;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      // If the id exists but points to a view that is not a ScrollView, assignment throws
      // ClassCastException rather than breaking.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      AppCompatTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvFromTitle;
      AppCompatTextView tvFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTitle == null) {
        break missingId;
      }

      id = R.id.tvTo;
      AppCompatTextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvToTitle;
      AppCompatTextView tvToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToTitle == null) {
        break missingId;
      }

      id = R.id.tvVehicleTitle;
      AppCompatTextView tvVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTitle == null) {
        break missingId;
      }

      id = R.id.vehicleTags;
      TagView vehicleTags = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTags == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups; the cast of rootView is the last check that can
      // fail.
      return new FragmentBillFilterBottomSheetBinding((MaxHeightLinearLayout) rootView,
          billTypeTags, billTypeTagsTitle, btnApply, btnReset, clDate, ivCalendar, scrollView,
          tvFrom, tvFromTitle, tvTo, tvToTitle, tvVehicleTitle, vehicleTags);
    }
    // Example: a missing tvTo yields the fixed text followed by the full resource name for tvTo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the bill export bottom sheet layout inside a ScrollView root. The layout
 * holds cancel and ok texts, a RadioGroup, this-month and other RadioButtons, a ConstraintLayout
 * clDate, a calendar ImageView and from/to texts. inflate builds the tree and bind looks up each
 * child by id, throwing with the name of the first one absent. The scrollView field is not looked
 * up but is the root itself, so it and getRoot return the same object.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.global.R;

/**
 * A view binding for use in interacting with views in a layout file and
 * programmatically accessing them.
 */
public final class FragmentBillExportBottomSheetBinding implements ViewBinding {
  /**
   * Same object as scrollView; both come from the view passed to bind.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final RadioGroup radioBill;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RadioButton radioThisMonth;

  /**
   * Not found by id: bind sets it to the root, so there is no scrollView id lookup to fail.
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

  /**
   * Receives the root twice, as root and as scrollView.
   */
  private FragmentBillExportBottomSheetBinding(@NonNull ScrollView root,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnOk,
      @NonNull ConstraintLayout clDate, @NonNull ImageView ivCalendar,
      @NonNull RadioGroup radioBill, @NonNull RadioButton radioOther,
      @NonNull RadioButton radioThisMonth, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tvFrom, @NonNull AppCompatTextView tvFromTitle,
      @NonNull AppCompatTextView tvTo, @NonNull AppCompatTextView tvToTitle) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clDate = clDate;
    this.ivCalendar = ivCalendar;
    this.radioBill = radioBill;
    this.radioOther = radioOther;
    this.radioThisMonth = radioThisMonth;
    this.scrollView = scrollView;
    this.tvFrom = tvFrom;
    this.tvFromTitle = tvFromTitle;
    this.tvTo = tvTo;
    this.tvToTitle = tvToTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBillExportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillExportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.fragment_bill_export_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillExportBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Eleven ids are checked; if btnCancel is absent, none of the rest are examined.
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      id = R.id.radioBill;
      RadioGroup radioBill = ViewBindings.findChildViewById(rootView, id);
      if (radioBill == null) {
        break missingId;
      }

      // Ids switch to snake_case here (radio_other, radio_this_month) while the fields stay
      // camelCase.
      id = R.id.radio_other;
      RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.radio_this_month;
      RadioButton radioThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (radioThisMonth == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ScrollView throws
      // ClassCastException here, after the first seven ids were checked and before tvFrom. If one
      // of those seven is absent, the missing-view error comes first.
      ScrollView scrollView = (ScrollView) rootView;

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

      // The root is cast again here; it cannot fail at this point, since the same cast already
      // passed above.
      return new FragmentBillExportBottomSheetBinding((ScrollView) rootView, btnCancel, btnOk,
          clDate, ivCalendar, radioBill, radioOther, radioThisMonth, scrollView, tvFrom, tvFromTitle,
          tvTo, tvToTitle);
    }
    // Only reached via break; a failed cast never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

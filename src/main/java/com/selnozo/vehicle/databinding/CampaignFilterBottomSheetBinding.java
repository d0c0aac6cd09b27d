/*
 * Inflates the campaign filter bottom sheet and keeps final references to its title, its cancel,
 * confirm and select-all buttons, its scroll view, and four rows, each with a LinearLayout and a
 * checkbox of the same suffix. Both inflate overloads end in bind, which looks up every child in a
 * fixed order and either builds the holder or throws for the first absent view. Since every
 * reference is final and set once, a holder always describes the single view tree it was built
 * from.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;
import com.selnozo.vehicle.R;

public final class CampaignFilterBottomSheetBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to MaxHeightLinearLayout, so a root of any other
   * type fails with a ClassCastException before any holder exists.
   */
  private final MaxHeightLinearLayout rootView;

  public final AppCompatTextView btnCancel;

  public final AppCompatTextView btnConfirm;

  public final AppCompatTextView btnSelectAll;

  public final AppCompatCheckBox cbActive;

  public final AppCompatCheckBox cbOthers;

  public final AppCompatCheckBox cbRecall;

  public final AppCompatCheckBox cbResolved;

  /**
   * The row containers are looked up separately from their checkboxes, so a layout that drops
   * either one makes bind fail rather than leave a field null.
   */
  public final LinearLayout llActive;

  public final LinearLayout llOthers;

  public final LinearLayout llRecall;

  public final LinearLayout llResolved;

  public final ScrollView scrollView;

  public final AppCompatTextView tvTitle;

  private CampaignFilterBottomSheetBinding(MaxHeightLinearLayout rootView,
      AppCompatTextView btnCancel, AppCompatTextView btnConfirm,
      AppCompatTextView btnSelectAll, AppCompatCheckBox cbActive,
      AppCompatCheckBox cbOthers, AppCompatCheckBox cbRecall,
      AppCompatCheckBox cbResolved, LinearLayout llActive,
      LinearLayout llOthers, LinearLayout llRecall,
      LinearLayout llResolved, ScrollView scrollView,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnSelectAll = btnSelectAll;
    this.cbActive = cbActive;
    this.cbOthers = cbOthers;
    this.cbRecall = cbRecall;
    this.cbResolved = cbResolved;
    this.llActive = llActive;
    this.llOthers = llOthers;
    this.llRecall = llRecall;
    this.llResolved = llResolved;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  public static CampaignFilterBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CampaignFilterBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because an attaching inflate returns the parent
    // rather than the layout root; adding the view by hand keeps root as the inflated view bind
    // needs. Passing true with a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.campaign_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a holder only when all thirteen children are found under rootView; the first null ends
   * the labeled block early and falls through to the throw below.
   */
  public static CampaignFilterBottomSheetBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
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

      id = R.id.btnSelectAll;
      AppCompatTextView btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.cbActive;
      AppCompatCheckBox cbActive = ViewBindings.findChildViewById(rootView, id);
      if (cbActive == null) {
        break missingId;
      }

      id = R.id.cbOthers;
      AppCompatCheckBox cbOthers = ViewBindings.findChildViewById(rootView, id);
      if (cbOthers == null) {
        break missingId;
      }

      id = R.id.cbRecall;
      AppCompatCheckBox cbRecall = ViewBindings.findChildViewById(rootView, id);
      if (cbRecall == null) {
        break missingId;
      }

      id = R.id.cbResolved;
      AppCompatCheckBox cbResolved = ViewBindings.findChildViewById(rootView, id);
      if (cbResolved == null) {
        break missingId;
      }

      id = R.id.llActive;
      LinearLayout llActive = ViewBindings.findChildViewById(rootView, id);
      if (llActive == null) {
        break missingId;
      }

      id = R.id.llOthers;
      LinearLayout llOthers = ViewBindings.findChildViewById(rootView, id);
      if (llOthers == null) {
        break missingId;
      }

      id = R.id.llRecall;
      LinearLayout llRecall = ViewBindings.findChildViewById(rootView, id);
      if (llRecall == null) {
        break missingId;
      }

      id = R.id.llResolved;
      LinearLayout llResolved = ViewBindings.findChildViewById(rootView, id);
      if (llResolved == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CampaignFilterBottomSheetBinding((MaxHeightLinearLayout) rootView, btnCancel,
          btnConfirm, btnSelectAll, cbActive, cbOthers, cbRecall, cbResolved, llActive, llOthers,
          llRecall, llResolved, scrollView, tvTitle);
    }
    // Here id still holds the failed lookup: if only cbRecall is absent, the six lookups before it
    // succeed, the break leaves id as R.id.cbRecall, and the message ends with that id's resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

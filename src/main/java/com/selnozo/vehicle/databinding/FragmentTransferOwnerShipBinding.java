/*
 * Binds the fragment_transfer_owner_ship layout. That layout has back and next text buttons, an
 * option row, a step indicator and a pager for the content pages. inflate builds the layout and
 * passes the root to bind. bind finds five children by ID and uses the root itself as contentRoot.
 * The first missing child stops the lookup and is reported by name in a NullPointerException, so a
 * returned binding has no null fields.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.BookingStepView;
import com.selnozo.companion.core.base.ui.widget.NonSwipeableViewPager;
import com.selnozo.vehicle.R;

public final class FragmentTransferOwnerShipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnNext;

  /**
   * This view is looked up under the ID llOption. Several field names here differ from their IDs:
   * btnBack uses btn_back, btnNext uses btn_next, stepView uses step_view and contentPager uses
   * vp_content. Search the layout by ID, not by field name.
   */
  @NonNull
  public final LinearLayout optionLayout;

  /**
   * This is the root view itself, the same object getRoot returns. It is not a child lookup.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final BookingStepView stepView;

  @NonNull
  public final NonSwipeableViewPager contentPager;

  private FragmentTransferOwnerShipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnBack, @NonNull AppCompatTextView btnNext,
      @NonNull LinearLayout optionLayout, @NonNull LinearLayout contentRoot,
      @NonNull BookingStepView stepView, @NonNull NonSwipeableViewPager contentPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.optionLayout = optionLayout;
    this.contentRoot = contentRoot;
    this.stepView = stepView;
    this.contentPager = contentPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferOwnerShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and then added to parent by hand. attachToParent as true
   * therefore requires a non-null parent.
   */
  @NonNull
  public static FragmentTransferOwnerShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_owner_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferOwnerShipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // Checks run in the order btn_back, btn_next, llOption, step_view, vp_content. For example,
    // with both llOption and vp_content absent, the message names llOption.
    missingId: {
      id = R.id.btn_back;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      // This cast cannot cause a missing-view break. A root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.step_view;
      BookingStepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NonSwipeableViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and contentRoot refer to one
      // object.
      return new FragmentTransferOwnerShipBinding((LinearLayout) rootView, btnBack, btnNext,
          optionLayout, contentRoot, stepView, contentPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

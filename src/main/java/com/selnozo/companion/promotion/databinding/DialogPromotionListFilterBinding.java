/*
 * Binds the promotion list filter dialog. Its MaxHeightLinearLayout root holds two tag groups with
 * their titles, apply and reset text buttons, and a scroll view. inflate() builds the view tree
 * and passes it to bind(). bind() finds each required child by id in a fixed order and builds the
 * binding only when all seven are found. On the first missing child it stops and throws an
 * exception naming that id.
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

/**
 * This class holds the ViewBinding for dialog_promotion_list_filter.xml.
 */
public final class DialogPromotionListFilterBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final TagView billCategoryTags;

  @NonNull
  public final AppCompatTextView billCategoryTagsTitle;

  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TagView vehicleTags;

  @NonNull
  public final AppCompatTextView vehicleTagsTitle;

  private DialogPromotionListFilterBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull TagView billCategoryTags, @NonNull AppCompatTextView billCategoryTagsTitle,
      @NonNull AppCompatTextView btnApply, @NonNull AppCompatTextView btnReset,
      @NonNull ScrollView scrollView, @NonNull TagView vehicleTags,
      @NonNull AppCompatTextView vehicleTagsTitle) {
    this.rootView = rootView;
    this.billCategoryTags = billCategoryTags;
    this.billCategoryTagsTitle = billCategoryTagsTitle;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.scrollView = scrollView;
    this.vehicleTags = vehicleTags;
    this.vehicleTagsTitle = vehicleTagsTitle;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromotionListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromotionListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind() receives the layout root; with attachToParent true the
    // root is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_promotion_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromotionListFilterBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below;
    // the block cannot end normally because it finishes with a return.
    missingId: {
      id = R.id.billCategoryTags;
      // Lookups search the root's children and their descendants, so the root itself never
      // matches; a found view of another type fails with ClassCastException when assigned.
      TagView billCategoryTags = ViewBindings.findChildViewById(rootView, id);
      if (billCategoryTags == null) {
        break missingId;
      }

      id = R.id.billCategoryTagsTitle;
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

      // The root is cast to MaxHeightLinearLayout only after all seven lookups succeed, so a wrong
      // root type surfaces here rather than earlier.
      return new DialogPromotionListFilterBinding((MaxHeightLinearLayout) rootView, billCategoryTags,
          billCategoryTagsTitle, btnApply, btnReset, scrollView, vehicleTags, vehicleTagsTitle);
    }
    // getResourceName gives the full resource name of the id that failed, and that name forms the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

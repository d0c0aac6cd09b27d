/*
 * Keeps a plan row's root, its selection image and its title text. inflate() inflates the layout
 * unattached, adds it to the given parent only when asked, and then calls bind(). bind() finds the
 * layout ids iv_select and tv_title, stored as ivSelect and tvTitle, and either returns the
 * instance or throws for the first one absent.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

/**
 * Typed handles to item_plan_purchase (a plan row of the global test-drive plan-purchase sheet).
 */
public final class ItemPlanPurchaseBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind() casts the given root to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemPlanPurchaseBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivSelect,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater never attaches here, so the returned view is the plan row that bind()
    // searches.
    View root = inflater.inflate(R.layout.item_plan_purchase, parent, false);
    if (attachToParent) {
      // The caller that passes true also supplies the parent that receives the row.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this block, which skips the return and leads to the throw.
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // id is updated first, so a missing tv_title is reported under its own name.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only with both views present; the root must be a LinearLayout for the cast.
      return new ItemPlanPurchaseBinding((LinearLayout) rootView, ivSelect, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its full package:type/entry resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

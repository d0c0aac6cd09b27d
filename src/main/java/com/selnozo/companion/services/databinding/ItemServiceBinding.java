/*
 * Gives typed access to the views of the item_service layout: a container, a checkbox, four text
 * views, a divider and a RecyclerView. The root must be a LinearLayout. Both inflate overloads end
 * in bind, which looks up eight children by id in declaration order. bind builds the binding only
 * when every lookup succeeds, and otherwise throws naming the first absent view.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnozo.companion.services.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvAdditionalDescription;

  @NonNull
  public final TextView tvAddDetail;

  /**
   * viewDivider is looked up as a plain View, so any widget type with this id satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final RecyclerView rvSubServices;

  private ItemServiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutService, @NonNull CheckBox cbSelected, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull TextView tvAdditionalDescription, @NonNull TextView tvAddDetail, @NonNull View viewDivider, @NonNull RecyclerView rvSubServices) {
    this.rootView = rootView;
    this.layoutService = layoutService;
    this.cbSelected = cbSelected;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.tvAdditionalDescription = tvAdditionalDescription;
    this.tvAddDetail = tvAddDetail;
    this.viewDivider = viewDivider;
    this.rvSubServices = rvSubServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so parent only supplies layout params, and the view
    // is added by hand below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so after a break the error names the first view not found.
    // For example, if layoutService through tvAdditionalDescription are found but tvAddDetail is
    // not, the message names tvAddDetail, and the later views are never searched.
    missingId: {
      id = R.id.layoutService;
      LinearLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.cbSelected;
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvAdditionalDescription;
      TextView tvAdditionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalDescription == null) {
        break missingId;
      }

      id = R.id.tvAddDetail;
      TextView tvAddDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDetail == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.rvSubServices;
      RecyclerView rvSubServices = ViewBindings.findChildViewById(rootView, id);
      if (rvSubServices == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all eight children are found. A root of
      // another type therefore throws ClassCastException here instead of the absent-view
      // exception.
      return new ItemServiceBinding((LinearLayout) rootView, layoutService, cbSelected, tvTitle, tvDescription, tvAdditionalDescription, tvAddDetail, viewDivider, rvSubServices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

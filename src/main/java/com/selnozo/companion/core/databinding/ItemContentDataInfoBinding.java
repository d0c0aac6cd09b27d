/*
 * Binds a content-info layout whose views are inflated straight into a caller's parent, so the
 * parent becomes the root. The layout has a dot image in a RelativeLayout, a ConstraintLayout dot,
 * content and point text, and a divider. inflate adds these views to the parent and then binds
 * against it. bind checks six ids in a fixed order and reports the first one missing; otherwise
 * every view is exposed through the final public fields.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;

public final class ItemContentDataInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final RelativeLayout rlDot;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ConstraintLayout viewDot;

  @NonNull
  public final AppCompatTextView viewPoint;

  /**
   * Private, so every field is set only after bind has found all six views.
   */
  private ItemContentDataInfoBinding(@NonNull View rootView, @NonNull ImageView ivDot,
      @NonNull RelativeLayout rlDot, @NonNull AppCompatTextView tvContent,
      @NonNull View viewDivider, @NonNull ConstraintLayout viewDot,
      @NonNull AppCompatTextView viewPoint) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.rlDot = rlDot;
    this.tvContent = tvContent;
    this.viewDivider = viewDivider;
    this.viewDot = viewDot;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent ViewGroup itself, not a separate layout root.
    return rootView;
  }

  @NonNull
  public static ItemContentDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so the check throws an exception named
    // "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, inflate adds the layout's views to parent; the returned
    // view is not used.
    inflater.inflate(R.layout.item_content_data_info, parent);
    // bind runs on the parent, so all six lookups search the parent's children.
    return bind(parent);
  }

  @NonNull
  public static ItemContentDataInfoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run ivDot, rlDot, tvContent, viewDivider, viewDot, viewPoint. For example, if the
    // first three are found and viewDivider is not, the message names viewDivider and viewDot and
    // viewPoint are never searched.
    missingId: {
      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.rlDot;
      RelativeLayout rlDot = ViewBindings.findChildViewById(rootView, id);
      if (rlDot == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // viewDivider is a plain View, so any view type with this id satisfies the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDot;
      ConstraintLayout viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      AppCompatTextView viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // No cast is applied, so any root view type is accepted.
      return new ItemContentDataInfoBinding(rootView, ivDot, rlDot, tvContent, viewDivider, viewDot, viewPoint);
    }
    // Reports the id that ended the search by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

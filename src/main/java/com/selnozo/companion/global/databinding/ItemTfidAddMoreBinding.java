/*
 * Binds the item_tfid_add_more layout, a RelativeLayout root containing a LinearLayout container,
 * an ImageView and a card-number TextView, to typed fields. inflate always inflates detached,
 * optionally adds the view to the parent, then hands it to bind, which resolves the three children
 * by id and throws a NullPointerException naming the first one missing.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.global.R;

public final class ItemTfidAddMoreBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout containerLayout;

  public final RelativeLayout rootLayout;

  public final ImageView ivTypeMethod;

  public final TextView tvCardNumber;

  private ItemTfidAddMoreBinding(RelativeLayout rootView,
      LinearLayout containerLayout, RelativeLayout rootLayout,
      ImageView ivTypeMethod, TextView tvCardNumber) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.rootLayout = rootLayout;
    this.ivTypeMethod = ivTypeMethod;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemTfidAddMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tfid_add_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTfidAddMoreBinding bind(View rootView) {
    int id;
    // id is updated before each lookup so the code after the block can name the missing view;
    // rootLayout has no id step and can never be the reported one.
    missingId: {
      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // rootLayout is the root itself rather than a looked-up child, so it needs no null check and
      // refers to the same object as rootView.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.iv_type_method;
      ImageView ivTypeMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeMethod == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      return new ItemTfidAddMoreBinding((RelativeLayout) rootView, containerLayout, rootLayout,
          ivTypeMethod, tvCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_connector row layout, a LinearLayout holding two ImageViews and a TextView, to
 * typed fields. Only the three-argument inflate exists, so callers always pass the parent and
 * choose whether to attach; bind then resolves all three children in order.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.global.R;

public final class ItemConnectorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgConnector;

  public final ImageView imgSelectable;

  public final TextView tvConnector;

  private ItemConnectorBinding(LinearLayout rootView, ImageView imgConnector,
      ImageView imgSelectable, TextView tvConnector) {
    this.rootView = rootView;
    this.imgConnector = imgConnector;
    this.imgSelectable = imgSelectable;
    this.tvConnector = tvConnector;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemConnectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply; the view is added only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_connector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemConnectorBinding bind(View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; if img_connector is present but
    // img_selectable is not, id equals R.id.img_selectable when the block breaks, so the exception
    // names that view.
    missingId: {
      id = R.id.img_connector;
      ImageView imgConnector = ViewBindings.findChildViewById(rootView, id);
      if (imgConnector == null) {
        break missingId;
      }

      id = R.id.img_selectable;
      ImageView imgSelectable = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectable == null) {
        break missingId;
      }

      id = R.id.tv_connector;
      TextView tvConnector = ViewBindings.findChildViewById(rootView, id);
      if (tvConnector == null) {
        break missingId;
      }

      return new ItemConnectorBinding((LinearLayout) rootView, imgConnector, imgSelectable,
          tvConnector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

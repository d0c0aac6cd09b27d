/*
 * Binds the bottom_sheet_fragment_select_connector layout, a LinearLayout root holding a confirm
 * TextView and a connector RecyclerView, to typed fields. Both inflate overloads inflate detached
 * and delegate to bind, which looks up each child by id and either builds the binding or throws
 * naming the first missing view.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.global.R;

public final class BottomSheetFragmentSelectConnectorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnConfirm;

  public final RecyclerView rvConnector;

  private BottomSheetFragmentSelectConnectorBinding(LinearLayout rootView,
      TextView btnConfirm, RecyclerView rvConnector) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvConnector = rvConnector;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetFragmentSelectConnectorBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetFragmentSelectConnectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_select_connector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetFragmentSelectConnectorBinding bind(View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of the block leaves id naming the
    // view not found; for example, a missing rv_connector leaves id as R.id.rv_connector.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_connector;
      RecyclerView rvConnector = ViewBindings.findChildViewById(rootView, id);
      if (rvConnector == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is some
      // other type.
      return new BottomSheetFragmentSelectConnectorBinding((LinearLayout) rootView, btnConfirm,
          rvConnector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the location-sharing-off dialog layout, which has a LinearLayout root, to typed references
 * for its close text, checkbox and checkbox container. Both inflate overloads load the layout and
 * hand the root to bind, which resolves every required child by id and fails on the first one that
 * is absent; the bound references are final and never change.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.main.R;

public final class DialogFragmentLocationSharingOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final LinearLayout viewCb;

  private DialogFragmentLocationSharingOffBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClose, @NonNull AppCompatCheckBox checkBox,
      @NonNull LinearLayout viewCb) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.checkBox = checkBox;
    this.viewCb = viewCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLocationSharingOffBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLocationSharingOffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params, with attach set to false.
    // Attaching happens through addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_fragment_location_sharing_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLocationSharingOffBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view: with
    // btn_close present and cb missing, the exception names cb.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cb;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.view_cb;
      LinearLayout viewCb = ViewBindings.findChildViewById(rootView, id);
      if (viewCb == null) {
        break missingId;
      }

      return new DialogFragmentLocationSharingOffBinding((LinearLayout) rootView, btnClose,
          checkBox, viewCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds a RelativeLayout root with two AppCompatTextViews and two selection marker views.
 * Inflation has only the three-argument form, which calls bind. bind looks up four children by
 * snake-case resource id, for example R.id.tv_address for tvAddress. It throws naming the first
 * one not found, and otherwise casts the root to RelativeLayout.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

/**
 * Typed handles to item_show_room_province (a service center row of the complaint showroom picker).
 */
public final class ItemShowRoomProvinceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewSelectedOver;

  @NonNull
  public final View viewSelectedStart;

  private ItemShowRoomProvinceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewSelectedOver, @NonNull View viewSelectedStart) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
    this.viewSelectedOver = viewSelectedOver;
    this.viewSelectedStart = viewSelectedStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowRoomProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so parent only supplies layout params, and the view
    // is added by hand below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_show_room_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowRoomProvinceBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so after a break the message names the first absent view.
    // For example, with tv_address and tv_title found but no view_selected_over, it names
    // view_selected_over.
    missingId: {
      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_selected_over;
      View viewSelectedOver = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedOver == null) {
        break missingId;
      }

      id = R.id.view_selected_start;
      View viewSelectedStart = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedStart == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeed, so another root
      // type throws ClassCastException here.
      return new ItemShowRoomProvinceBinding((RelativeLayout) rootView, tvAddress, tvTitle,
          viewSelectedOver, viewSelectedStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

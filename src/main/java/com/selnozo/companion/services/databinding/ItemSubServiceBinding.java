/*
 * Holds typed references to the views of a sub-service list item whose root is a LinearLayout.
 * bind is the only way to build an instance. It looks up six required children by id in a fixed
 * order, stops at the first one that is absent and throws, and otherwise passes all of them to the
 * private constructor. getRoot hands back the same root view that bind received.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class ItemSubServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final FrameLayout layoutAddDetail;

  @NonNull
  public final AppCompatRadioButton rbSelected;

  @NonNull
  public final AppCompatTextView tvAddDetail;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemSubServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbSelected, @NonNull FrameLayout layoutAddDetail,
      @NonNull AppCompatRadioButton rbSelected, @NonNull AppCompatTextView tvAddDetail,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.layoutAddDetail = layoutAddDetail;
    this.rbSelected = rbSelected;
    this.tvAddDetail = tvAddDetail;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with break,
    // so only a full set of six views reaches the return. For example, if cb_selected,
    // layout_add_detail and rb_selected are found but tv_add_detail is not, id still holds
    // R.id.tv_add_detail when the block exits.
    missingId: {
      id = R.id.cb_selected;
      AppCompatCheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.layout_add_detail;
      FrameLayout layoutAddDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddDetail == null) {
        break missingId;
      }

      id = R.id.rb_selected;
      AppCompatRadioButton rbSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbSelected == null) {
        break missingId;
      }

      id = R.id.tv_add_detail;
      AppCompatTextView tvAddDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDetail == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root type fails here
      // with ClassCastException after every child was found.
      return new ItemSubServiceBinding((LinearLayout) rootView, cbSelected, layoutAddDetail,
          rbSelected, tvAddDetail, tvDescription, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

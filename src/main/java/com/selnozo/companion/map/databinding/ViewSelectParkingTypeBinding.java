/*
 * Gives typed access to six child views of the parking-type selector: fee and free check boxes,
 * two title texts, and fee and free LinearLayout rows. inflate places the layout inside a required
 * parent and binds that parent, so getRoot returns the parent rather than the layout's own top
 * view. bind checks the six ids in a fixed order and stops at the first one not found.
 */
package com.selnozo.companion.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.map.R;

public final class ViewSelectParkingTypeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatCheckBox cbFee;

  @NonNull
  public final AppCompatCheckBox cbFree;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final LinearLayout viewFee;

  @NonNull
  public final LinearLayout viewFree;

  private ViewSelectParkingTypeBinding(@NonNull View rootView, @NonNull AppCompatCheckBox cbFee,
      @NonNull AppCompatCheckBox cbFree, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull LinearLayout viewFee, @NonNull LinearLayout viewFree) {
    this.rootView = rootView;
    this.cbFee = cbFee;
    this.cbFree = cbFree;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.viewFee = viewFee;
    this.viewFree = viewFree;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectParkingTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; only a complete
    // set of six views reaches the constructor.
    missingId: {
      id = R.id.cb_fee;
      AppCompatCheckBox cbFee = ViewBindings.findChildViewById(rootView, id);
      if (cbFee == null) {
        break missingId;
      }

      id = R.id.cb_free;
      AppCompatCheckBox cbFree = ViewBindings.findChildViewById(rootView, id);
      if (cbFree == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view_fee;
      LinearLayout viewFee = ViewBindings.findChildViewById(rootView, id);
      if (viewFee == null) {
        break missingId;
      }

      id = R.id.view_free;
      LinearLayout viewFree = ViewBindings.findChildViewById(rootView, id);
      if (viewFree == null) {
        break missingId;
      }

      return new ViewSelectParkingTypeBinding(rootView, cbFee, cbFree, tvTitle1, tvTitle2, viewFee,
          viewFree);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If cb_free
    // and view_fee were both absent, only cb_free would be reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSelectParkingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with message "parent", before any view is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_select_parking_type, parent);
    return bind(parent);
  }
}

/*
 * Binds the wattage-type selector: three AppCompatCheckBox fields (normal, fast, super fast),
 * three title and three content TextViews, and three ConstraintLayout containers. Callers either
 * pass an inflated view to bind, or let inflate add the layout into a required parent and bind
 * that parent, which then serves as getRoot. bind fetches all twelve children in one fixed order
 * and returns a binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.selnozo.companion.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.map.R;

public final class ViewSelectWattageTypeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatCheckBox cbFast;

  @NonNull
  public final AppCompatCheckBox cbNormal;

  @NonNull
  public final AppCompatCheckBox cbSuperFast;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final ConstraintLayout viewFast;

  @NonNull
  public final ConstraintLayout viewNormal;

  @NonNull
  public final ConstraintLayout viewSuperFast;

  /**
   * The constructor is private, so instances come only from bind, which reaches this call only
   * after every lookup returned a view.
   */
  private ViewSelectWattageTypeBinding(@NonNull View rootView, @NonNull AppCompatCheckBox cbFast,
      @NonNull AppCompatCheckBox cbNormal, @NonNull AppCompatCheckBox cbSuperFast,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull ConstraintLayout viewFast, @NonNull ConstraintLayout viewNormal,
      @NonNull ConstraintLayout viewSuperFast) {
    this.rootView = rootView;
    this.cbFast = cbFast;
    this.cbNormal = cbNormal;
    this.cbSuperFast = cbSuperFast;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.viewFast = viewFast;
    this.viewNormal = viewNormal;
    this.viewSuperFast = viewSuperFast;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectWattageTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run check boxes first, then content texts, titles and containers, and this order
    // decides which id the error names. For example, with tv_content_2 and view_fast both missing,
    // the message names tv_content_2.
    missingId: {
      id = R.id.cb_fast;
      // findChildViewById returns null when no matching view is found under rootView, and the null
      // test below turns that into a break out of the labelled block.
      AppCompatCheckBox cbFast = ViewBindings.findChildViewById(rootView, id);
      if (cbFast == null) {
        break missingId;
      }

      id = R.id.cb_normal;
      AppCompatCheckBox cbNormal = ViewBindings.findChildViewById(rootView, id);
      if (cbNormal == null) {
        break missingId;
      }

      id = R.id.cb_super_fast;
      AppCompatCheckBox cbSuperFast = ViewBindings.findChildViewById(rootView, id);
      if (cbSuperFast == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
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

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.view_fast;
      ConstraintLayout viewFast = ViewBindings.findChildViewById(rootView, id);
      if (viewFast == null) {
        break missingId;
      }

      id = R.id.view_normal;
      ConstraintLayout viewNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewNormal == null) {
        break missingId;
      }

      id = R.id.view_super_fast;
      ConstraintLayout viewSuperFast = ViewBindings.findChildViewById(rootView, id);
      if (viewSuperFast == null) {
        break missingId;
      }

      return new ViewSelectWattageTypeBinding(rootView, cbFast, cbNormal, cbSuperFast, tvContent1,
          tvContent2, tvContent3, tvTitle1, tvTitle2, tvTitle3, viewFast, viewNormal, viewSuperFast);
    }
    // id still holds the failed lookup's id, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSelectWattageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with message "parent" before inflating, so nothing is inflated or attached when parent
    // is null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the layout's views to it, and bind then searches
    // under parent for the twelve ids.
    inflater.inflate(R.layout.view_select_wattage_type, parent);
    return bind(parent);
  }
}

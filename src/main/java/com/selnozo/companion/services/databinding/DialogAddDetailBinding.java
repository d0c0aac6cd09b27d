/*
 * Binds the dialog_add_detail layout, a RelativeLayout with a title area, a close button, a detail
 * text input, an image list with an upload count label, and add and cancel buttons. Both inflate
 * overloads build the view tree and pass it to bind. bind checks ten children and builds the
 * object only when each one is present. A failed lookup throws a NullPointerException with that
 * view's resource name, so a layout edit that drops or renames an id fails at bind time, not later
 * when the field is used. The root and every child reference are final.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.base.ui.widget.textview.VFEditText;
import com.selnozo.companion.services.R;

public final class DialogAddDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final VFEditText inputDetail;

  @NonNull
  public final BaseRecyclerView rcvListImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUploadImageCount;

  @NonNull
  public final RelativeLayout viewDetail;

  @NonNull
  public final RelativeLayout viewTitle;

  @NonNull
  public final LinearLayout viewUploadImage;

  /**
   * Private; bind is its only caller and has already checked each argument for null.
   */
  private DialogAddDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnCancel,
      @NonNull ImageView btnClose, @NonNull VFEditText inputDetail,
      @NonNull BaseRecyclerView rcvListImage, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUploadImageCount, @NonNull RelativeLayout viewDetail,
      @NonNull RelativeLayout viewTitle, @NonNull LinearLayout viewUploadImage) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.inputDetail = inputDetail;
    this.rcvListImage = rcvListImage;
    this.tvTitle = tvTitle;
    this.tvUploadImageCount = tvUploadImageCount;
    this.viewDetail = viewDetail;
    this.viewTitle = viewTitle;
    this.viewUploadImage = viewUploadImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; same as calling the three-argument form with null
    // and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the attach step below is separate and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first, starting with
      // btnAdd, is reported.
      id = R.id.btnAdd;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.inputDetail;
      VFEditText inputDetail = ViewBindings.findChildViewById(rootView, id);
      if (inputDetail == null) {
        break missingId;
      }

      id = R.id.rcvListImage;
      BaseRecyclerView rcvListImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvListImage == null) {
        break missingId;
      }

      // The title is looked up by R.id.tv_title, unlike the camelCase ids around it, so the layout
      // must keep that exact id.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadImageCount;
      AppCompatTextView tvUploadImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImageCount == null) {
        break missingId;
      }

      id = R.id.viewDetail;
      RelativeLayout viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      RelativeLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.viewUploadImage;
      LinearLayout viewUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown here instead of the missing-view error.
      return new DialogAddDetailBinding((RelativeLayout) rootView, btnAdd, btnCancel, btnClose,
          inputDetail, rcvListImage, tvTitle, tvUploadImageCount, viewDetail, viewTitle,
          viewUploadImage);
    }
    // id holds whichever lookup broke out of the block, e.g. R.id.viewUploadImage when only the
    // last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

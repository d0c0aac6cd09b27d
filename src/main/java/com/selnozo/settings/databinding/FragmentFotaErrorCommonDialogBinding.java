/*
 * Gives typed access to the fota error dialog's layout: call and close text buttons, an image
 * close button, a title icon, and content, bottom-description and title texts. Each inflate
 * overload inflates R.layout.fragment_fota_error_common_dialog and passes the root to bind. bind
 * resolves all seven views in a fixed order and throws on the first absent one. The private
 * constructor stores them, and getRoot returns the root passed to bind.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.settings.R;

public final class FragmentFotaErrorCommonDialogBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the dialog layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCall;

  @NonNull
  public final AppCompatTextView btnClose;

  /**
   * There are two close controls: btnClose is a text button and ivClose is an ImageButton, each
   * looked up under its own id.
   */
  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ImageView ivIconTitle;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDesBottom;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentFotaErrorCommonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCall, @NonNull AppCompatTextView btnClose,
      @NonNull ImageButton ivClose, @NonNull ImageView ivIconTitle,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDesBottom,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnClose = btnClose;
    this.ivClose = ivClose;
    this.ivIconTitle = ivIconTitle;
    this.tvContent = tvContent;
    this.tvDesBottom = tvDesBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent layout params; the caller adds getRoot to a container or
   * dialog.
   */
  @NonNull
  public static FragmentFotaErrorCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFotaErrorCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, supplies layout params only; the view is attached below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fota_error_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFotaErrorCommonDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Seven lookups run in field order and each null exits the block at once. If tv_content is
    // missing, btn_call, btn_close, ivClose and ivIconTitle were found but are dropped, and
    // tv_des_bottom and tvTitle are never searched.
    missingId: {
      id = R.id.btn_call;
      AppCompatTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIconTitle;
      ImageView ivIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_des_bottom;
      AppCompatTextView tvDesBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDesBottom == null) {
        break missingId;
      }

      // The title uses the id tvTitle, which differs from the tv_title used by the two time-picker
      // dialogs, so the names cannot be swapped between these layouts.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentFotaErrorCommonDialogBinding((LinearLayout) rootView, btnCall, btnClose,
          ivClose, ivIconTitle, tvContent, tvDesBottom, tvTitle);
    }
    // The failing id's resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

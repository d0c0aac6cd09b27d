/*
 * Binds one notification row to typed fields: a RelativeLayout root holding a delete checkbox, an
 * inner container, two images and three text views. No inflate method is declared, so callers
 * inflate the row themselves and pass its root to bind. bind looks up the seven children in
 * field-name order and either returns a binding with every field non-null, or throws naming the
 * first id it could not find.
 */
package com.selnozo.companion.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.notification.R;

public final class ItemNotificationBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the row layout's root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbDelete;

  /**
   * A second RelativeLayout, found by id under the root. It is distinct from rootView unless the
   * layout gives the root this id.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView imvDetail;

  @NonNull
  public final ImageView imvNotification;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ItemNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbDelete, @NonNull RelativeLayout containerLayout,
      @NonNull ImageView imvDetail, @NonNull ImageView imvNotification,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cbDelete = cbDelete;
    this.containerLayout = containerLayout;
    this.imvDetail = imvDetail;
    this.imvNotification = imvNotification;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without an inflate method, this is the only factory. It expects an already inflated row root.
   */
  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then holds its id.
    int id;
    // A break skips the return and reaches the throw, with id holding the lookup that failed.
    missingId: {
      // Lookups follow field-name order. With both imv_detail and tv_time absent, the message
      // names imv_detail.
      id = R.id.cb_delete;
      AppCompatCheckBox cbDelete = ViewBindings.findChildViewById(rootView, id);
      if (cbDelete == null) {
        break missingId;
      }

      id = R.id.container_layout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.imv_detail;
      // The generic lookup casts on assignment, so a view under imv_detail that is not an
      // ImageView throws a ClassCastException instead of breaking.
      ImageView imvDetail = ViewBindings.findChildViewById(rootView, id);
      if (imvDetail == null) {
        break missingId;
      }

      id = R.id.imv_notification;
      ImageView imvNotification = ViewBindings.findChildViewById(rootView, id);
      if (imvNotification == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded. The cast here is where a non-RelativeLayout
      // root fails.
      return new ItemNotificationBinding((RelativeLayout) rootView, cbDelete, containerLayout,
          imvDetail, imvNotification, tvContent, tvTime, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so an absent cb_delete yields a message
    // ending in id/cb_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

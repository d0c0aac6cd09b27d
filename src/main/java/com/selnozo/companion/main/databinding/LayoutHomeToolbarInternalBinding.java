/*
 * Holds typed references to the ten views of a toolbar layout that is merged into a caller-given
 * parent, so that parent is the binding root. inflate attaches the layout under parent and calls
 * bind on parent. bind searches for each id in a fixed order and either builds the binding with
 * all ten views or throws, naming the first id it did not find.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.main.R;

public final class LayoutHomeToolbarInternalBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed in, not a view the layout
   * declares.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton btnSwitchCar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLightLeft;

  @NonNull
  public final ImageView ivLightRight;

  @NonNull
  public final ImageView ivVfLogo;

  @NonNull
  public final LinearLayout layoutEndIcon;

  @NonNull
  public final RelativeLayout layoutNotification;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Held as a plain View, so a view of any type under the view_badge_unread id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewBadgeUnread;

  private LayoutHomeToolbarInternalBinding(@NonNull View rootView,
      @NonNull ImageButton btnSwitchCar, @NonNull ImageView ivAvatar, @NonNull ImageView ivLightLeft,
      @NonNull ImageView ivLightRight, @NonNull ImageView ivVfLogo,
      @NonNull LinearLayout layoutEndIcon, @NonNull RelativeLayout layoutNotification,
      @NonNull LinearLayout llUserInfo, @NonNull RelativeLayout rlToolbar,
      @NonNull View viewBadgeUnread) {
    this.rootView = rootView;
    this.btnSwitchCar = btnSwitchCar;
    this.ivAvatar = ivAvatar;
    this.ivLightLeft = ivLightLeft;
    this.ivLightRight = ivLightRight;
    this.ivVfLogo = ivVfLogo;
    this.layoutEndIcon = layoutEndIcon;
    this.layoutNotification = layoutNotification;
    this.llUserInfo = llUserInfo;
    this.rlToolbar = rlToolbar;
    this.viewBadgeUnread = viewBadgeUnread;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeToolbarInternalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns a null parent into a NullPointerException with the message parent before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflation is required here. bind is then run on parent, so its lookups
    // cover everything parent holds, not only the views added by this call.
    inflater.inflate(R.layout.layout_home_toolbar_internal, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeToolbarInternalBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was missing.
    int id;
    // A failed lookup breaks out of this block to the error path. The ten checks run in field
    // order, and only the first missing id is reported.
    missingId: {
      id = R.id.btnSwitchCar;
      ImageButton btnSwitchCar = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLightLeft;
      ImageView ivLightLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLightLeft == null) {
        break missingId;
      }

      id = R.id.ivLightRight;
      ImageView ivLightRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLightRight == null) {
        break missingId;
      }

      id = R.id.ivVfLogo;
      ImageView ivVfLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVfLogo == null) {
        break missingId;
      }

      id = R.id.layout_end_icon;
      LinearLayout layoutEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndIcon == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      RelativeLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.view_badge_unread;
      View viewBadgeUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeUnread == null) {
        break missingId;
      }

      // Passes rootView through uncast, because here the root is the parent view rather than a
      // specific layout type.
      return new LayoutHomeToolbarInternalBinding(rootView, btnSwitchCar, ivAvatar, ivLightLeft,
          ivLightRight, ivVfLogo, layoutEndIcon, layoutNotification, llUserInfo, rlToolbar,
          viewBadgeUnread);
    }
    // getResourceName yields the textual id, such as one ending in id/rlToolbar if that lookup
    // failed, and it is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_notification_setting layout, a FrameLayout root holding a notification list
 * and an error view. bind looks up the list first and the error view second, throwing with the
 * first missing id; inflate creates the tree and delegates to bind.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.error.ErrorView;
import com.selnozo.settings.R;

public final class FragmentNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Found under the id rcvListItem, the same id the profile and password layouts use; the lookup
   * stays within this root, so the shared id does not collide.
   */
  @NonNull
  public final RecyclerView notificationList;

  /**
   * Found under the id view_error; its type is ErrorView, so a different view type under that id
   * fails the cast in bind.
   */
  @NonNull
  public final ErrorView viewError;

  private FragmentNotificationSettingBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView notificationList, @NonNull ErrorView viewError) {
    this.root = rootView;
    this.notificationList = notificationList;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    // If rcvListItem is missing, the break fires before view_error is looked up, so only
    // rcvListItem appears in the message.
    missingId: {
      id = R.id.rcvListItem;
      RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.view_error;
      ErrorView viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      return new FragmentNotificationSettingBinding((FrameLayout) rootView, notificationList,
          viewError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

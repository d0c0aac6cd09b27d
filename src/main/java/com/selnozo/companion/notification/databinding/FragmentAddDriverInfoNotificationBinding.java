/*
 * Binds fragment_add_driver_info_notification, a LinearLayout root holding six directly bound
 * views plus one included layout. inflate and bind work as elsewhere in the package: ids are tried
 * in order inside the missingId block, and the first null lookup ends in a NullPointerException
 * naming that id. The view found under viewDivider3 is handed to
 * ItemTextInfoDividerRoleManagementBinding.bind, and the returned binding, not the bare view,
 * becomes dividerBinding. Ids here are camelCase, unlike most ids in the dialog layouts.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.notification.R;

/**
 * Holds the required views of fragment_add_driver_info_notification, including one included layout
 * exposed as its own nested binding. Field names differ from the layout ids, for example
 * btnAction comes from btnAction.
 */
public final class FragmentAddDriverInfoNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnAction;

  /**
   * Bound from rcvContent. timeText and titleText below come from tvTime and tvTitle, while
   * tvMessage2 keeps its id's name.
   */
  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final AppCompatTextView messageText1;

  @NonNull
  public final AppCompatTextView tvMessage2;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * An included layout is exposed through its own binding, reached through dividerBinding, not as a
   * single plain view.
   */
  @NonNull
  public final ItemTextInfoDividerRoleManagementBinding dividerBinding;

  private FragmentAddDriverInfoNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnAction, @NonNull RecyclerView contentList,
      @NonNull AppCompatTextView messageText1, @NonNull AppCompatTextView tvMessage2,
      @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView titleText,
      @NonNull ItemTextInfoDividerRoleManagementBinding dividerBinding) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.contentList = contentList;
    this.messageText1 = messageText1;
    this.tvMessage2 = tvMessage2;
    this.timeText = timeText;
    this.titleText = titleText;
    this.dividerBinding = dividerBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDriverInfoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDriverInfoNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_driver_info_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDriverInfoNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAction;
      AppCompatTextView btnAction = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The RecyclerView is required, so a layout that drops rcvContent fails here even though
      // nothing in bind reads the list.
      id = R.id.rcvContent;
      RecyclerView contentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.tvMessage1;
      AppCompatTextView messageText1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText1 == null) {
        break missingId;
      }

      id = R.id.tvMessage2;
      AppCompatTextView tvMessage2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewDivider3;
      // Despite its name, this local is the included layout's root view. It is searched like any
      // other child before being bound.
      View dividerBinding = ViewBindings.findChildViewById(rootView, id);
      if (dividerBinding == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a view. Any
      // exception it throws propagates unchanged rather than through the missing-id message below.
      ItemTextInfoDividerRoleManagementBinding binding_viewDivider = ItemTextInfoDividerRoleManagementBinding.bind(dividerBinding);

      // Reached only when all seven ids resolved. The cast requires a LinearLayout root.
      return new FragmentAddDriverInfoNotificationBinding((LinearLayout) rootView, btnAction,
          contentList, messageText1, tvMessage2, timeText, titleText, binding_viewDivider);
    }
    // Only null lookups reach here. For example, a missing tvTime leaves id equal to R.id.tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

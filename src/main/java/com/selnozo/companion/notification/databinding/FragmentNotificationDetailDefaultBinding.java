/*
 * Binds the default notification-detail layout, whose root is a LinearLayout holding a title, a
 * content text and a creation-time text. The inflate overloads create
 * R.layout.fragment_notification_detail_default and route the root through bind. bind resolves the
 * three AppCompatTextViews by ID and either constructs the binding or throws NullPointerException
 * naming the first one not found.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.notification.R;

public final class FragmentNotificationDetailDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView contentMessage;

  @NonNull
  public final AppCompatTextView timeCreate;

  @NonNull
  public final AppCompatTextView titleMessage;

  /**
   * Private; reached only from bind, after all three lookups have succeeded.
   */
  private FragmentNotificationDetailDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView contentMessage, @NonNull AppCompatTextView timeCreate,
      @NonNull AppCompatTextView titleMessage) {
    this.rootView = rootView;
    this.contentMessage = contentMessage;
    this.timeCreate = timeCreate;
    this.titleMessage = titleMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDetailDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDetailDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so that bind receives the layout root rather
    // than the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_notification_detail_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailDefaultBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    // The order here is content, time, then title, so with both tvTimeCreate and tvTitleMessage
    // absent, tvTimeCreate is the one named in the exception.
    missingId: {
      id = R.id.tvContentMessage;
      AppCompatTextView contentMessage = ViewBindings.findChildViewById(rootView, id);
      if (contentMessage == null) {
        break missingId;
      }

      id = R.id.tvTimeCreate;
      AppCompatTextView timeCreate = ViewBindings.findChildViewById(rootView, id);
      if (timeCreate == null) {
        break missingId;
      }

      id = R.id.tvTitleMessage;
      AppCompatTextView titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      // The LinearLayout cast is unchecked until this point; a different root type throws
      // ClassCastException here.
      return new FragmentNotificationDetailDefaultBinding((LinearLayout) rootView, contentMessage,
          timeCreate, titleMessage);
    }
    // Converts the failing integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

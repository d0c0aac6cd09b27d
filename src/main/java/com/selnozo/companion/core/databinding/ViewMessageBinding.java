/*
 * Binds the message input of the view_message layout, whose RelativeLayout root also serves as the
 * container field. inflate builds the tree without attaching it and optionally adds it to the
 * parent before calling bind. bind needs only one child lookup, because the container is the root
 * itself.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.textview.VFEditText;

public final class ViewMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final VFEditText messageInput;

  private ViewMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull VFEditText messageInput) {
    this.rootView = rootView;
    this.container = container;
    this.messageInput = messageInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when the view is not attached. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure, id names the missing view.
    int id;
    missingId: {
      // container is taken by casting the root, not by searching, so getRoot and container always
      // return the same object. A root that is not a RelativeLayout throws ClassCastException
      // here, before the input lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.viewText;
      VFEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      return new ViewMessageBinding((RelativeLayout) rootView, container, messageInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_connection_error layout, a LinearLayout root holding a ConnectionErrorView and
 * an ImageButton, exposed as final fields. The one-argument inflate delegates with a null parent
 * and no attachment, so the root is built standalone; the three-argument form can attach it. Both
 * end in bind, which requires both ids and throws with the name of the first absent one.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.ConnectionErrorView;

public final class DialogConnectionErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConnectionErrorView connectionErrorView;

  @NonNull
  public final ImageButton ivClose;

  private DialogConnectionErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ConnectionErrorView connectionErrorView, @NonNull ImageButton ivClose) {
    this.rootView = rootView;
    this.connectionErrorView = connectionErrorView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a parent, and false
    // avoids the addView call that would need one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_connection_error, parent, false);
    // Attaching requires a non-null parent; passing true with a null parent throws
    // NullPointerException from the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectionErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.connectionErrorView;
      // id is updated before each lookup so the exception below names the view that was missing.
      ConnectionErrorView connectionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new DialogConnectionErrorBinding((LinearLayout) rootView, connectionErrorView,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

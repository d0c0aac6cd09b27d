/*
 * Binds the connection_error_view layout: a LinearLayout root holding a TransitionButton and two
 * LocalizeTextViews for the title and message. bind checks the button, message and title ids in
 * that order and throws a NullPointerException naming the first one missing. Only the
 * three-argument inflate exists, so callers always state the parent and whether to attach.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.core.base.ui.widget.transitionbutton.TransitionButton;

public final class ConnectionErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TransitionButton btnTryAgain;

  @NonNull
  public final LocalizeTextView tvMessage;

  @NonNull
  public final LocalizeTextView tvTitle;

  private ConnectionErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull TransitionButton btnTryAgain, @NonNull LocalizeTextView tvMessage,
      @NonNull LocalizeTextView tvTitle) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params during inflation. When attachToParent is true, it must be
    // non-null because the root is added to it with addView.
    View root = inflater.inflate(R.layout.connection_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionErrorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is btnTryAgain, tvMessage, tvTitle. If the button and the title are both
      // absent, the message names only btnTryAgain.
      id = R.id.btnTryAgain;
      TransitionButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      LocalizeTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LocalizeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed. A wrong root type
      // therefore surfaces as ClassCastException rather than the missing-view message.
      return new ConnectionErrorViewBinding((LinearLayout) rootView, btnTryAgain, tvMessage,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

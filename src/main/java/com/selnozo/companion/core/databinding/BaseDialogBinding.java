/*
 * Binds the base_dialog layout: a CoordinatorLayout root, also exposed as coordinatorLayout,
 * containing a content frame and two snackbar anchor views. bind finds the three children in order
 * and throws a NullPointerException naming the first one missing. The inflate overloads create the
 * tree and pass it to bind. It uses the same content frame and anchor ids as
 * BaseBottomSheetDialogBinding, without the title, divider and common view.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;

public final class BaseDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout baseContents;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View snackbarBottomAnchor;

  @NonNull
  public final View snackbarTopAnchor;

  private BaseDialogBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout baseContents,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View snackbarBottomAnchor,
      @NonNull View snackbarTopAnchor) {
    this.rootView = rootView;
    this.baseContents = baseContents;
    this.coordinatorLayout = coordinatorLayout;
    this.snackbarBottomAnchor = snackbarBottomAnchor;
    this.snackbarTopAnchor = snackbarTopAnchor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params during inflation. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_base_contents;
      FrameLayout baseContents = ViewBindings.findChildViewById(rootView, id);
      if (baseContents == null) {
        break missingId;
      }

      // The root cast happens after the content frame is found but before the anchors. A root that
      // is not a CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.snackbar_bottom_anchor;
      View snackbarBottomAnchor = ViewBindings.findChildViewById(rootView, id);
      if (snackbarBottomAnchor == null) {
        break missingId;
      }

      id = R.id.snackbar_top_anchor;
      View snackbarTopAnchor = ViewBindings.findChildViewById(rootView, id);
      if (snackbarTopAnchor == null) {
        break missingId;
      }

      return new BaseDialogBinding((CoordinatorLayout) rootView, baseContents, coordinatorLayout,
          snackbarBottomAnchor, snackbarTopAnchor);
    }
    // Example: if both anchors are missing, the bottom anchor check breaks first, so id holds
    // R.id.snackbar_bottom_anchor and the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the base_bottom_sheet_dialog layout: a CoordinatorLayout root holding a content frame, a
 * title row with its text, a divider, a common view and two snackbar anchor views. bind resolves
 * each child id in a fixed order and wraps the divider in its own DividerBinding. It then either
 * returns a binding with every field set or throws a NullPointerException naming the first id not
 * found. The root also serves as coordinatorLayout.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;

public final class BaseBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout baseContents;

  /**
   * This is a nested binding for the included divider, built in bind from the view whose id is
   * common_divider.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final LinearLayoutCompat title;

  /** The title row again, under the name the bottom sheets use. */
  @NonNull
  public final LinearLayoutCompat commonTitle;

  @NonNull
  public final LocalizeTextView titleText;

  @NonNull
  public final LinearLayoutCompat commonView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View snackbarBottomAnchor;

  @NonNull
  public final View snackbarTopAnchor;

  private BaseBottomSheetDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout baseContents, @NonNull DividerBinding divider,
      @NonNull LinearLayoutCompat title, @NonNull LocalizeTextView titleText,
      @NonNull LinearLayoutCompat commonView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View snackbarBottomAnchor, @NonNull View snackbarTopAnchor) {
    this.rootView = rootView;
    this.baseContents = baseContents;
    this.divider = divider;
    this.title = title;
    // Both title fields hold the same object, so a change made through either one shows in the
    // other.
    this.commonTitle = title;
    this.titleText = titleText;
    this.commonView = commonView;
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
  public static BaseBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. When
    // attachToParent is true, parent must be non-null because the root is then added to it with
    // addView.
    View root = inflater.inflate(R.layout.base_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_base_contents;
      FrameLayout baseContents = ViewBindings.findChildViewById(rootView, id);
      if (baseContents == null) {
        break missingId;
      }

      id = R.id.common_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Any exception thrown inside DividerBinding.bind propagates directly. It is not turned into
      // this method's missing-id message.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.common_title;
      LinearLayoutCompat title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.common_tv_title;
      LocalizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.common_view;
      LinearLayoutCompat commonView = ViewBindings.findChildViewById(rootView, id);
      if (commonView == null) {
        break missingId;
      }

      // This root cast sits between the lookups. A root that is not a CoordinatorLayout fails with
      // ClassCastException only after the first five ids have been found.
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

      return new BaseBottomSheetDialogBinding((CoordinatorLayout) rootView, baseContents,
          binding_divider, title, titleText, commonView, coordinatorLayout, snackbarBottomAnchor,
          snackbarTopAnchor);
    }
    // Example: if only snackbar_top_anchor is absent, every earlier check passes and id is left at
    // R.id.snackbar_top_anchor. getResourceName then turns that int into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

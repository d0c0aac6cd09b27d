/*
 * Declares the data-binding base for the dialog_complaint_topic_bottom_sheet layout, with its
 * LinearLayout root and a RelativeLayout container as final fields. The static inflate methods go
 * through ViewDataBinding.inflateInternal, which inflates the layout with no parent and returns
 * the binding registered for it.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.services.R;

public abstract class DialogComplaintTopicBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout container;

  /**
   * A public field, separate from getRoot(); when built by the implementation class it holds the
   * outermost LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  protected DialogComplaintTopicBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rootView = rootView;
  }

  @NonNull
  public static DialogComplaintTopicBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which is null unless one was set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogComplaintTopicBottomSheetBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The parent is null and attachToParent is false, so the caller must add the returned root to
    // a container.
    return inflateInternal(inflater, R.layout.dialog_complaint_topic_bottom_sheet, null, false,
        bindingComponent);
  }
}

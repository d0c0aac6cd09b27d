/*
 * Wraps a layout that is a single FragmentContainerView, exposing it as both the root and the
 * container field. The inflate overloads inflate the layout without attaching, add the root to
 * parent when attachToParent is set, and finish in bind, which throws a NullPointerException for a
 * null root and casts it otherwise.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.selnozo.settings.R;

public final class ActivityVirtualAssistantBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private ActivityVirtualAssistantBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtualAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_virtual_assistant, parent, false);
    if (attachToParent) {
      // parent has to be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualAssistantBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView view = (FragmentContainerView) rootView;
    // rootView and view are the same reference, so the binding holds one view twice.
    return new ActivityVirtualAssistantBinding((FragmentContainerView) rootView, view);
  }
}

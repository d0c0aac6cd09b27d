/*
 * Binds the single BaseRecyclerView of the view_step layout, whose root must be a LinearLayout.
 * inflate builds the tree without attaching it, adds it to the parent only when asked, and passes
 * the root to bind. bind fails with a NullPointerException naming rcvStep if the list is absent.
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
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

public final class ViewStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRecyclerView stepList;

  private ViewStepBinding(@NonNull LinearLayout rootView, @NonNull BaseRecyclerView stepList) {
    this.rootView = rootView;
    this.stepList = stepList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.view_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStepBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure, id names the missing view.
    int id;
    missingId: {
      id = R.id.rcvStep;
      BaseRecyclerView stepList = ViewBindings.findChildViewById(rootView, id);
      if (stepList == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the list is found, so a wrong root type surfaces as a
      // ClassCastException rather than a missing-view error.
      return new ViewStepBinding((LinearLayout) rootView, stepList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

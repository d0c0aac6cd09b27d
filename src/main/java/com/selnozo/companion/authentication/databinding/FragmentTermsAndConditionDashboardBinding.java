/*
 * Binds the terms and conditions dashboard layout, a LinearLayout root with one required
 * BaseRecyclerView, to typed fields. Both inflate methods end in bind, which finds rcvItems by id
 * or throws an exception naming it.
 */
package com.selnozo.companion.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.authentication.R;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

public final class FragmentTermsAndConditionDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRecyclerView rcvItems;

  private FragmentTermsAndConditionDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRecyclerView rcvItems) {
    this.rootView = rootView;
    this.rcvItems = rcvItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionDashboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it after
    // inflating without attaching.
    View root = inflater.inflate(R.layout.fragment_terms_and_condition_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvItems;
      BaseRecyclerView rcvItems = ViewBindings.findChildViewById(rootView, id);
      if (rcvItems == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentTermsAndConditionDashboardBinding((LinearLayout) rootView, rcvItems);
    }
    // Only reached when rcvItems is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

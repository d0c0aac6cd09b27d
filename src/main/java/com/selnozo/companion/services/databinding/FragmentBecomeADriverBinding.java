/*
 * Binds a NestedScrollView-rooted layout whose only required child is one RecyclerView. inflate
 * inflates the layout and passes the root to bind, which finds that list under the root and builds
 * the binding, or throws naming the missing ID.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class FragmentBecomeADriverBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rcvContent;

  private FragmentBecomeADriverBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rcvContent) {
    this.rootView = rootView;
    this.rcvContent = rcvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBecomeADriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBecomeADriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_become_a_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBecomeADriverBinding bind(@NonNull View rootView) {
    // With a single view to find, the error path sits inline, with no labelled block needed to
    // carry the failing ID out.
    int id = R.id.rcv_content;
    RecyclerView rcvContent = ViewBindings.findChildViewById(rootView, id);
    if (rcvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a NestedScrollView, or this cast throws ClassCastException.
    return new FragmentBecomeADriverBinding((NestedScrollView) rootView, rcvContent);
  }
}

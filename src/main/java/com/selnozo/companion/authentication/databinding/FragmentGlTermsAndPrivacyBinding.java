/*
 * Binds the fragment_gl_terms_and_privacy layout, a LinearLayout root holding one required
 * BaseRecyclerView, to typed fields. inflate creates the tree and passes its root to bind, which
 * builds the instance or throws a NullPointerException naming the missing ID.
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

public final class FragmentGlTermsAndPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRecyclerView rcvItems;

  private FragmentGlTermsAndPrivacyBinding(@NonNull LinearLayout rootView,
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
  public static FragmentGlTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and no container shapes its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, lets the inflater build the root's layout parameters; attaching is
    // manual and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gl_terms_and_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlTermsAndPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvItems;
      // findChildViewById searches beneath rootView, so a root that itself carries this ID does
      // not satisfy the lookup.
      BaseRecyclerView rcvItems = ViewBindings.findChildViewById(rootView, id);
      if (rcvItems == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a root of another type throws
      // ClassCastException here.
      return new FragmentGlTermsAndPrivacyBinding((LinearLayout) rootView, rcvItems);
    }
    // Reached only when rcvItems is not found, so the message always names that single ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_gl_at_method_dialog layout, a ConstraintLayout root containing a header, a
 * title text, a recycler list and an included divider layout. bind resolves the divider view and
 * wraps it in its own DividerBinding, then finds the remaining children, throwing with the
 * resource name of the first id not found. The root is stored twice, as the private rootView
 * returned by getRoot and as the public rootLayout.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.databinding.DividerBinding;
import com.selnozo.companion.services.R;

public final class FragmentGlAtMethodDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  private FragmentGlAtMethodDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull DividerBinding divider,
      @NonNull LinearLayout header, @NonNull BaseRecyclerView recyclerView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.header = header;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlAtMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlAtMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gl_at_method_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlAtMethodDialogBinding bind(@NonNull View rootView) {
    // Casts before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
    // before the missing-id check runs; rootLayout and rootView end up as the same object.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The included layout gets its own binding; DividerBinding.bind is reached only after the
      // divider view was found, so it never receives null.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id is tv_title while the field is named title; renaming the id in the layout means
      // updating this lookup.
      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentGlAtMethodDialogBinding((ConstraintLayout) rootView, rootLayout,
          binding_divider, header, recyclerView, title);
    }
    // Shared exit for all four lookups; the message carries the resource name of whichever id was
    // being checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

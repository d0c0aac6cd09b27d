/*
 * Gives typed access to the views of the fragment_gl_select_delivery_method_dialog layout. Both
 * inflate overloads build the view tree and pass its root to bind, and callers holding an already
 * inflated root can call bind directly. bind looks up each required child by id, wraps the divider
 * in a DividerBinding, and stores every result in a final field of a new instance. If any required
 * child is absent, bind throws instead of returning a partial binding.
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

public final class FragmentGlSelectDeliveryMethodDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root itself rather than by
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Built by DividerBinding.bind from the view with id divider, so callers get that binding
   * instead of a bare View.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentGlSelectDeliveryMethodDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull DividerBinding divider,
      @NonNull LinearLayout header, @NonNull BaseRecyclerView recyclerView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.header = header;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlSelectDeliveryMethodDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlSelectDeliveryMethodDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and attaching
    // is done separately below; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gl_select_delivery_method_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlSelectDeliveryMethodDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw, so the constructor runs
    // only when every view was found; if both header and tv_title are missing, header is checked
    // first and is the one reported.
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException before any
      // child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      DividerBinding dividerBinding = DividerBinding.bind(divider);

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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentGlSelectDeliveryMethodDialogBinding((ConstraintLayout) rootView, container,
          dividerBinding, header, recyclerView, tvTitle);
    }
    // getResourceName gives the id's full resource name in package:type/entry form, so the message
    // names the view rather than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

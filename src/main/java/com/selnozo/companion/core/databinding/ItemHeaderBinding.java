/*
 * View binding for a header row whose ConstraintLayout root holds a header text and an end action
 * text, both LocalizeTextView views. bind looks up the two children by id and reuses the root
 * itself as contentLayout. It throws with the resource name of the first view it cannot find.
 */
package com.selnozo.companion.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizeTextView btnActionEnd;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LocalizeTextView tvHeader;

  private ItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizeTextView btnActionEnd, @NonNull ConstraintLayout contentLayout,
      @NonNull LocalizeTextView tvHeader) {
    this.rootView = rootView;
    this.btnActionEnd = btnActionEnd;
    this.contentLayout = contentLayout;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.btnActionEnd;
      LocalizeTextView btnActionEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnActionEnd == null) {
        break missingId;
      }

      // No lookup here: the content layout is the root view itself, so the same object appears as
      // both rootView and contentLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tvHeader;
      LocalizeTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast throws if the root is not a ConstraintLayout.
      return new ItemHeaderBinding((ConstraintLayout) rootView, btnActionEnd, contentLayout,
          tvHeader);
    }
    // Reached only through a break, with id naming the missing view; for example, tvHeader if only
    // the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

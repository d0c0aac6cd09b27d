/*
 * View binding for a line item: a RelativeLayout root containing one LineView, which bind finds by
 * id and, if it is absent, throws naming its resource.
 */
package com.selnozo.companion.core.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView;

public final class ItemLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineView lineView;

  private ItemLineBinding(@NonNull RelativeLayout rootView, @NonNull LineView lineView) {
    this.rootView = rootView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // With a single required view, a break here always means line_view was not found.
    missingId: {
      id = R.id.line_view;
      LineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ItemLineBinding((RelativeLayout) rootView, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

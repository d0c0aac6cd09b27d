/*
 * Binds the gl_complaint_topic_bottom_sheet layout to a holder that exposes its topic list and its
 * outer LinearLayout. inflate builds the tree detached and passes it to bind. bind requires the
 * BaseRecyclerView rcv_topic to be present and otherwise throws with the missing resource name.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

public final class GlComplaintTopicBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final BaseRecyclerView rcvTopic;

  /**
   * Holds the same object as the private root field, because bind fills both from rootView.
   */
  @NonNull
  public final LinearLayout sheetLayout;

  private GlComplaintTopicBottomSheetBinding(@NonNull LinearLayout root,
      @NonNull BaseRecyclerView rcvTopic, @NonNull LinearLayout sheetLayout) {
    this.root = root;
    this.rcvTopic = rcvTopic;
    this.sheetLayout = sheetLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GlComplaintTopicBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlComplaintTopicBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. The view is added to it in the
    // next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.gl_complaint_topic_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlComplaintTopicBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rcv_topic;
      BaseRecyclerView rcvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopic == null) {
        break missingId;
      }

      // No lookup is needed because the root view itself is the sheet layout. The cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout sheetLayout = (LinearLayout) rootView;

      return new GlComplaintTopicBottomSheetBinding((LinearLayout) rootView, rcvTopic, sheetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

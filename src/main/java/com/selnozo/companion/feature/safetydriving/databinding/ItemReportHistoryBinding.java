/*
 * inflate loads item_report_history, attaches it only on request, and binds the root. bind
 * requires a time text, a ranking text and an ArcProgressView, found in that order. A missing one
 * stops the search and throws a NullPointerException naming its id. Otherwise the LinearLayout
 * root and the three views form the binding.
 */
package com.selnozo.companion.feature.safetydriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.selnozo.companion.feature.safetydriving.ui.ArcProgressView;
import com.selnozo.companion.feature.safetydriving.R;

/**
 * Binding for item_report_history.xml: the views its callers read, looked up by id.
 */
public final class ItemReportHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView ranking;

  /**
   * Bound from view_score and typed ArcProgressView; a view of another type with that id fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final ArcProgressView score;

  /**
   * Only bind constructs this, after every required view is found.
   */
  private ItemReportHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView time, @NonNull TextView ranking, @NonNull ArcProgressView score) {
    this.rootView = rootView;
    this.time = time;
    this.ranking = ranking;
    this.score = score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the result is the layout's root; parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_report_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming it, and execution goes to the error code
    // after the block.
    missingId: {
      // Field names drop the prefixes: time comes from tv_time, ranking from tv_ranking and score
      // from view_score.
      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.view_score;
      ArcProgressView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root is a LinearLayout.
      return new ItemReportHistoryBinding((LinearLayout) rootView, time, ranking, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_time and tv_ranking exist but view_score does not, the message ends with
    // view_score's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

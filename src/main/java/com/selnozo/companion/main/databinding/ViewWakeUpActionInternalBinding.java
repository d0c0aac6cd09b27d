/*
 * Binds the wake-up action layout, a button, a seek bar and two texts, all found by id under one
 * root. inflate requires a parent, adds the layout into it and binds that parent. bind checks the
 * four views in a fixed order and throws on the first absent one.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.main.R;

public final class ViewWakeUpActionInternalBinding implements ViewBinding {
  private final View rootView;

  public final AppCompatTextView actionButton;

  public final AppCompatSeekBar sbTarget;

  public final AppCompatTextView tvProgress;

  public final AppCompatTextView statusText;

  private ViewWakeUpActionInternalBinding(View rootView,
      AppCompatTextView actionButton, AppCompatSeekBar sbTarget,
      AppCompatTextView tvProgress, AppCompatTextView statusText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.sbTarget = sbTarget;
    this.tvProgress = tvProgress;
    this.statusText = statusText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewWakeUpActionInternalBinding bind(View rootView) {
    // Holds the id currently being looked up, and the break leaves it on the failing id; e.g. if
    // sb_target is absent the checks stop there, and tv_progress and tv_status are never searched.
    int id;
    missingId: {
      id = R.id.btn_action;
      AppCompatTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.sb_target;
      AppCompatSeekBar sbTarget = ViewBindings.findChildViewById(rootView, id);
      if (sbTarget == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ViewWakeUpActionInternalBinding(rootView, actionButton, sbTarget,
          tvProgress, statusText);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which layout id
    // was missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewWakeUpActionInternalBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_wake_up_action_internal, parent);
    return ViewWakeUpActionInternalBinding.bind(parent);
  }
}

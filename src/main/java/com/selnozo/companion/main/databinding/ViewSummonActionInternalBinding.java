/*
 * Wraps a view tree that holds an action button and a status text, so callers get typed fields
 * instead of repeated id lookups. inflate adds the layout's views into a required parent and hands
 * that parent to bind. bind resolves both children or fails naming the first one it cannot find.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.main.R;

public final class ViewSummonActionInternalBinding implements ViewBinding {
  private final View rootView;

  public final AppCompatTextView actionButton;

  public final AppCompatTextView statusText;

  private ViewSummonActionInternalBinding(View rootView,
      AppCompatTextView actionButton, AppCompatTextView statusText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.statusText = statusText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewSummonActionInternalBinding bind(View rootView) {
    // Set before each lookup so that, on break, it names the view that was not found; e.g. with
    // btn_action present and tv_status absent, it holds R.id.tv_status.
    int id;
    missingId: {
      id = R.id.btn_action;
      AppCompatTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ViewSummonActionInternalBinding(rootView, actionButton, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewSummonActionInternalBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the views under parent, so parent
    // itself becomes the binding's root.
    inflater.inflate(R.layout.view_summon_action_internal, parent);
    return ViewSummonActionInternalBinding.bind(parent);
  }
}

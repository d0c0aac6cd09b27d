/*
 * Binds a layout that is inflated straight into a caller's parent, so the parent itself becomes
 * the root. It exposes a title and an action LocalizeTextView. inflate adds the layout's views to
 * the parent and then binds against that parent. bind looks up tv_action and then tv_title, and
 * reports the first one missing.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;

public final class HeaderViewLayoutInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LocalizeTextView tvAction;

  @NonNull
  public final LocalizeTextView tvTitle;

  private HeaderViewLayoutInternalBinding(@NonNull View rootView,
      @NonNull LocalizeTextView tvAction, @NonNull LocalizeTextView tvTitle) {
    // rootView is whatever view bind received, which after inflate is the parent itself.
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewLayoutInternalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with an exception
    // named "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and the returned view is not
    // used.
    inflater.inflate(R.layout.header_view_layout_internal, parent);
    // The parent is bound as the root, so getRoot returns the same ViewGroup that was passed in.
    return bind(parent);
  }

  @NonNull
  public static HeaderViewLayoutInternalBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // If tv_action is absent, the search stops there and tv_title is never looked up; the message
    // names tv_action.
    missingId: {
      id = R.id.tv_action;
      LocalizeTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LocalizeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeaderViewLayoutInternalBinding(rootView, tvAction, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the header_info_view_layout_internal layout to a holder for its info image, action text
 * and title text. inflate attaches the layout to the caller's parent and then binds against that
 * parent. The parent therefore becomes the holder's root, and the three views are looked up among
 * its children.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class HeaderInfoViewLayoutInternalBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HeaderInfoViewLayoutInternalBinding(@NonNull View root, @NonNull ImageView imageInfo,
      @NonNull AppCompatTextView tvAction, @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.imageInfo = imageInfo;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static HeaderInfoViewLayoutInternalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is inflated into it and it becomes the root. A
    // null parent fails at once with a NullPointerException naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.header_info_view_layout_internal, parent);
    // Binds the parent, because bind searches the parent's children, where inflate has just placed
    // the layout.
    return bind(parent);
  }

  @NonNull
  public static HeaderInfoViewLayoutInternalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in the order image, action, title, and the first missing one is reported.
    missingId: {
      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeaderInfoViewLayoutInternalBinding(rootView, imageInfo, tvAction, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

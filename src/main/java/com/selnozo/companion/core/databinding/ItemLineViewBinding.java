/*
 * View binding for a line view whose four children are inflated directly into a parent: an end
 * icon, an info button, a description and a label. inflate attaches the layout to the parent and
 * binds the parent, so the parent becomes the root. bind checks the four ids in order and throws
 * naming the first one it cannot find.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;

public final class ItemLineViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageButton ivInfo;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLabel;

  private ItemLineViewBinding(@NonNull View rootView, @NonNull ImageView ivEnd,
      @NonNull ImageButton ivInfo, @NonNull TextView tvDes, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivInfo = ivInfo;
    this.tvDes = tvDes;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the layout content goes straight into the parent; a null parent fails with
    // "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the views to the parent, so the later lookups search the parent's
    // subtree.
    inflater.inflate(R.layout.item_line_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemLineViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups run in the order end icon, info button, description, label. For example, if both
    // description and label are missing, only tv_des is reported.
    missingId: {
      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageButton ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is kept as a plain View because the parent passed to inflate may be any view
      // group.
      return new ItemLineViewBinding(rootView, ivEnd, ivInfo, tvDes, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

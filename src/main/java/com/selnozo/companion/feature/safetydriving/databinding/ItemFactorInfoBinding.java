/*
 * inflate loads item_factor_info, optionally adds it to a parent, and always returns bind's result
 * for the inflated root. bind needs three children, an image and two texts, checked in that order.
 * The first absent one causes a NullPointerException naming its id; otherwise the root, which must
 * be a LinearLayout, and the three views become the binding.
 */
package com.selnozo.companion.feature.safetydriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.selnozo.companion.feature.safetydriving.R;

/**
 * Binding for item_factor_info.xml: the views its callers read, looked up by id.
 */
public final class ItemFactorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by iv_left; like title and description below, the field name differs from the id
   * (tv_title, tv_description).
   */
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  /**
   * Reached only from bind after all three lookups succeed, so no field is ever null.
   */
  private ItemFactorInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftImage, @NonNull TextView title, @NonNull TextView description) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFactorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFactorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for addView below; the returned root is the inflated
    // layout either way.
    View root = inflater.inflate(R.layout.item_factor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFactorInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the code after this block reports exactly the missing view.
    missingId: {
      id = R.id.iv_left;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemFactorInfoBinding((LinearLayout) rootView, leftImage, title, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tv_description, with iv_left and tv_title present, fails with
    // that id's full resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

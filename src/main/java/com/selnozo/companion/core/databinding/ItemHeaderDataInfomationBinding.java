/*
 * View binding for a header info layout whose views are inflated straight into a given parent.
 * inflate adds the layout's content to the parent and then binds the parent itself, so the parent
 * becomes the binding root. bind finds the content text and the divider by id and throws naming
 * the first one missing.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;

public final class ItemHeaderDataInfomationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final View viewDivider;

  private ItemHeaderDataInfomationBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvContent, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderDataInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's content is added directly into it; a null parent
    // fails here with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the parent, so the views become the parent's children
    // and are then looked up from there.
    inflater.inflate(R.layout.item_header_data_infomation, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemHeaderDataInfomationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is kept as a plain View, so any view type can serve as the root.
      return new ItemHeaderDataInfomationBinding(rootView, tvContent, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

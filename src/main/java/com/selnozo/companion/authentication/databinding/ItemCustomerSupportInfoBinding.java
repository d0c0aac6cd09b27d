/*
 * Wraps one customer support info item layout, rooted at a LinearLayoutCompat, as typed fields.
 * Only the three-argument inflate exists, so callers always supply the parent and the attach flag.
 * It inflates the tree and hands it to bind, which looks up six required children in order and
 * throws on the first missing one.
 */
package com.selnozo.companion.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.authentication.R;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;

public final class ItemCustomerSupportInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * The root itself, cast in bind; the same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * Looked up under the llTitle id.
   */
  @NonNull
  public final LinearLayoutCompat llTitle;

  /**
   * padding1 and padding2 are typed as plain View, so a view of any class with these ids satisfies
   * the lookup.
   */
  @NonNull
  public final View padding1;

  @NonNull
  public final View padding2;

  @NonNull
  public final LocalizeTextView tvDesc;

  @NonNull
  public final LocalizeTextView titleText;

  private ItemCustomerSupportInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView arrowIcon, @NonNull LinearLayoutCompat rootLayout,
      @NonNull LinearLayoutCompat llTitle, @NonNull View padding1, @NonNull View padding2,
      @NonNull LocalizeTextView tvDesc, @NonNull LocalizeTextView titleText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.rootLayout = rootLayout;
    this.llTitle = llTitle;
    this.padding1 = padding1;
    this.padding2 = padding2;
    this.tvDesc = tvDesc;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerSupportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attaching is left to addView, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_customer_support_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSupportInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // If arrowIcon was found, a root of another type throws ClassCastException here before the
      // later children are checked.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.llTitle;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.padding1;
      View padding1 = ViewBindings.findChildViewById(rootView, id);
      if (padding1 == null) {
        break missingId;
      }

      id = R.id.padding2;
      View padding2 = ViewBindings.findChildViewById(rootView, id);
      if (padding2 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      LocalizeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LocalizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Returned only when all six children were found.
      return new ItemCustomerSupportInfoBinding((LinearLayoutCompat) rootView, arrowIcon, rootLayout,
          llTitle, padding1, padding2, tvDesc, titleText);
    }
    // id is the last one tried, for example R.id.tvDesc if that lookup failed, giving a message
    // ending in package:id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

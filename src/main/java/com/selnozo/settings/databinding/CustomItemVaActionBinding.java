/*
 * Binds a layout whose views are inflated straight into a parent supplied by the caller, so that
 * parent becomes the binding's root. inflate adds the layout's content to the parent and then
 * hands the parent to bind. bind looks up seven required children by ID in a fixed order. It
 * either builds the binding or throws an exception naming the first ID it could not find. Callers
 * can read the public fields without null checks, because an instance is only constructed after
 * every lookup has succeeded.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.settings.R;

public final class CustomItemVaActionBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView icEnd;

  @NonNull
  public final RadioButton itemRadioButton;

  @NonNull
  public final ConstraintLayout rootItemView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemDesc;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  @NonNull
  public final ImageView viewDivider;

  private CustomItemVaActionBinding(@NonNull View root, @NonNull ImageView icEnd,
      @NonNull RadioButton itemRadioButton, @NonNull ConstraintLayout rootItemView,
      @NonNull LinearLayout rootView, @NonNull AppCompatTextView tvItemDesc,
      @NonNull AppCompatTextView tvItemTitle, @NonNull ImageView viewDivider) {
    this.root = root;
    this.icEnd = icEnd;
    this.itemRadioButton = itemRadioButton;
    this.rootItemView = rootItemView;
    this.rootView = rootView;
    this.tvItemDesc = tvItemDesc;
    this.tvItemTitle = tvItemTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CustomItemVaActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is mandatory because the layout's children are placed directly inside it and
    // nothing else is returned as a root; a null parent stops here with an exception whose message
    // is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated content to parent, so the return value is
    // ignored and parent is what bind searches.
    inflater.inflate(R.layout.custom_item_va_action, parent);
    return CustomItemVaActionBinding.bind(parent);
  }

  @NonNull
  public static CustomItemVaActionBinding bind(@NonNull View root) {
    // Breaks out to the error below on the first missing view.
    int id;
    // id always holds the last ID tried, so after a break it names the failed lookup. For example,
    // if icEnd and itemRadioButton are found but rootItemView is not, id is R.id.rootItemView when
    // control reaches the throw.
    missingId: {
      final ImageView icEnd;
      id = R.id.icEnd;
      icEnd = ViewBindings.findChildViewById(root, id);
      if (icEnd == null) {
        break missingId;
      }

      final RadioButton itemRadioButton;
      id = R.id.itemRadioButton;
      itemRadioButton = ViewBindings.findChildViewById(root, id);
      if (itemRadioButton == null) {
        break missingId;
      }

      final ConstraintLayout rootItemView;
      id = R.id.rootItemView;
      rootItemView = ViewBindings.findChildViewById(root, id);
      if (rootItemView == null) {
        break missingId;
      }

      final LinearLayout rootView;
      id = R.id.rootView;
      rootView = ViewBindings.findChildViewById(root, id);
      if (rootView == null) {
        break missingId;
      }

      final AppCompatTextView tvItemDesc;
      id = R.id.tvItemDesc;
      tvItemDesc = ViewBindings.findChildViewById(root, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      final AppCompatTextView tvItemTitle;
      id = R.id.tvItemTitle;
      tvItemTitle = ViewBindings.findChildViewById(root, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      final ImageView viewDivider;
      id = R.id.viewDivider;
      viewDivider = ViewBindings.findChildViewById(root, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; the arguments must stay in
      // the constructor's parameter order.
      return new CustomItemVaActionBinding(root, icEnd, itemRadioButton, rootItemView,
          rootView, tvItemDesc, tvItemTitle, viewDivider);
    }
    // getResourceName turns the numeric ID into its resource name, so the message reads as a name
    // instead of a raw integer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list-item layout with a container, a divider, a type icon and a card-number text under a
 * RelativeLayout root. inflate creates the item detached and hands it to bind. bind resolves the
 * children by id in a fixed order and throws on the first one missing.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.paymentkitui.R;

public final class ItemAddNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Refers to the same object as the root; it is a second name for it and needs no lookup.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView cardNumber;

  private ItemAddNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull RelativeLayout contentRoot,
      @NonNull View divider, @NonNull ImageView typeIcon, @NonNull TextView cardNumber) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.contentRoot = contentRoot;
    this.divider = divider;
    this.typeIcon = typeIcon;
    this.cardNumber = cardNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the item layout params that fit parent, while attachToParent
    // alone decides whether it is added.
    View root = inflater.inflate(R.layout.item_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // Assigned by casting the root, not found by id, so id is not updated here; a failure after
      // this point still reports divider or a later id.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_type_method;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      return new ItemAddNewBinding((RelativeLayout) rootView, containerLayout, contentRoot, divider,
          typeIcon, cardNumber);
    }
    // For example, with container_layout and divider present but iv_type_method absent, id is
    // R.id.iv_type_method, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

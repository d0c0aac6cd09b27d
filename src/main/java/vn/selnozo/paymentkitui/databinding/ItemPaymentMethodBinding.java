/*
 * Holds typed references to the views of the item_payment_method layout so callers can reach them
 * without repeated lookups. inflate builds the layout detached from any parent, adds it to parent
 * only on request, then hands the new root to bind. bind resolves the children by id in a fixed
 * order and returns a binding only when every one is found; otherwise it throws, naming the first
 * missing id. The fields are final and set once by the private constructor, so a binding can only
 * come from bind.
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

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Holds the same object as root, because bind fills it by casting rootView rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView deleteCheckIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final View divider;

  private ItemPaymentMethodBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout containerLayout, @NonNull RelativeLayout itemRoot, @NonNull ImageView endIcon,
      @NonNull ImageView deleteCheckIcon, @NonNull ImageView checkIcon, @NonNull ImageView typeIcon,
      @NonNull TextView cardNumberText, @NonNull TextView primaryText, @NonNull View divider) {
    this.root = root;
    this.containerLayout = containerLayout;
    this.itemRoot = itemRoot;
    this.endIcon = endIcon;
    this.deleteCheckIcon = deleteCheckIcon;
    this.checkIcon = checkIcon;
    this.typeIcon = typeIcon;
    this.cardNumberText = cardNumberText;
    this.primaryText = primaryText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the item view itself rather than
    // parent, and bind needs the item view. Adding the view by hand afterwards still attaches it.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor and leaves
    // id set to the view that was not found. For example, if icEnd is absent, the checks for the
    // five ids after it never run.
    missingId: {
      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout; the same cast is repeated
      // for root in the constructor call below.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.icEnd;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.ic_payment_method_delete_check;
      ImageView deleteCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteCheckIcon == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.iv_type_method;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.tv_primary;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemPaymentMethodBinding((RelativeLayout) rootView, containerLayout, itemRoot,
          endIcon, deleteCheckIcon, checkIcon, typeIcon, cardNumberText, primaryText, divider);
    }
    // getResourceName returns the full name of the form package:id/entry, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the end icon, sub-image and title text of the payment_item layout, whose root is a
 * RelativeLayout. The one-argument inflate forwards to the three-argument form with no parent.
 * That form inflates the layout detached, adds the view to parent if asked, and passes the new
 * root to bind. bind looks up the three ids in order and throws, naming the first absent one.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.paymentkitui.R;

public final class PaymentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final AppCompatImageView subImage;

  @NonNull
  public final AppCompatTextView titleText;

  private PaymentItemBinding(@NonNull RelativeLayout root, @NonNull ImageView endIcon,
      @NonNull AppCompatImageView subImage, @NonNull AppCompatTextView titleText) {
    this.root = root;
    this.endIcon = endIcon;
    this.subImage = subImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to generate layout parameters from, so the
    // layout_ attributes on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the returned view as the item root instead of parent, which is what bind needs.
    View root = inflater.inflate(R.layout.payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.icEnd;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.sub_image;
      AppCompatImageView subImage = ViewBindings.findChildViewById(rootView, id);
      if (subImage == null) {
        break missingId;
      }

      id = R.id.tv_title_credit;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RelativeLayout, and only after all three
      // lookups have succeeded.
      return new PaymentItemBinding((RelativeLayout) rootView, endIcon, subImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an item whose LinearLayout root contains an ImageView and a title, given a root the caller
 * has already inflated. bind searches rbOption then tvTitle and throws a NullPointerException
 * naming the first one absent.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.paymentkitui.R;

public final class ItemIdTypeInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, with no checked state of its own.
   */
  @NonNull
  public final ImageView rbOption;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemIdTypeInvoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView rbOption,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rbOption = rbOption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdTypeInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Flat checks with break missingId give the same result as nesting: control jumps past the
    // return with id set to the failed lookup.
    missingId: {
      id = R.id.rbOption;
      ImageView rbOption = ViewBindings.findChildViewById(rootView, id);
      if (rbOption == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemIdTypeInvoiceBinding((LinearLayout) rootView, rbOption, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the title, input field and error text of the layout_input_atm_info_view layout, which is
 * inflated straight into a parent the caller supplies. Because that parent becomes the binding's
 * root, getRoot returns the parent. bind searches the parent's whole subtree for the three ids in
 * the order edit text, error text, title.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.paymentkitui.R;

public final class LayoutInputAtmInfoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView titleText;

  private LayoutInputAtmInfoViewBinding(@NonNull View rootView, @NonNull EditText editText,
      @NonNull TextView errorText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.editText = editText;
    this.errorText = errorText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputAtmInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a message naming the argument, since the layout is
    // always attached and the parent doubles as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent and returns parent itself. That is
    // why bind receives parent and not the inflated subtree.
    inflater.inflate(R.layout.layout_input_atm_info_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutInputAtmInfoViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutInputAtmInfoViewBinding(rootView, editText, errorText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an input-with-title layout: its editing field, the icons and labels around it, and a
 * divider, all under a LinearLayout root. inflate builds the view detached, adds it to parent only
 * on request, and hands it to bind. bind resolves the ids in a fixed order and either returns a
 * complete binding or throws, naming the first missing id. The fields are final and are set only
 * through the private constructor, which bind calls.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.paymentkitui.R;

public final class ViewBaseInputWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  private ViewBaseInputWithTitleBinding(@NonNull LinearLayout root, @NonNull EditText editText,
      @NonNull ImageView clearIcon, @NonNull ImageView endIcon, @NonNull ImageView startIcon,
      @NonNull TextView errorText, @NonNull TextView titleText, @NonNull View divider) {
    this.root = root;
    this.editText = editText;
    this.clearIcon = clearIcon;
    this.endIcon = endIcon;
    this.startIcon = startIcon;
    this.errorText = errorText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBaseInputWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated LinearLayout instead of parent, so bind
    // works on the layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_base_input_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseInputWithTitleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Lookups run in the order below. If both img_icon_end and tv_error_input are absent, the
    // exception names img_icon_end, the earlier of the two.
    missingId: {
      id = R.id.ed_content;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img_icon_clear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.img_icon_end;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.img_icon_start;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.tv_error_input;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tv_title_input;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, so a root of another type fails with
      // ClassCastException only after all seven children have been found.
      return new ViewBaseInputWithTitleBinding((LinearLayout) rootView, editText, clearIcon,
          endIcon, startIcon, errorText, titleText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

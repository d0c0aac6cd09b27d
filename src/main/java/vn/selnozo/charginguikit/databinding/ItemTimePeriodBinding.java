/*
 * Binds one time-period item, an ImageView and a title TextView under a LinearLayout root. inflate
 * creates the view from R.layout.item_time_period and calls bind. bind finds both children by id
 * or throws a NullPointerException with the resource name of the first missing one.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ItemTimePeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so whatever view carries rb_option must be an ImageView or a subclass
   * of it.
   */
  @NonNull
  public final ImageView option;

  @NonNull
  public final TextView title;

  private ItemTimePeriodBinding(@NonNull LinearLayout rootView, @NonNull ImageView option,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.option = option;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_period, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimePeriodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_option;
      ImageView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTimePeriodBinding((LinearLayout) rootView, option, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the switch widget and title text of the switch_layout layout, a labelled toggle row.
 * inflate creates the view detached, adds it to parent if asked, and passes it to bind. bind finds
 * the switch, then the title, by id and throws naming whichever is missing first.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldarex.uikit.vsmswitch.VsmSwitch;

import vn.selnozo.paymentkitui.R;

public final class SwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final VsmSwitch itemSwitch;

  /**
   * Refers to the same RelativeLayout as root, because bind assigns it from rootView instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  private SwitchLayoutBinding(@NonNull RelativeLayout root, @NonNull VsmSwitch itemSwitch,
      @NonNull RelativeLayout container, @NonNull AppCompatTextView titleText) {
    this.root = root;
    this.itemSwitch = itemSwitch;
    this.container = container;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the switch row itself rather than parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.itemSwitch;
      VsmSwitch itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      // The cast sits between the two lookups. So when the switch is present but the root is not a
      // RelativeLayout, bind fails here with ClassCastException before the title is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tvItemTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SwitchLayoutBinding((RelativeLayout) rootView, itemSwitch, container, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

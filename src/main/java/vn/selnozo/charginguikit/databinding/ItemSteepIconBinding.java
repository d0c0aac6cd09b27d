/*
 * Binds the step icon layout, whose views are added straight into a caller's container rather than
 * under a root of their own. inflate inflates item_steep_icon into parent and then binds parent
 * itself, so getRoot returns that container. bind needs the step-done image and the step text to
 * be reachable by ID from the view it is given.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ItemSteepIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivStepDone;

  @NonNull
  public final TextView tvStep;

  private ItemSteepIconBinding(@NonNull View rootView, @NonNull ImageView ivStepDone,
      @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.ivStepDone = ivStepDone;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteepIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked explicitly because the inflated views are attached to it. A null parent
    // fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView is
    // needed.
    inflater.inflate(R.layout.item_steep_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSteepIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_step_done;
      ImageView ivStepDone = ViewBindings.findChildViewById(rootView, id);
      if (ivStepDone == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container type works as the root.
      return new ItemSteepIconBinding(rootView, ivStepDone, tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_habit layout, which holds two CardViews, for charging habit and driving habit,
 * under a LinearLayout root. inflate creates the layout from R.layout.item_habit and hands the new
 * view to bind. bind looks up both cards by id and throws a NullPointerException naming the first
 * missing one. Either entry point yields a binding with both cards set.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ItemHabitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView chargingHabitCard;

  @NonNull
  public final CardView drivingHabitCard;

  private ItemHabitBinding(@NonNull LinearLayout rootView, @NonNull CardView chargingHabitCard,
      @NonNull CardView drivingHabitCard) {
    this.rootView = rootView;
    this.chargingHabitCard = chargingHabitCard;
    this.drivingHabitCard = drivingHabitCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so that the inflated view, not parent, is returned. parent
    // still supplies layout params, and the view is attached explicitly below only when asked.
    View root = inflater.inflate(R.layout.item_habit, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHabitBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.card_view_charging_habit;
      CardView chargingHabitCard = ViewBindings.findChildViewById(rootView, id);
      if (chargingHabitCard == null) {
        break missingId;
      }

      id = R.id.card_view_driving_habit;
      CardView drivingHabitCard = ViewBindings.findChildViewById(rootView, id);
      if (drivingHabitCard == null) {
        break missingId;
      }

      // Both cards were found, so the root is cast to LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemHabitBinding((LinearLayout) rootView, chargingHabitCard, drivingHabitCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

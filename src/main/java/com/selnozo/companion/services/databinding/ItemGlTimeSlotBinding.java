/*
 * Binds one time slot chip: its root plus the textTime and textTale views. inflate(inflater)
 * delegates with a null parent and no attaching. The three-argument inflate inflates the layout
 * unattached, adds it only on request, and sends the root to bind(). bind() looks up both text
 * views in order and throws a NullPointerException naming the first that is absent.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnozo.companion.services.R;

/**
 * View binding of item_gl_time_slot (one time slot chip of a service provider row).
 */
public final class ItemGlTimeSlotBinding implements ViewBinding {
  /**
   * Root of the chip, exposed via getRoot(); bind() casts its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTale;

  private ItemGlTimeSlotBinding(@NonNull LinearLayout rootView, @NonNull TextView textTime, @NonNull TextView textTale) {
    this.rootView = rootView;
    this.textTime = textTime;
    this.textTale = textTale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means layout parameters for the root come from whichever container adds it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached ensures the return value is the chip itself rather than a parent.
    View root = inflater.inflate(R.layout.item_gl_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlTimeSlotBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // Each missing view breaks out of this block, bypassing the constructor.
    missingId: {
      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // id now names textTale, so a failure at this lookup is reported against it and not against
      // textTime.
      id = R.id.textTale;
      TextView textTale = ViewBindings.findChildViewById(rootView, id);
      if (textTale == null) {
        break missingId;
      }

      // Only reached with both views found; a root other than LinearLayout throws
      // ClassCastException.
      return new ItemGlTimeSlotBinding((LinearLayout) rootView, textTime, textTale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the last id tried into the readable name used in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

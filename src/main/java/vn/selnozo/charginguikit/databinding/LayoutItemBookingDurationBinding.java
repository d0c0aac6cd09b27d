/*
 * Inflates and binds layout_item_booking_duration, whose root is a single TextView.
 * durationChildText is that same TextView, so bind needs no id lookup and fails only on a null or
 * non-TextView root.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.selnozo.charginguikit.R;

public final class LayoutItemBookingDurationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView durationChildText;

  private LayoutItemBookingDurationBinding(@NonNull TextView rootView,
      @NonNull TextView durationChildText) {
    this.rootView = rootView;
    this.durationChildText = durationChildText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBookingDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBookingDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_booking_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBookingDurationBinding bind(@NonNull View rootView) {
    // Rejects null explicitly; the cast below would otherwise accept null and store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view; a root of another type throws ClassCastException here.
    TextView durationChildText = (TextView) rootView;

    return new LayoutItemBookingDurationBinding((TextView) rootView, durationChildText);
  }
}

/*
 * Binds the fragment_gl_booking_create layout, whose LinearLayout root holds a BookingStepView and
 * a NonSwipeableViewPager. inflate creates the tree without attaching it, adds it to the parent
 * only when asked, and passes it to bind. bind finds both children by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.BookingStepView;
import com.selnozo.companion.core.base.ui.widget.NonSwipeableViewPager;
import com.selnozo.companion.services.R;

public final class FragmentGlBookingCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BookingStepView stepView;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Private so that only bind, after both lookups succeed, can create an instance.
   */
  private FragmentGlBookingCreateBinding(@NonNull LinearLayout rootView,
      @NonNull BookingStepView stepView, @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.stepView = stepView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlBookingCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlBookingCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gl_booking_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlBookingCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The step view is checked first; if both ids are absent, the message names step_view.
      id = R.id.step_view;
      BookingStepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentGlBookingCreateBinding((LinearLayout) rootView, stepView, viewPager);
    }
    // getResourceName turns the stored integer id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

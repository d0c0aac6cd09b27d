/*
 * Binds the views of the fragment_test_drive_schedule layout to typed fields. inflate builds the
 * view tree and passes it to bind. bind looks up five child views by id and throws if any one is
 * absent. The fields are final and set once in the private constructor, so callers read them
 * directly after a successful inflate or bind.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.BookingStepView;
import com.selnozo.companion.core.base.ui.widget.NonSwipeableViewPager;
import com.selnozo.companion.services.R;

public final class FragmentTestDriveScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final BookingStepView stepView;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Only bind calls this, and only after every lookup returned a non-null view; that is what backs
   * the NonNull marks on the fields.
   */
  private FragmentTestDriveScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnBack, @NonNull AppCompatTextView btnNext,
      @NonNull LinearLayout llOption, @NonNull BookingStepView stepView,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.llOption = llOption;
    this.stepView = stepView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestDriveScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestDriveScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters can be built from it. Attaching is left
    // false here and is done below by hand when asked.
    View root = inflater.inflate(R.layout.fragment_test_drive_schedule, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestDriveScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id holding the first missing view.
    // For example, if btn_back is found but btn_next is not, the exception names btn_next.
    missingId: {
      id = R.id.btn_back;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.step_view;
      BookingStepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout. Any other root type fails
      // here with a ClassCastException.
      return new FragmentTestDriveScheduleBinding((LinearLayout) rootView, btnBack, btnNext,
          llOption, stepView, viewPager);
    }
    // Turns the numeric id into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

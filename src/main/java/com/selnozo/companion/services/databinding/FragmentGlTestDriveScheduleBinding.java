/*
 * Gives typed access to the views of the fragment_gl_test_drive_schedule layout, rooted in a
 * LinearLayout. inflate turns the layout into a tree and passes it to bind. bind looks up the back
 * and next controls, the option row, the step view and the content pager by id. It either returns
 * a binding with all five set or throws a NullPointerException naming the first missing id.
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

public final class FragmentGlTestDriveScheduleBinding implements ViewBinding {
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
  public final NonSwipeableViewPager vpContent;

  /**
   * btnBack and btnNext share a type, so passing them in the other order would compile and swap
   * the two fields.
   */
  private FragmentGlTestDriveScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnBack, @NonNull AppCompatTextView btnNext,
      @NonNull LinearLayout llOption, @NonNull BookingStepView stepView,
      @NonNull NonSwipeableViewPager vpContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.llOption = llOption;
    this.stepView = stepView;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlTestDriveScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlTestDriveScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and addView below does the attaching; true
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_gl_test_drive_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlTestDriveScheduleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first null leaves the block with id pointing at that
    // view. If btn_next and vp_content are both absent, only btn_next is reported.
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
      // The generic lookup is cast to BookingStepView on assignment, so a view with this id but of
      // another class fails with a ClassCastException, not the null check.
      BookingStepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NonSwipeableViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five children are found.
      return new FragmentGlTestDriveScheduleBinding((LinearLayout) rootView, btnBack, btnNext,
          llOption, stepView, vpContent);
    }
    // Resolves the numeric id to its resource name so the message reads as an id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

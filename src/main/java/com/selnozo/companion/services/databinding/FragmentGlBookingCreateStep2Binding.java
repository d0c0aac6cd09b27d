/*
 * Binds the step-two booking layout: a LinearLayout root plus nine required children, among them
 * two HeaderView headers, a HeaderInfoView, a BaseRecyclerView and a NestedScrollView. inflate
 * expands the layout detached and hands its root to bind. bind resolves the children in
 * declaration order and throws a NullPointerException naming the first id it cannot find. A built
 * instance only carries final references into that one view tree.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location.HeaderInfoView;
import com.selnozo.companion.services.R;

public final class FragmentGlBookingCreateStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id btn_back; btnNext below comes from btn_next.
   */
  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final HeaderView headerDate;

  /**
   * Typed as HeaderInfoView, unlike the HeaderView used for the other two headers, so the layout
   * must declare that class under this id.
   */
  @NonNull
  public final HeaderInfoView headerLocation;

  @NonNull
  public final HeaderView headerServiceType;

  /**
   * Typed as BaseRecyclerView; the view under recyclerServiceCenter must be that class or a
   * subclass.
   */
  @NonNull
  public final BaseRecyclerView recyclerServiceCenter;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final AppCompatTextView textCurrentLocation;

  @NonNull
  public final AppCompatTextView textDate;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentGlBookingCreateStep2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnBack, @NonNull AppCompatTextView btnNext,
      @NonNull HeaderView headerDate, @NonNull HeaderInfoView headerLocation,
      @NonNull HeaderView headerServiceType, @NonNull BaseRecyclerView recyclerServiceCenter,
      @NonNull NestedScrollView scrollContainer, @NonNull AppCompatTextView textCurrentLocation,
      @NonNull AppCompatTextView textDate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.headerDate = headerDate;
    this.headerLocation = headerLocation;
    this.headerServiceType = headerServiceType;
    this.recyclerServiceCenter = recyclerServiceCenter;
    this.scrollContainer = scrollContainer;
    this.textCurrentLocation = textCurrentLocation;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlBookingCreateStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlBookingCreateStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_gl_booking_create_step_2, parent, false);
    // Needs a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlBookingCreateStep2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Nine lookups run in the order btn_back, btn_next, headerDate and onward, and id is set
    // before each. For example, a layout lacking headerLocation fails with that id, and
    // recyclerServiceCenter and the views after it are never searched.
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

      id = R.id.headerDate;
      HeaderView headerDate = ViewBindings.findChildViewById(rootView, id);
      if (headerDate == null) {
        break missingId;
      }

      id = R.id.headerLocation;
      HeaderInfoView headerLocation = ViewBindings.findChildViewById(rootView, id);
      if (headerLocation == null) {
        break missingId;
      }

      id = R.id.headerServiceType;
      HeaderView headerServiceType = ViewBindings.findChildViewById(rootView, id);
      if (headerServiceType == null) {
        break missingId;
      }

      id = R.id.recyclerServiceCenter;
      BaseRecyclerView recyclerServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerServiceCenter == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.textCurrentLocation;
      AppCompatTextView textCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentLocation == null) {
        break missingId;
      }

      id = R.id.textDate;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine children were found.
      return new FragmentGlBookingCreateStep2Binding((LinearLayout) rootView, btnBack, btnNext,
          headerDate, headerLocation, headerServiceType, recyclerServiceCenter, scrollContainer,
          textCurrentLocation, textDate);
    }
    // The resource name, such as package:id/textDate, makes the exception say which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

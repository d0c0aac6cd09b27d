/*
 * Binds the fragment_gl_booking_create_choose_service layout, a LinearLayout root with a confirm
 * button, an empty-state layout, a RecyclerView, a NestedScrollView, a ShimmerView and a plain
 * spacer View. inflate produces the detached root, attaches it on request and forwards to bind.
 * bind finds the six children in declaration order and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.services.R;

public final class FragmentGlBookingCreateChooseServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buttonConfirm;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ShimmerView shimmerView;

  /**
   * Typed as plain View, so the layout element behind spaceKeyboard may be any view class without
   * changing this binding.
   */
  @NonNull
  public final View spaceKeyboard;

  private FragmentGlBookingCreateChooseServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonConfirm, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollContainer,
      @NonNull ShimmerView shimmerView, @NonNull View spaceKeyboard) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.scrollContainer = scrollContainer;
    this.shimmerView = shimmerView;
    this.spaceKeyboard = spaceKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlBookingCreateChooseServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlBookingCreateChooseServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the layout root rather than the parent; the manual
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gl_booking_create_choose_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlBookingCreateChooseServiceBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on a break it still holds the id that failed, e.g.
    // R.id.scrollContainer if the first three views were found.
    int id;
    missingId: {
      id = R.id.buttonConfirm;
      AppCompatTextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // Looked up under shimmering_view, not shimmerView; the field name and the id differ.
      id = R.id.shimmering_view;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.spaceKeyboard;
      View spaceKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (spaceKeyboard == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast assumes a LinearLayout root.
      return new FragmentGlBookingCreateChooseServiceBinding((LinearLayout) rootView, buttonConfirm,
          emptyLayout, recyclerView, scrollContainer, shimmerView, spaceKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

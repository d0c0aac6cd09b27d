/*
 * Binds the fragment_gl_vehicle_issue layout, whose root is a NestedScrollView, to six typed
 * fields: two HeaderView sections, a LinearLayout, a text view and two lists. One list is a
 * BaseRecyclerView and the other a plain RecyclerView. inflate creates the view tree and delegates
 * to bind. bind, which can also be called on a view inflated elsewhere, finds each child by id in
 * a fixed order and only then calls the private constructor. A missing child aborts with a
 * NullPointerException carrying its resource name, so a half-filled binding is never returned.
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

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.services.R;

public final class FragmentGlVehicleIssueBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HeaderView headerDetail;

  @NonNull
  public final HeaderView headerServices;

  @NonNull
  public final LinearLayout layoutDetail;

  /**
   * Declared as BaseRecyclerView, while recyclerServices is a plain RecyclerView, so each field
   * exposes only the API of its declared type. If the view class in the layout changes, the type
   * here must match, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BaseRecyclerView recyclerDetailImages;

  @NonNull
  public final RecyclerView recyclerServices;

  @NonNull
  public final AppCompatTextView textDetail;

  private FragmentGlVehicleIssueBinding(@NonNull NestedScrollView rootView,
      @NonNull HeaderView headerDetail, @NonNull HeaderView headerServices,
      @NonNull LinearLayout layoutDetail, @NonNull BaseRecyclerView recyclerDetailImages,
      @NonNull RecyclerView recyclerServices, @NonNull AppCompatTextView textDetail) {
    this.rootView = rootView;
    this.headerDetail = headerDetail;
    this.headerServices = headerServices;
    this.layoutDetail = layoutDetail;
    this.recyclerDetailImages = recyclerDetailImages;
    this.recyclerServices = recyclerServices;
    this.textDetail = textDetail;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlVehicleIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlVehicleIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching is done by the addView below when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gl_vehicle_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlVehicleIssueBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id still set to that view's id. headerDetail is
    // checked first, so if it and textDetail are both missing, only headerDetail is named.
    missingId: {
      id = R.id.headerDetail;
      HeaderView headerDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerDetail == null) {
        break missingId;
      }

      id = R.id.headerServices;
      HeaderView headerServices = ViewBindings.findChildViewById(rootView, id);
      if (headerServices == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.recyclerDetailImages;
      BaseRecyclerView recyclerDetailImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetailImages == null) {
        break missingId;
      }

      id = R.id.recyclerServices;
      RecyclerView recyclerServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerServices == null) {
        break missingId;
      }

      id = R.id.textDetail;
      AppCompatTextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; a layout with any other root type fails here with
      // ClassCastException.
      return new FragmentGlVehicleIssueBinding((NestedScrollView) rootView, headerDetail,
          headerServices, layoutDetail, recyclerDetailImages, recyclerServices, textDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives a service provider row typed access to its icon, title, address, distance, vMeasure,
 * favorite button, time-slot list and empty-state text. inflate(inflater) delegates to the
 * three-argument inflate with no parent. That method inflates the layout detached, optionally adds
 * it to the given parent, then calls bind(). bind() resolves the eight children in declaration
 * order and stops at the first one absent. Every field is final and set once in the private
 * constructor, which only bind() calls.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnozo.companion.services.R;

/**
 * View binding of item_gl_service_provider (one service provider row of the create step 2 list).
 */
public final class ItemGlServiceProviderBinding implements ViewBinding {
  /**
   * Root of the row; getRoot() returns it, typed as LinearLayout because bind() casts the given
   * view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final View vMeasure;

  @NonNull
  public final ImageButton imbFavorite;

  /**
   * The nested list of time slots for this provider; its adapter and layout manager are set
   * outside this class.
   */
  @NonNull
  public final RecyclerView recyclerTimeSlots;

  /**
   * Although named like a layout, the view under this id must be a TextView, or the typed lookup
   * fails.
   */
  @NonNull
  public final TextView layoutEmpty;

  private ItemGlServiceProviderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvIcon, @NonNull TextView tvTitle, @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull View vMeasure, @NonNull ImageButton imbFavorite, @NonNull RecyclerView recyclerTimeSlots, @NonNull TextView layoutEmpty) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.tvTitle = tvTitle;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.vMeasure = vMeasure;
    this.imbFavorite = imbFavorite;
    this.recyclerTimeSlots = recyclerTimeSlots;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root view are not applied until the row is added
    // to a container that supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row's own root, which is what bind() needs; attaching, when
    // requested, follows as a separate addView.
    View root = inflater.inflate(R.layout.item_gl_service_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlServiceProviderBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // Each null lookup jumps past the constructor to the error path, so no partly filled binding
    // is ever returned.
    missingId: {
      id = R.id.imvIcon;
      // The search runs through rootView's children, so the same id used in another row or screen
      // does not interfere.
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.vMeasure;
      View vMeasure = ViewBindings.findChildViewById(rootView, id);
      if (vMeasure == null) {
        break missingId;
      }

      id = R.id.imbFavorite;
      ImageButton imbFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imbFavorite == null) {
        break missingId;
      }

      id = R.id.recyclerTimeSlots;
      RecyclerView recyclerTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTimeSlots == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      TextView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // Runs only after all eight lookups found their views; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemGlServiceProviderBinding((LinearLayout) rootView, imvIcon, tvTitle, tvAddress, tvDistance, vMeasure, imbFavorite, recyclerTimeSlots, layoutEmpty);
    }
    // The numeric id is converted to its full resource name so the exception message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

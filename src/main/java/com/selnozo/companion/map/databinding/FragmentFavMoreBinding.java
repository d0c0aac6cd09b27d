/*
 * Binds the fragment_fav_more layout, a RelativeLayout root holding a RecyclerView with id
 * rv_places. The inflate overloads produce a detached root, attach it only on request, and pass it
 * to bind. bind either wraps the root together with that list or throws a NullPointerException
 * naming rv_places when it is not found below the root.
 */
package com.selnozo.companion.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.map.R;

public final class FragmentFavMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPlaces;

  private FragmentFavMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPlaces) {
    this.rootView = rootView;
    this.rvPlaces = rvPlaces;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives the RelativeLayout root itself. Adding it
    // to parent is a separate step.
    View root = inflater.inflate(R.layout.fragment_fav_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavMoreBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // There is a single required child, so a miss can only ever report rv_places.
    missingId: {
      id = R.id.rv_places;
      RecyclerView rvPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaces == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and any other type throws a ClassCastException at this
      // cast.
      return new FragmentFavMoreBinding((RelativeLayout) rootView, rvPlaces);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_variant_discover layout, whose root is a NestedScrollView, to two typed
 * fields: a note text and a RecyclerView. inflate creates the tree detached, adds it to the parent
 * if asked, and calls bind. bind finds both views by id or throws naming the absent one.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class FragmentVariantDiscoverBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final RecyclerView viewDiscover;

  /**
   * Private, so instances only come from bind with both views already found.
   */
  private FragmentVariantDiscoverBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView tvNote, @NonNull RecyclerView viewDiscover) {
    this.rootView = rootView;
    this.tvNote = tvNote;
    this.viewDiscover = viewDiscover;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVariantDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVariantDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the NestedScrollView root itself, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.fragment_variant_discover, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVariantDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the two lookups, so if tvNote is found and viewDiscover is not, the
    // error names viewDiscover.
    missingId: {
      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.viewDiscover;
      RecyclerView viewDiscover = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscover == null) {
        break missingId;
      }

      // The cast requires the bound view to be a NestedScrollView rather than a LinearLayout.
      return new FragmentVariantDiscoverBinding((NestedScrollView) rootView, tvNote, viewDiscover);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_user_guide layout, a LinearLayout root with eight required children, to
 * public fields. The children are a search row (left icon, text input, right button, container), a
 * list inside a swipe-refresh container, and two content panels. inflate creates the tree without
 * attaching, adds it to the parent on request, and passes it to bind. bind resolves each id in
 * order and either returns a filled binding or throws for the first one missing.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.base.ui.widget.refresh.VFSwipeRefreshLayout;
import com.selnozo.companion.services.R;

public final class FragmentUserGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All eight view fields are final and set only in the constructor. Once a binding exists, none
   * of them can be null.
   */
  @NonNull
  public final ImageView icSearchLeft;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final VFSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout viewComingSoon;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Parameter order follows the field order; bind passes the views in exactly this sequence.
   */
  private FragmentUserGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icSearchLeft, @NonNull EditText inputText,
      @NonNull BaseRecyclerView recyclerView, @NonNull ImageButton rightButton,
      @NonNull ConstraintLayout searchView, @NonNull VFSwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout viewComingSoon, @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.icSearchLeft = icSearchLeft;
    this.inputText = inputText;
    this.recyclerView = recyclerView;
    this.rightButton = rightButton;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewComingSoon = viewComingSoon;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case. Attaching is handled below only when the caller
    // asked for it.
    View root = inflater.inflate(R.layout.fragment_user_guide, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserGuideBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one failure exit. Because id is set just before each lookup, a missing
    // viewContent, the last one checked, still reports viewContent and not an earlier view.
    missingId: {
      id = R.id.icSearchLeft;
      ImageView icSearchLeft = ViewBindings.findChildViewById(rootView, id);
      if (icSearchLeft == null) {
        break missingId;
      }

      id = R.id.inputText;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // The field is called recyclerView, but the view it binds carries the id rcvUserGuide.
      id = R.id.rcvUserGuide;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightButton;
      ImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.search_view;
      ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      VFSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.viewComingSoon;
      LinearLayout viewComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (viewComingSoon == null) {
        break missingId;
      }

      id = R.id.viewContent;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // bind also requires the root itself to be a LinearLayout, enforced by this cast.
      return new FragmentUserGuideBinding((LinearLayout) rootView, icSearchLeft, inputText,
          recyclerView, rightButton, searchView, swipeRefreshLayout, viewComingSoon, viewContent);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

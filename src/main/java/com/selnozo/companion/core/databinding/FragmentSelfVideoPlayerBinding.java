/*
 * Holds a RelativeLayout root and its one ViewVideoPlayer child, so callers get typed access to
 * the player without searching for it themselves. Both inflate overloads build the
 * fragment_self_video_player tree and pass it to bind. bind either returns a new binding or throws
 * with the name of the missing id.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.utils.video.ViewVideoPlayer;

public final class FragmentSelfVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewVideoPlayer viewPlayer;

  /**
   * Private, so the only way in is through bind, which has already checked that viewPlayer exists.
   */
  private FragmentSelfVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewVideoPlayer viewPlayer) {
    this.rootView = rootView;
    this.viewPlayer = viewPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so it can supply layout params; attachToRoot is false, so the view
    // is attached only by the addView below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_self_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfVideoPlayerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.viewPlayer;
      ViewVideoPlayer viewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new FragmentSelfVideoPlayerBinding((RelativeLayout) rootView, viewPlayer);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

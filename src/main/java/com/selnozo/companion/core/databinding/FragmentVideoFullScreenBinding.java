/*
 * Wraps a full-screen layout whose LinearLayout root is exposed twice, as the root and as
 * container, alongside a media3 PlayerView. The inflate overloads inflate
 * fragment_video_full_screen and call bind. In bind, the player is the only child that is looked
 * up by id; a missing player raises an exception with its resource name.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;

public final class FragmentVideoFullScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PlayerView videoPlayerFullScreen;

  /**
   * Called only from bind, where rootView and container are the same object.
   */
  private FragmentVideoFullScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull PlayerView videoPlayerFullScreen) {
    this.rootView = rootView;
    this.container = container;
    this.videoPlayerFullScreen = videoPlayerFullScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that attaching happens only in the branch below, and
    // only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_video_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFullScreenBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // container is the root itself, so it needs no lookup and cannot be missing. A root that is
      // not a LinearLayout throws ClassCastException here before any id is set.
      LinearLayout container = (LinearLayout) rootView;

      // This is the only lookup that can send control to the error path, so id is always assigned
      // there.
      id = R.id.videoPlayerFullScreen;
      PlayerView videoPlayerFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerFullScreen == null) {
        break missingId;
      }

      return new FragmentVideoFullScreenBinding((LinearLayout) rootView, container,
          videoPlayerFullScreen);
    }
    // Reports the player's id by resource name, since it is the only id that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

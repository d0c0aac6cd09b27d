/*
 * Wraps the email communication layout, whose one required child is the marketing CustomItemView:
 * inflate builds the layout and bind finds that view or throws, naming its id.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomItemView;
import com.selnozo.settings.R;

public final class FragmentEmailCommunicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding exposes; it is found under the root by R.id.itemEmailMarketing.
   */
  @NonNull
  public final CustomItemView itemEmailMarketing;

  private FragmentEmailCommunicationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomItemView itemEmailMarketing) {
    this.rootView = rootView;
    this.itemEmailMarketing = itemEmailMarketing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so parent only shapes layout params; adding to parent happens only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_email_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailCommunicationBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup runs, so on failure id is always R.id.itemEmailMarketing.
    missingId: {
      id = R.id.itemEmailMarketing;
      CustomItemView itemEmailMarketing = ViewBindings.findChildViewById(rootView, id);
      if (itemEmailMarketing == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here.
      return new FragmentEmailCommunicationBinding((LinearLayout) rootView, itemEmailMarketing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

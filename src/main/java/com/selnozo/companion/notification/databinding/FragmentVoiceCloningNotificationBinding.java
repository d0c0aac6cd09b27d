/*
 * Holds typed references to the views of the voice cloning notification layout: a LinearLayout
 * root and four AppCompatTextView children for content, the go-to-voice-cloning text, time and
 * title. Callers either inflate the layout through one of the inflate overloads, which always end
 * in bind, or pass an already inflated view straight to bind. bind looks up each child by id in a
 * fixed order and stops at the first one that is absent, so a constructed instance never holds a
 * null view.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.notification.R;

public final class FragmentVoiceCloningNotificationBinding implements ViewBinding {
  private final LinearLayout root;

  public final AppCompatTextView content;

  public final AppCompatTextView tvGoToVoiceCloning;

  public final AppCompatTextView time;

  public final AppCompatTextView title;

  private FragmentVoiceCloningNotificationBinding(LinearLayout root,
      AppCompatTextView content, AppCompatTextView tvGoToVoiceCloning,
      AppCompatTextView time, AppCompatTextView title) {
    this.root = root;
    this.content = content;
    this.tvGoToVoiceCloning = tvGoToVoiceCloning;
    this.time = time;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static FragmentVoiceCloningNotificationBinding inflate(LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  public static FragmentVoiceCloningNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params;
    // the view joins the parent below, and passing attachToParent true with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.fragment_voice_cloning_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVoiceCloningNotificationBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing;
    // for example, if tvTime is absent, content and tvGoToVoiceCloning are found and the break
    // leaves id at R.id.tvTime for the message.
    missingId: {
      id = R.id.tvContent;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvGoToVoiceCloning;
      AppCompatTextView tvGoToVoiceCloning = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToVoiceCloning == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentVoiceCloningNotificationBinding((LinearLayout) rootView, content,
          tvGoToVoiceCloning, time, title);
    }
    // Only reached through a break, so id always refers to the first missing view, turned into its
    // resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

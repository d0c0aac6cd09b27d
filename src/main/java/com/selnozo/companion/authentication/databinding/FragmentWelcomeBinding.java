/*
 * Gives typed access to the fragment_welcome layout, whose RelativeLayout root holds a TextView,
 * two TransitionButtons, an ImageView, an AppCompatTextView and two LinearLayout sections. inflate
 * loads the layout, attaches it only when asked, and passes the root to bind. bind resolves the
 * seven children by id in order and throws on the first one that is absent. Every field is final
 * and non-null once construction succeeds.
 */
package com.selnozo.companion.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.authentication.R;
import com.selnozo.companion.core.base.ui.widget.transitionbutton.TransitionButton;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGuestMode;

  @NonNull
  public final TransitionButton btnLogin;

  @NonNull
  public final TransitionButton btnSignUp;

  @NonNull
  public final ImageView imgAva;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final LinearLayout viewUserExist;

  @NonNull
  public final LinearLayout viewUserUnknown;

  /**
   * Private, so an instance exists only after bind has found all seven children.
   */
  private FragmentWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGuestMode,
      @NonNull TransitionButton btnLogin, @NonNull TransitionButton btnSignUp,
      @NonNull ImageView imgAva, @NonNull AppCompatTextView tvUserName,
      @NonNull LinearLayout viewUserExist, @NonNull LinearLayout viewUserUnknown) {
    this.rootView = rootView;
    this.btnGuestMode = btnGuestMode;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.imgAva = imgAva;
    this.tvUserName = tvUserName;
    this.viewUserExist = viewUserExist;
    this.viewUserUnknown = viewUserUnknown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and gets no params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the RelativeLayout root itself. addView below attaches it when
    // the flag is set.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If viewUserExist and viewUserUnknown are both absent, the first five lookups succeed and the
    // sixth breaks out with id set to viewUserExist. The seventh lookup never runs, so only
    // viewUserExist is reported.
    missingId: {
      id = R.id.btn_guest_mode;
      TextView btnGuestMode = ViewBindings.findChildViewById(rootView, id);
      if (btnGuestMode == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TransitionButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      TransitionButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.imgAva;
      ImageView imgAva = ViewBindings.findChildViewById(rootView, id);
      if (imgAva == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewUserExist;
      LinearLayout viewUserExist = ViewBindings.findChildViewById(rootView, id);
      if (viewUserExist == null) {
        break missingId;
      }

      id = R.id.viewUserUnknown;
      LinearLayout viewUserUnknown = ViewBindings.findChildViewById(rootView, id);
      if (viewUserUnknown == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentWelcomeBinding((RelativeLayout) rootView, btnGuestMode, btnLogin, btnSignUp,
          imgAva, tvUserName, viewUserExist, viewUserUnknown);
    }
    // Converts the id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

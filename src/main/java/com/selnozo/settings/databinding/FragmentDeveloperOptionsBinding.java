/*
 * Gives typed access to the developer options screen's four image buttons and one switch, so
 * callers skip repeated id lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind finds each view or throws at once, then hands them all to the private constructor.
 * The constructor sets every field exactly once, and getRoot returns the root that bind received.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.settings.R;

public final class FragmentDeveloperOptionsBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a layout whose root is another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final ImageButton btnTerminal;

  @NonNull
  public final ImageButton btnTestPush;

  @NonNull
  public final SwitchCompat swTooltip;

  private FragmentDeveloperOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClear, @NonNull ImageButton btnSend, @NonNull ImageButton btnTerminal,
      @NonNull ImageButton btnTestPush, @NonNull SwitchCompat swTooltip) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSend = btnSend;
    this.btnTerminal = btnTerminal;
    this.btnTestPush = btnTestPush;
    this.swTooltip = swTooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent layout params and stays detached until the caller
   * adds it.
   */
  @NonNull
  public static FragmentDeveloperOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeveloperOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent, while
    // adding the view happens only on the next line, when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_developer_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeveloperOptionsBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so after a break the exception names the first view
    // that was not found.
    int id;
    // Each null result breaks out of this labeled block, and the return inside it runs only once
    // all five views are found. If btn_send is absent, id is still R.id.btn_send when the block
    // exits, and btn_terminal is never looked up.
    missingId: {
      id = R.id.btn_clear;
      ImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_terminal;
      ImageButton btnTerminal = ViewBindings.findChildViewById(rootView, id);
      if (btnTerminal == null) {
        break missingId;
      }

      id = R.id.btn_test_push;
      ImageButton btnTestPush = ViewBindings.findChildViewById(rootView, id);
      if (btnTestPush == null) {
        break missingId;
      }

      id = R.id.sw_tooltip;
      SwitchCompat swTooltip = ViewBindings.findChildViewById(rootView, id);
      if (swTooltip == null) {
        break missingId;
      }

      return new FragmentDeveloperOptionsBinding((LinearLayout) rootView, btnClear, btnSend,
          btnTerminal, btnTestPush, swTooltip);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the auto-renew view, made up of a label, a frequency text and a VsmSwitch, all found as
 * children of a root view. inflate adds the layout's contents directly into the given parent and
 * then binds that parent. As a result, the root of this binding is the caller's container rather
 * than a view of its own.
 */
package com.selnozo.companion.feature.subscriptionplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.feature.subscriptionplan.R;
import com.eldarex.uikit.vsmswitch.VsmSwitch;

public final class ViewAutoRenewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView labelAutoRenew;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final VsmSwitch viewSwitch;

  private ViewAutoRenewBinding(@NonNull View rootView, @NonNull TextView labelAutoRenew,
      @NonNull TextView tvFrequency, @NonNull VsmSwitch viewSwitch) {
    this.rootView = rootView;
    this.labelAutoRenew = labelAutoRenew;
    this.tvFrequency = tvFrequency;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoRenewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotations are not enforced at run time, so this check turns a null parent into an
    // immediate NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. That is why parent, not the return value, is bound next.
    inflater.inflate(R.layout.view_auto_renew, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAutoRenewBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in this order. The first missing view ends the block, leaving id set
    // to that view's ID for the error message.
    missingId: {
      id = R.id.label_auto_renew;
      TextView labelAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (labelAutoRenew == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.viewSwitch;
      VsmSwitch viewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type works as the root here.
      return new ViewAutoRenewBinding(rootView, labelAutoRenew, tvFrequency, viewSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

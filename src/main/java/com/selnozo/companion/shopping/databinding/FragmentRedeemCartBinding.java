/*
 * Gives typed access to the fragment_redeem_cart layout: a RelativeLayout root with an empty-state
 * group made of a LinearLayout, an ImageView and two text views. inflate creates the tree and
 * passes it to bind, which looks up the four children in order. If any is missing, bind throws
 * naming that id, so every field of a returned binding is set.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;

public final class FragmentRedeemCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView imvEmpty;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  private FragmentRedeemCartBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout emptyView, @NonNull ImageView imvEmpty,
      @NonNull AppCompatTextView tvEmptyMessage, @NonNull AppCompatTextView tvEmptyTitle) {
    this.root = root;
    this.emptyView = emptyView;
    this.imvEmpty = imvEmpty;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRedeemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; when attachToParent is true the
    // add below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_redeem_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemCartBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // A missing view breaks out with id still set; empty_view is checked first, so it is reported
    // even if the later ids are also absent.
    missingId: {
      // These layout ids use underscores, unlike the field names, so error messages show names
      // such as "package:id/empty_view".
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imv_empty;
      ImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      AppCompatTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      AppCompatTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new FragmentRedeemCartBinding((RelativeLayout) rootView, emptyView, imvEmpty,
          tvEmptyMessage, tvEmptyTitle);
    }
    // The message uses the underscore resource name of the failed id, for example
    // "package:id/tv_empty_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

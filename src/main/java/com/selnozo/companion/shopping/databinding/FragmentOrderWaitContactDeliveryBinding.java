/*
 * Gives typed access to the fragment_order_wait_contact_delivery layout: two BaseRecyclerView
 * lists, a text view and a LinearLayout under a NestedScrollView root. inflate creates the tree
 * and hands it to bind, which looks up the four children in a fixed order. A missing child makes
 * bind throw, naming the id, so a returned binding has every field set.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.shopping.R;

public final class FragmentOrderWaitContactDeliveryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final BaseRecyclerView rcvAddressDeliverContact;

  @NonNull
  public final BaseRecyclerView rcvAddressSignContact;

  @NonNull
  public final AppCompatTextView tvWaitSignContactDesc;

  @NonNull
  public final LinearLayout viewAddressDeliverContact;

  /**
   * Private, reached only from bind once all four children have been found.
   */
  private FragmentOrderWaitContactDeliveryBinding(@NonNull NestedScrollView root,
      @NonNull BaseRecyclerView rcvAddressDeliverContact,
      @NonNull BaseRecyclerView rcvAddressSignContact, @NonNull AppCompatTextView tvWaitSignContactDesc,
      @NonNull LinearLayout viewAddressDeliverContact) {
    this.root = root;
    this.rcvAddressDeliverContact = rcvAddressDeliverContact;
    this.rcvAddressSignContact = rcvAddressSignContact;
    this.tvWaitSignContactDesc = tvWaitSignContactDesc;
    this.viewAddressDeliverContact = viewAddressDeliverContact;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOrderWaitContactDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderWaitContactDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; the
    // attach step that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_wait_contact_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id not found among rootView's descendants; with both recycler views
   * missing, rcvAddressDeliverContact is the one reported.
   */
  @NonNull
  public static FragmentOrderWaitContactDeliveryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Breaking out skips the return and leaves id at the failed lookup for the error message.
    missingId: {
      id = R.id.rcvAddressDeliverContact;
      BaseRecyclerView rcvAddressDeliverContact = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddressDeliverContact == null) {
        break missingId;
      }

      id = R.id.rcvAddressSignContact;
      BaseRecyclerView rcvAddressSignContact = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddressSignContact == null) {
        break missingId;
      }

      id = R.id.tvWaitSignContactDesc;
      AppCompatTextView tvWaitSignContactDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitSignContactDesc == null) {
        break missingId;
      }

      id = R.id.viewAddressDeliverContact;
      LinearLayout viewAddressDeliverContact = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressDeliverContact == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for a layout whose root is not a
      // NestedScrollView.
      return new FragmentOrderWaitContactDeliveryBinding((NestedScrollView) rootView,
          rcvAddressDeliverContact, rcvAddressSignContact, tvWaitSignContactDesc,
          viewAddressDeliverContact);
    }
    // Converts the id into its resource name so the exception names the view, for example
    // "package:id/tvWaitSignContactDesc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

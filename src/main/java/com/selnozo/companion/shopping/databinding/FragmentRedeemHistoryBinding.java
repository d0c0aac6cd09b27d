/*
 * Gives typed access to the fragment_redeem_history layout: a LinearLayout root holding one
 * BaseRecyclerView. inflate builds the tree and bind finds the list by id, then passes it and the
 * cast root to the private constructor. A missing list makes bind throw instead of returning a
 * binding.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.shopping.R;

public final class FragmentRedeemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final BaseRecyclerView rvRedeemHistory;

  private FragmentRedeemHistoryBinding(@NonNull LinearLayout root,
      @NonNull BaseRecyclerView rvRedeemHistory) {
    this.root = root;
    this.rvRedeemHistory = rvRedeemHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached below when asked, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_redeem_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Only rvRedeemHistory is looked up, so it is the only id this error path can report.
    missingId: {
      id = R.id.rvRedeemHistory;
      BaseRecyclerView rvRedeemHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvRedeemHistory == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentRedeemHistoryBinding((LinearLayout) rootView, rvRedeemHistory);
    }
    // Resolves the id to a name so the exception message reads "Missing required view with ID:
    // package:id/rvRedeemHistory".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

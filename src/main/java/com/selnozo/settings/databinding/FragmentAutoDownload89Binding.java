/*
 * Binds a layout whose only tracked child is a RecyclerView, under a LinearLayout root. bind looks
 * that child up and throws a NullPointerException naming the id if it is absent. inflate loads the
 * layout, optionally attaches it, and passes it to bind.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.settings.R;

public final class FragmentAutoDownload89Binding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final RecyclerView rcvListItem;

  private FragmentAutoDownload89Binding(LinearLayout rootLayout,
      RecyclerView rcvListItem) {
    this.rootLayout = rootLayout;
    this.rcvListItem = rcvListItem;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static FragmentAutoDownload89Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the root is added to parent afterwards,
   * so parent must then be non-null.
   */
  public static FragmentAutoDownload89Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auto_download_89, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAutoDownload89Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rcvListItem;
      RecyclerView rcvListItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvListItem == null) {
        break missingId;
      }

      // Succeeds only if the root is a LinearLayout; any other root type throws ClassCastException
      // on this cast.
      return new FragmentAutoDownload89Binding((LinearLayout) rootView, rcvListItem);
    }
    // Reached only through the break above, so id still holds the rcvListItem id and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

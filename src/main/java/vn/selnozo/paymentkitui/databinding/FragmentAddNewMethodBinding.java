/*
 * Binds the fragment_add_new_method layout, whose FrameLayout root holds a single required list,
 * rcvList. Inflation feeds into bind, which either returns a binding holding that list or throws
 * and names the list's ID.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import vn.selnozo.paymentkitui.R;

public final class FragmentAddNewMethodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseRecyclerView rcvList;

  private FragmentAddNewMethodBinding(@NonNull FrameLayout rootView,
      @NonNull BaseRecyclerView rcvList) {
    this.rootView = rootView;
    this.rcvList = rcvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only lends layout parameters;
    // attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_add_new_method, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewMethodBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, the block has a single exit: a null lookup breaks to the
    // exception, and otherwise the binding is built.
    missingId: {
      id = R.id.rcvList;
      BaseRecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout must use one as its top element.
      return new FragmentAddNewMethodBinding((FrameLayout) rootView, rcvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

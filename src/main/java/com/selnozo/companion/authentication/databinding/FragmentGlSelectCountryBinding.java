/*
 * Binds the fragment_gl_select_country layout, whose root is a LinearLayout, to typed fields for
 * its save button and its country list. inflate builds the tree and calls bind, which looks up
 * those two children by ID in order. The root is exposed both through getRoot and as layoutRoot. A
 * missing child raises a NullPointerException naming its ID.
 */
package com.selnozo.companion.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.authentication.R;

public final class FragmentGlSelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final RecyclerView rcvListCountry;

  @NonNull
  public final LinearLayout layoutRoot;

  private FragmentGlSelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull RecyclerView rcvListCountry,
      @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rcvListCountry = rcvListCountry;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lets the inflater build the root's layout parameters; attachToParent set
    // to true requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_gl_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlSelectCountryBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being searched, so a break out of this block leaves the failing ID for the
    // error message.
    missingId: {
      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rcvListCountry;
      RecyclerView rcvListCountry = ViewBindings.findChildViewById(rootView, id);
      if (rcvListCountry == null) {
        break missingId;
      }

      // The cast runs after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      return new FragmentGlSelectCountryBinding((LinearLayout) rootView, btnSave, rcvListCountry,
          layoutRoot);
    }
    // Reached only through a break; a missing rcvListCountry gives a message ending in
    // ":id/rcvListCountry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a selected sub-service row: title, description, a delete image and a list of the user's
 * images. Either inflate() path ends in bind(), which checks the four children in order and
 * refuses to build an instance while any is missing. The one-argument inflate passes a null parent
 * and no attaching to the three-argument one.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnozo.companion.services.R;

/**
 * View binding of item_gl_service_selected (one selected sub-service row of the create step 1).
 */
public final class ItemGlServiceSelectedBinding implements ViewBinding {
  /**
   * Exposed through getRoot(); stored as LinearLayout because bind() casts the given root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final RecyclerView recyclerUserImages;

  private ItemGlServiceSelectedBinding(@NonNull LinearLayout rootView, @NonNull TextView textTitle, @NonNull TextView textDescription, @NonNull ImageView buttonDelete, @NonNull RecyclerView recyclerUserImages) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textDescription = textDescription;
    this.buttonDelete = buttonDelete;
    this.recyclerUserImages = recyclerUserImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlServiceSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not converted to layout parameters
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlServiceSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row itself; with attaching, LayoutInflater would
    // return the parent and bind() would search the wrong tree.
    View root = inflater.inflate(R.layout.item_gl_service_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlServiceSelectedBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // id is overwritten before each lookup, so when control leaves this block it names the view
    // that was not found.
    missingId: {
      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      ImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.recyclerUserImages;
      // The user-image list must be a RecyclerView; a different view under this id makes the typed
      // lookup fail.
      RecyclerView recyclerUserImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUserImages == null) {
        break missingId;
      }

      // Reached only when all four views exist; a non-LinearLayout root fails here with
      // ClassCastException.
      return new ItemGlServiceSelectedBinding((LinearLayout) rootView, textTitle, textDescription, buttonDelete, recyclerUserImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the id's full package:type/entry name, read through rootView's
    // Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

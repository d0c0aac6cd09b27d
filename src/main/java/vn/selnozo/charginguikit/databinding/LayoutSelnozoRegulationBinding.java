/*
 * Wraps an already-inflated layout whose root is a LinearLayoutCompat and exposes one required
 * image button. bind is the only way to build an instance: it finds the button by id and reuses
 * the root itself as container.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class LayoutSelnozoRegulationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnRegulation;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Only bind calls this, and it passes the same object as both rootView and container.
   */
  private LayoutSelnozoRegulationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnRegulation, @NonNull LinearLayoutCompat container) {
    this.rootView = rootView;
    this.btnRegulation = btnRegulation;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelnozoRegulationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_regulation;
      // The lookup searches the root's children, so btn_regulation must sit below the root and not
      // on it.
      AppCompatImageView btnRegulation = ViewBindings.findChildViewById(rootView, id);
      if (btnRegulation == null) {
        break missingId;
      }

      // The root itself is the container, so it needs no lookup. A root of any other type fails
      // this cast with ClassCastException.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      return new LayoutSelnozoRegulationBinding((LinearLayoutCompat) rootView, btnRegulation,
          container);
    }
    // id still holds R.id.btn_regulation, so the message shows that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

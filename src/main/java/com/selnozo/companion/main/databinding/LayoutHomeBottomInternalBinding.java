/*
 * Binds two text views of a layout that is inflated straight into a caller-supplied parent, so the
 * parent itself becomes the binding root. inflate adds the layout's views under parent and then
 * hands parent to bind. bind finds both text views by id or throws, naming the one that is
 * missing.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.main.R;

public final class LayoutHomeBottomInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvMarketingName;

  @NonNull
  public final AppCompatTextView tvOdo;

  private LayoutHomeBottomInternalBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvMarketingName, @NonNull AppCompatTextView tvOdo) {
    this.rootView = rootView;
    this.tvMarketingName = tvMarketingName;
    this.tvOdo = tvOdo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBottomInternalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at run time despite the annotation, because the views must be attached
    // somewhere for bind to search them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind below searches parent
    // rather than a separate inflated root.
    inflater.inflate(R.layout.layout_home_bottom_internal, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeBottomInternalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_marketing_name is checked before tv_odo, so if both are absent the exception names
      // tv_marketing_name.
      id = R.id.tv_marketing_name;
      AppCompatTextView tvMarketingName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingName == null) {
        break missingId;
      }

      id = R.id.tv_odo;
      AppCompatTextView tvOdo = ViewBindings.findChildViewById(rootView, id);
      if (tvOdo == null) {
        break missingId;
      }

      return new LayoutHomeBottomInternalBinding(rootView, tvMarketingName, tvOdo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout fragment_service_no_car: two LocalizeTextView views, one LinearLayout and the
 * RelativeLayout root. The inflate overloads build the view tree and delegate to bind, which
 * requires each of the three ids in turn and only then calls the private constructor, so all
 * public fields are non-null in any instance. An absent id ends binding with a
 * NullPointerException that names it.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.main.R;

public final class FragmentServiceNoCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LocalizeTextView btnScheduleService;

  @NonNull
  public final LinearLayout noCarServiceNavigation;

  @NonNull
  public final LocalizeTextView textDes;

  private FragmentServiceNoCarBinding(@NonNull RelativeLayout rootView,
      @NonNull LocalizeTextView btnScheduleService,
      @NonNull LinearLayout noCarServiceNavigation, @NonNull LocalizeTextView textDes) {
    this.rootView = rootView;
    this.btnScheduleService = btnScheduleService;
    this.noCarServiceNavigation = noCarServiceNavigation;
    this.textDes = textDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceNoCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and its layout attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceNoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent for LayoutParams only. Attaching, if requested, is done on the next lines so
    // that the return value stays the inflated root.
    View root = inflater.inflate(R.layout.fragment_service_no_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceNoCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Ids mix camel and snake case, and each must match the layout exactly. For example, if
    // textDes is absent, the first two lookups succeed, id is R.id.textDes at the break, and the
    // error names textDes.
    missingId: {
      id = R.id.btnScheduleService;
      LocalizeTextView btnScheduleService = ViewBindings.findChildViewById(rootView, id);
      if (btnScheduleService == null) {
        break missingId;
      }

      id = R.id.no_car_service_navigation;
      LinearLayout noCarServiceNavigation = ViewBindings.findChildViewById(rootView, id);
      if (noCarServiceNavigation == null) {
        break missingId;
      }

      id = R.id.textDes;
      LocalizeTextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      return new FragmentServiceNoCarBinding((RelativeLayout) rootView, btnScheduleService,
          noCarServiceNavigation, textDes);
    }
    // Only a break reaches this point, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the title and plug container views of the charging-station plugs
 * layout. inflate attaches the layout to the given parent and binds that parent, so the root is
 * the parent itself. bind checks the title first and then the container, and throws with the
 * resource name of whichever is absent first.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.feature.navigation.R;

public final class ViewChargingStationPlugsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LocalizeTextView tvTitle;

  @NonNull
  public final LinearLayout viewPlugContainer;

  private ViewChargingStationPlugsBinding(@NonNull View rootView,
      @NonNull LocalizeTextView tvTitle, @NonNull LinearLayout viewPlugContainer) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewPlugContainer = viewPlugContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChargingStationPlugsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since the annotation does not stop one at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_charging_station_plugs, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChargingStationPlugsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the ID currently being looked up, so after a break it identifies the missing
      // view; if only the container is absent, the message names view_plug_container.
      id = R.id.tv_title;
      LocalizeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_plug_container;
      LinearLayout viewPlugContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPlugContainer == null) {
        break missingId;
      }

      return new ViewChargingStationPlugsBinding(rootView, tvTitle, viewPlugContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

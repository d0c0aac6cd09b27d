/*
 * Base FrameLayout that gives ChargingStationDetailView its dependencies while it is being built.
 * The constructor calls inject(), which takes the component from a lazily created
 * ViewComponentManager, casts it to ChargingStationDetailView_GeneratedInjector and injects this
 * view. The injected flag turns any later inject() call into a no-op.
 */
package com.selnozo.companion.feature.navigation.presentation.placedetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChargingStationDetailView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_ChargingStationDetailView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call to inject() during injection
      // returns at once instead of injecting twice.
      injected = true;
      ((ChargingStationDetailView_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ChargingStationDetailView>unsafeCast(this));
    }
  }
}

/*
 * Base ConstraintLayout for GLChargingStationDetailView that injects the view's dependencies from
 * its constructor. inject() gets the component through componentManager(), which makes the
 * ViewComponentManager on first use and then reuses it. It casts that component to
 * GLChargingStationDetailView_GeneratedInjector and passes this view to it.
 */
package com.selnozo.companion.feature.navigation.presentation.placedetail;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GLChargingStationDetailView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_GLChargingStationDetailView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Called right after super(), so the dependencies are set by the time this constructor
    // returns.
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
      // The flag is raised first, so repeat or re-entrant calls skip injection.
      injected = true;
      ((GLChargingStationDetailView_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<GLChargingStationDetailView>unsafeCast(this));
    }
  }
}

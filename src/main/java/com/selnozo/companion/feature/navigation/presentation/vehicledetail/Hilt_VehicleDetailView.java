/*
 * Base ConstraintLayout for VehicleDetailView that injects the view's fields through Hilt while it
 * is being constructed. The constructor calls inject. inject builds a ViewComponentManager on
 * first use, casts its component to VehicleDetailView_GeneratedInjector and passes this view in.
 * The injected flag keeps injection to one run per instance.
 */
package com.selnozo.companion.feature.navigation.presentation.vehicledetail;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VehicleDetailView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_VehicleDetailView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs before the subclass constructor body and its field initializers, so a subclass field
    // that is injected here must not have an initializer, or that initializer would overwrite the
    // injected value.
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
      // No lock guards this lazy creation, unlike the fragment base classes.
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a call to inject made during injection does
      // nothing.
      injected = true;
      ((VehicleDetailView_GeneratedInjector) generatedComponent()).injectVehicleDetailView(UnsafeCasts.<VehicleDetailView>unsafeCast(this));
    }
  }
}

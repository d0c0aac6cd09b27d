/*
 * Base ConstraintLayout for PlaceDetailView whose constructor runs inject(). inject() gets the
 * view component from a ViewComponentManager built on first access, casts it to
 * PlaceDetailView_GeneratedInjector and injects this view. Because the manager is kept in a field,
 * each later call to generatedComponent() asks the same manager.
 */
package com.selnozo.companion.feature.navigation.presentation.placedetail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlaceDetailView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_PlaceDetailView(Context context, AttributeSet attrs) {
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
    // Checking and setting the flag before injecting makes every later call skip injection.
    if (!injected) {
      injected = true;
      ((PlaceDetailView_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<PlaceDetailView>unsafeCast(this));
    }
  }
}

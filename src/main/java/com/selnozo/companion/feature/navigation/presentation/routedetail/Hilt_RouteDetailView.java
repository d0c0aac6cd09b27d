/*
 * Base LinearLayout for RouteDetailView that injects the view's fields during construction.
 * inject() gets the component through a ViewComponentManager that componentManager() creates
 * lazily and keeps in a field. It casts the component to RouteDetailView_GeneratedInjector and
 * injects this view, and the injected flag stops it from running twice.
 */
package com.selnozo.companion.feature.navigation.presentation.routedetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RouteDetailView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_RouteDetailView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs right after super(), so the fields are set by the time this constructor returns.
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
      injected = true;
      ((RouteDetailView_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<RouteDetailView>unsafeCast(this));
    }
  }
}

/*
 * Base RelativeLayout for ToolbarMap that injects the widget's fields through Hilt during
 * construction. The constructor calls inject. inject builds a ViewComponentManager on first use
 * and hands this widget to ToolbarMap_GeneratedInjector. The injected flag stops a second run.
 */
package com.selnozo.companion.feature.navigation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ToolbarMap extends RelativeLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_ToolbarMap(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs before ToolbarMap's own field initializers, so injected fields there must not have
    // initializers, or those initializers would overwrite the injected values.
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
      // The flag is set before the injector call, so a call to inject made during injection does
      // nothing.
      injected = true;
      ((ToolbarMap_GeneratedInjector) generatedComponent()).injectToolbarMap(UnsafeCasts.<ToolbarMap>unsafeCast(this));
    }
  }
}

/*
 * Base class that fills ListPlaceView's injected fields as soon as the view is constructed. The
 * constructor calls inject, which gets the view's Hilt component through a ViewComponentManager
 * created on first use. It then passes the view, cast to ListPlaceView, to that component's
 * injectListPlaceView method.
 */
package com.selnozo.companion.feature.navigation.presentation.listplace;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ListPlaceView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Guards inject so the component is asked to inject this view at most once.
   */
  private boolean injected;

  Hilt_ListPlaceView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection runs inside this superclass constructor, so ListPlaceView's own field initializers
    // and constructor body run afterwards. A field initializer there that assigns an injected
    // field would replace the injected value.
    inject();
  }

  public final ViewComponentManager componentManager() {
    // Created on the first call and reused after that, so later calls return the same manager and
    // therefore the same component.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * A subclass can override this to supply another manager; componentManager keeps whatever it
   * returns.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag is set before the component call, so a repeated inject call does nothing. An
    // injection that throws is also not retried.
    if (!injected) {
      injected = true;
      ((ListPlaceView_GeneratedInjector) generatedComponent()).injectListPlaceView(UnsafeCasts.<ListPlaceView>unsafeCast(this));
    }
  }
}

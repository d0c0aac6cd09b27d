/*
 * Injects TripHistoryActivity's dependencies once its context becomes available. The constructor
 * registers a listener, the listener calls inject, and inject gets the activity's component
 * through GeneratedComponentManagerHolder and passes the activity to
 * TripHistoryActivity_GeneratedInjector.
 */
package com.selnozo.companion.map.trip;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TripHistoryActivity<VB extends androidx.viewbinding.ViewBinding> extends com.selnozo.companion.core.base.activity.BaseActivity<VB> {
  private boolean injected = false;
  Hilt_TripHistoryActivity(
      kotlin.jvm.functions.Function1<android.view.LayoutInflater, VB> viewBinding) {
    super(viewBinding);
    registerContextListener();
  }
  
  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
        @Override
        public void onContextAvailable(@androidx.annotation.NonNull android.content.Context context) {
          inject();
        }
      });
  }
  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the component lookup, so any later inject call returns at once and
    // the activity is injected only once.
    injected = true;
    TripHistoryActivity_GeneratedInjector injector = ((TripHistoryActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    TripHistoryActivity tripHistoryActivity = (TripHistoryActivity) UnsafeCasts.unsafeCast(this);
    injector.inject(tripHistoryActivity);
  }
}

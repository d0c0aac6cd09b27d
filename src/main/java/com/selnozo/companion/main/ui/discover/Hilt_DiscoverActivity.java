/*
 * Base for DiscoverActivity that runs member injection once the Activity gets a Context. The
 * constructor registers a context-available listener, and that listener calls inject(). The
 * injected flag turns any later inject() call into a no-op, whether it comes from the listener or
 * from a subclass.
 */
package com.selnozo.companion.main.ui.discover;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_DiscoverActivity<VB extends ViewBinding>
      extends BaseActivity<VB> {
  private boolean injected;

  Hilt_DiscoverActivity(Function1 functionInitializing) {
    super(functionInitializing);
    // Registered in the constructor so the listener is in place before the Activity's Context
    // becomes available. Otherwise injection would not run.
    registerContextListener();
  }

  private void registerContextListener() {
    // Inject as soon as the Activity has a Context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_DiscoverActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // Inject the Hilt component
      ((DiscoverActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((DiscoverActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

/*
 * Base class for DeveloperOptionsActivity that triggers Hilt injection. The constructor registers
 * a listener that calls inject() once the activity has a context. inject() then fetches the
 * activity's component and passes the activity to it through
 * DeveloperOptionsActivity_GeneratedInjector. The injected flag keeps this to at most one run per
 * instance.
 */
package com.selnozo.companion.settings.ui.developeroptions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_DeveloperOptionsActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  /**
   * Lets inject() be reached more than once for the same activity without injecting twice.
   */
  private boolean injected;

  Hilt_DeveloperOptionsActivity(Function1<? super android.view.LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
    // The listener is registered before the activity has a context, so injection fires as soon as
    // a context becomes available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a nested call made during injection returns
      // without running it again.
      injected = true;
      ((DeveloperOptionsActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectDeveloperOptionsActivity(
          UnsafeCasts.<DeveloperOptionsActivity>unsafeCast(this));
    }
  }
}

/*
 * Hilt base for PickLocationActivity. Its constructor passes the binding inflater to BaseActivity
 * and registers a context-available listener. When that listener fires, inject() casts the
 * activity to its component holder and calls the PickLocationActivity injector entry point.
 */
package com.selnozo.companion.map.picklocation;

import android.view.LayoutInflater;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Base class that injects the activity through its Hilt component once a context is available.
 */
public abstract class Hilt_PickLocationActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  /**
   * Guards inject() so that members are injected at most once per activity instance, however many
   * times the method is called.
   */
  private boolean injected = false;

  Hilt_PickLocationActivity(Function1<LayoutInflater, VB> layoutInflate) {
    super(layoutInflate);

    // Injection is deferred to a context listener because the component is not reachable while the
    // activity is still being constructed.
    initInjection();
  }

  private void initInjection() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before the injector runs. A second call, such as an explicit call from
    // BaseActivity, becomes a no-op.
    if (!injected) {
      injected = true;
      ((PickLocationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPickLocationActivity((PickLocationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

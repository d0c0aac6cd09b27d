/*
 * Base class for HomeChargerActivity that injects its members as soon as the activity has a
 * context. The constructor registers a context-available listener that calls inject. The injected
 * flag turns every later inject call into a no-op, so each instance is injected at most once.
 */
package vn.selnozo.charginguikit.ui.homecharger;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_HomeChargerActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  private boolean injected = false;

  Hilt_HomeChargerActivity(Function1 bindingInflater) {
    super(bindingInflater);
    // Registered during construction, so the listener is already in place before any context is
    // delivered.
    registerContextListener();
  }

  private void registerContextListener() {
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
      // Set before the injector runs, so a call made again returns at once.
      injected = true;
      ((HomeChargerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}

/*
 * Base class for HomeChargerConnectActivity that triggers member injection from a
 * context-available listener added in its constructor. inject casts the component held by this
 * activity to HomeChargerConnectActivity_GeneratedInjector and injects once, guarded by the
 * injected flag.
 */
package vn.selnozo.charginguikit.ui.homecharger;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_HomeChargerConnectActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  private boolean injected = false;

  Hilt_HomeChargerConnectActivity(Function1 bindingInflater) {
    super(bindingInflater);
    // Must run in the constructor so that injection is hooked up before the activity's context
    // becomes available.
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
      // Flipping the flag first means a second inject call skips the component lookup.
      injected = true;
      ((HomeChargerConnectActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}

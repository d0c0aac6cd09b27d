/*
 * Base class for HomeChargerDetailActivity that fills its injected members once the activity's
 * context exists. The constructor adds a listener whose callback calls inject, and the injected
 * flag keeps injection to a single run per instance.
 */
package vn.selnozo.charginguikit.ui.homecharger;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_HomeChargerDetailActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  private boolean injected = false;

  Hilt_HomeChargerDetailActivity(Function1 bindingInflater) {
    super(bindingInflater);
    // Hooked up at construction time, before any context is delivered to the activity.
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
      // Marked first, so any later call to inject does nothing.
      injected = true;
      ((HomeChargerDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}

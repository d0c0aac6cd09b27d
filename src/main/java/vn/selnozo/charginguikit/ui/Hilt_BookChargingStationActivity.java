/*
 * Hilt base for BookChargingStationActivity: the constructor registers a listener that calls
 * inject once a context is available, and inject casts this activity to a component holder, takes
 * its component as the activity entry point and injects the activity a single time.
 */
package vn.selnozo.charginguikit.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import vn.selnozo.charginguikit.base.BaseChargingActivity;

public abstract class Hilt_BookChargingStationActivity<VB extends ViewBinding>
    extends BaseChargingActivity<VB> {
  /**
   * Set before the injection call, so any later inject call returns at once; if injection throws,
   * it is not retried.
   */
  private boolean injected = false;

  Hilt_BookChargingStationActivity(Function1 chargingLayout) {
    super(chargingLayout);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject as soon as a context is attached to the activity.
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
      injected = true;
      ((BookChargingStationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject(UnsafeCasts.<BookChargingStationActivity>unsafeCast(this));
    }
  }
}

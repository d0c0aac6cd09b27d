/*
 * Base class for the SOTA billing summary activity that injects its dependencies once. The
 * constructor passes the binding inflater to BaseActivity and registers a listener through Z. That
 * listener calls injectActivity, which takes the object from K as the activity injector.
 */
package vn.selnozo.paymentkitui.ui.billingList.summarysota;

import android.view.LayoutInflater;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_BillingSummarySotaActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  private boolean injected = false;

  Hilt_BillingSummarySotaActivity(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
    setupOnContextAvailable();
  }

  private void setupOnContextAvailable() {
    // Injection runs as soon as the activity has a context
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
      // The flag is set before inject runs, so any repeat call returns at once and injection
      // happens at most once.
      injected = true;
      ((BillingSummarySotaActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
          this)).generatedComponent()).inject((BillingSummarySotaActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

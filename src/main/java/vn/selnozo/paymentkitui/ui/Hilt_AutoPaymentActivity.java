/*
 * Base class that AutoPaymentActivity extends so Hilt can inject it. The constructor passes the
 * binding inflater to BaseActivity, then hands Z a context-available listener that calls inject().
 * inject() runs at most once, guarded by the injected flag.
 */
package vn.selnozo.paymentkitui.ui;

import android.view.LayoutInflater;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_AutoPaymentActivity <VB extends ViewBinding > extends BaseActivity<VB> {
  /**
   * Set before injection happens, so any second call to inject(), from the listener or a subclass,
   * returns early.
   */
  private boolean injected = false;

  Hilt_AutoPaymentActivity(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ( (AutoPaymentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent() ).injectActivity(((AutoPaymentActivity) UnsafeCasts.unsafeCast(this)));
  }
}

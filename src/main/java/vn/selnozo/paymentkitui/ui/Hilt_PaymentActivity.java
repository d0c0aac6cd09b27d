/*
 * Adds Hilt field injection on top of BasePaymentActivity for PaymentActivity: the constructor
 * registers a context listener whose callback runs inject(), which fetches the component and
 * injects the activity through the PaymentActivity entry point.
 */
package vn.selnozo.paymentkitui.ui;

import android.view.LayoutInflater;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import vn.selnozo.paymentkitui.ui.base.BasePaymentActivity;

public abstract class Hilt_PaymentActivity<VB extends ViewBinding> extends BasePaymentActivity<VB> {
  private boolean injected = false;

  Hilt_PaymentActivity(Function1<LayoutInflater, VB> bindingFactory) {
    super(bindingFactory);
    // Registering during construction ensures injection happens when ComponentActivity notifies
    // context listeners in onCreate.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    // A second call, from the listener or elsewhere, leaves the existing injection in place.
    if (!injected) {
      injected = true;
      ((PaymentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject(UnsafeCasts.unsafeCast(this));
    }
  }
}

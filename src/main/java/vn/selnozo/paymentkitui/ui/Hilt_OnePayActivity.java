/*
 * Provides Hilt field injection for OnePayActivity: a listener added in the constructor calls
 * inject() once the activity has a context, and inject() looks up the activity's component and
 * hands the activity to the OnePayActivity entry point.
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

public abstract class Hilt_OnePayActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  private boolean injected = false;

  Hilt_OnePayActivity(Function1<LayoutInflater, VB> bindingFactory) {
    super(bindingFactory);
    // Adding the listener during construction registers it before onCreate dispatches context
    // availability, so fields are set by the time super.onCreate returns.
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
    if (!injected) {
      injected = true;
      ((OnePayActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject(UnsafeCasts.unsafeCast(this));
    }
  }
}

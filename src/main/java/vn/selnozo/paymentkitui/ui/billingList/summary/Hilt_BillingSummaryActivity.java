/*
 * Base activity for BillingSummaryActivity that injects it through Hilt from a context-available
 * callback. A flag makes sure injection runs only once, even if inject() is called again. The
 * component is looked up from this object and cast to the activity's entry point.
 */
package vn.selnozo.paymentkitui.ui.billingList.summary;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_BillingSummaryActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  /**
   * False until the first inject() call, then stays true for the life of the activity.
   */
  private boolean injected;

  Hilt_BillingSummaryActivity(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
    injected = false;
    // Registering in the constructor puts the listener in place before the activity's context
    // becomes available.
    registerContextListener();
  }

  // Injects once a context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  protected void inject() {
    // The flag is set before the injection call, so later or repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((BillingSummaryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBillingSummaryActivity((BillingSummaryActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

/*
 * Base class that connects ComplaintDetailActivity to Hilt. The constructor registers a listener
 * that calls inject once the activity's context is available. inject then casts the activity's
 * component to ComplaintDetailActivity_GeneratedInjector and asks it to fill the activity's
 * fields.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_ComplaintDetailActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  /**
   * Set before the component call so fields are filled at most once per instance, however many
   * times inject runs.
   */
  private boolean injected = false;

  Hilt_ComplaintDetailActivity(Function1 bindingFactory) {
    super(bindingFactory);
    // Done in the constructor so the listener is in place before the context becomes available;
    // registering later could miss that moment and leave fields unset.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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
      ((ComplaintDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectComplaintDetailActivity((ComplaintDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

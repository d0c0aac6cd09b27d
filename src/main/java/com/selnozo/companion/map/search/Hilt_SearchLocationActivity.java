/*
 * Abstract activity base that injects SearchLocationActivity's members through Hilt. The
 * constructor registers a listener so that inject runs once the activity has a context, and the
 * injected flag turns any later inject call into a no-op.
 */
package com.selnozo.companion.map.search;

import android.view.LayoutInflater;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_SearchLocationActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  /**
   * Set on the first inject call, so calls from the listener or from any other caller after that
   * return without injecting again.
   */
  private boolean injected = false;

  Hilt_SearchLocationActivity(Function1<LayoutInflater, VB> function) {
    super(function);
    // Registered in the constructor so the listener is in place before the activity is given its
    // context.
    this._initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SearchLocationActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!this.injected) {
      // The flag is set before the component call, so an inject reached again during injection is
      // skipped too. The casts require this object to be a SearchLocationActivity whose component
      // implements SearchLocationActivity_GeneratedInjector; if not, a ClassCastException is
      // thrown.
      this.injected = true;
      ((SearchLocationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectSearchLocationActivity((SearchLocationActivity) UnsafeCasts.unsafeCast(this));
    }

  }
}

/*
 * Base class that injects TimeFencingActivity's fields once the activity has a Context. The
 * constructor registers a context-available listener whose callback calls inject(). inject() casts
 * the activity's component to TimeFencingActivity_GeneratedInjector and asks it to fill the
 * fields.
 */
package com.selnozo.companion.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_TimeFencingActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  /**
   * Guards inject() so that any repeated call does nothing after the first.
   */
  private boolean injected = false;

  Hilt_TimeFencingActivity(Function1<? super android.view.LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
          new _ContextAvailableListener());
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marked before the injection call, so if injection throws, later calls will not retry it.
      injected = true;
      ((TimeFencingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectTimeFencingActivity((TimeFencingActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  class _ContextAvailableListener implements OnContextAvailableListener {
    _ContextAvailableListener() {
    }

    @Override
    public void onContextAvailable(Context context) {
      inject();
    }
  }
}

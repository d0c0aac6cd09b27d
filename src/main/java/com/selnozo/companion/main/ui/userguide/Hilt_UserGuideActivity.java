/*
 * Base for UserGuideActivity that ties dependency injection to the activity lifecycle: the
 * constructor hands the binding inflater to BaseActivity and registers a listener that calls
 * inject() once a Context exists, which casts the activity's component to
 * UserGuideActivity_GeneratedInjector and passes the activity to injectActivity.
 */
package com.selnozo.companion.main.ui.userguide;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_UserGuideActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  /**
   * Lets inject() run its body at most once, so a second context-available callback or a direct
   * call does not inject again.
   */
  private boolean injected = false;

  Hilt_UserGuideActivity(Function1 bindingInflater) {
    super(bindingInflater);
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
      // The flag is set before injecting, so any call to inject() made during injectActivity
      // returns at once.
      injected = true;
      ((UserGuideActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) (UnsafeCasts.unsafeCast(this))).generatedComponent()).injectActivity((UserGuideActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

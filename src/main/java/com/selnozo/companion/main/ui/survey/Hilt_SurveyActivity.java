package com.selnozo.companion.main.ui.survey;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_SurveyActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  private boolean injected = false;

  /**
   * Only subclasses in this package can call this constructor.
   */
  Hilt_SurveyActivity(final Function1<? super LayoutInflater, ? extends VB> function) {
    super(function);
    // This runs in the constructor, so injection is hooked up before any context exists.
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
    // Runs the injection only once.
    if (!injected) {
      // The flag is set first, so re-entry does nothing and a failed injection is never repeated.
      // The cast fails unless this object is a SurveyActivity.
      injected = true;
      ((SurveyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SurveyActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

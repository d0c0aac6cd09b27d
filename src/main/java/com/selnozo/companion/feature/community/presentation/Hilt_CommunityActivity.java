/*
 * Base activity that injects CommunityActivity once a context is available: the constructor
 * registers a listener, and that listener calls inject, which fetches the activity component and
 * passes it this activity.
 */
package com.selnozo.companion.feature.community.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selnozo.companion.corecompose.ComposeHostActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommunityActivity extends ComposeHostActivity {
  private boolean injected = false;

  Hilt_CommunityActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CommunityActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a second context-available callback or a direct call
    // returns here without injecting again.
    if (injected) {
      return;
    }
    injected = true;
    ((CommunityActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CommunityActivity) UnsafeCasts.unsafeCast(this));
  }
}

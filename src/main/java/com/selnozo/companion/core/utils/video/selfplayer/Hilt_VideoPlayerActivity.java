/*
 * Injects a BaseActivity subclass once its context becomes available. The constructor registers a
 * listener, and when the context is ready the listener calls inject. inject asks the activity
 * component for VideoPlayerActivity_GeneratedInjector and injects the instance.
 */
package com.selnozo.companion.core.utils.video.selfplayer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_VideoPlayerActivity<VB extends ViewBinding> extends BaseActivity<VB> {

    /**
     * Stops a second injection if inject is reached again after the listener has already run it.
     */
    private boolean injected = false;

    Hilt_VideoPlayerActivity(Function1 function) {
        super(function);
        // Registered in the constructor so the listener is in place before the context-available
        // event fires; registering later could miss that event.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((VideoPlayerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectPlayerActivity((VideoPlayerActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

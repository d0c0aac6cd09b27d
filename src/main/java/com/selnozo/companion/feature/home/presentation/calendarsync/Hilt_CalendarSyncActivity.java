/*
 * Base class that CalendarSyncActivity extends so that its members are injected from the activity
 * component. The constructor registers a context-available listener. When the activity gets its
 * context, that listener calls inject. inject casts the activity to a component holder, fetches
 * the component as CalendarSyncActivity_GeneratedInjector and injects the activity into itself, at
 * most once.
 */
package com.selnozo.companion.feature.home.presentation.calendarsync;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selnozo.companion.corecompose.ComposeHostActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CalendarSyncActivity extends ComposeHostActivity {
    /**
     * Set on the first inject, so later calls return without injecting a second time.
     */
    private boolean injected = false;

    Hilt_CalendarSyncActivity() {
        super();
        // Registering in the constructor puts the listener in place before the activity's context
        // is attached.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener passed to addOnContextAvailableListener calls inject() once a context becomes available.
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
            // The flag is set before injecting, so a reentrant call made during injection returns
            // at once.
            injected = true;
            ((CalendarSyncActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((CalendarSyncActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Base FrameLayout that injects itself during construction. Each constructor calls
 * injectThumbnail, which gets the view component from a lazily created ViewComponentManager and
 * passes the view to VideoViewThumbnail_GeneratedInjector. Injection therefore finishes inside
 * this superclass constructor, before any subclass constructor body runs.
 */
package com.selnozo.companion.core.utils.video.selfplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoViewThumbnail extends FrameLayout implements GeneratedComponentManagerHolder {

    /**
     * Created on first access and then reused, so every generatedComponent call goes through the
     * same manager.
     */
    private ViewComponentManager componentManager;

    private boolean injected;

    Hilt_VideoViewThumbnail(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        injectThumbnail();
    }

    Hilt_VideoViewThumbnail(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        injectThumbnail();
    }

    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        // Called at most once per view, from componentManager; subclasses may override it to
        // supply a different manager.
        return new ViewComponentManager(this, false);
    }

    protected void injectThumbnail() {
        // The flag keeps injection to a single run, even if a subclass calls injectThumbnail again
        // after construction.
        if (!injected) {
            injected = true;
            ((VideoViewThumbnail_GeneratedInjector) generatedComponent()).injectVideoViewThumbnail((VideoViewThumbnail) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}

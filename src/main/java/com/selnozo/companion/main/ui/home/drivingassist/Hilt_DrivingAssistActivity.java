/*
 * Base class for DrivingAssistActivity that hooks dependency injection into the activity's
 * startup. The constructor registers a context listener. When a context arrives, the listener
 * calls inject(), which casts the activity's component to DrivingAssistActivity_GeneratedInjector
 * and injects the activity a single time.
 */
package com.selnozo.companion.main.ui.home.drivingassist;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_DrivingAssistActivity<VB extends ViewBinding>
		extends BaseActivity<VB> {

	Hilt_DrivingAssistActivity(Function1<LayoutInflater, VB> layoutInflater) {
		super(layoutInflater);
		// Registering in the constructor puts the listener in place before the activity can
		// receive its context, so injection cannot be missed.
		registerContextListener();
	}

	// Injection runs as soon as a context is available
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
		// The flag is set before injecting, so if inject() is reached more than once, from the
		// listener or from another caller, only the first call injects.
		if (!injected) {
			injected = true;
			((DrivingAssistActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
					.inject((DrivingAssistActivity) UnsafeCasts.unsafeCast(this));
		}
	}

	private boolean injected = false;
}

/*
 * Base for RsaActivity that ties member injection to the activity lifecycle. The constructor
 * registers a context-available listener, and when it fires, inject reaches the activity's
 * component through GeneratedComponentManagerHolder. It casts that component to
 * RsaActivity_GeneratedInjector and hands it this activity.
 */
package com.selnozo.companion.main.ui.rsa;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_RsaActivity<VB extends ViewBinding> extends BaseActivity<VB> {

	Hilt_RsaActivity(Function1<LayoutInflater, VB> inflater) {
		super(inflater);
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

	private boolean injected = false;

	@Override
	protected void inject() {
		// The flag makes inject run at most once per instance, so a second listener call or an
		// explicit call does nothing.
		if (!injected) {
			injected = true;
			((RsaActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRsaActivity((RsaActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}

/*
 * Base for RsaAppointmentFragment that replaces the fragment's context with a Hilt component
 * wrapper and injects members on attach. Both onAttach overloads build the wrapper once through
 * ensureContextWrapper and then call inject, which the injected flag limits to one run per
 * instance. getContext and onGetLayoutInflater hand out that wrapped context, so views inflated by
 * this fragment resolve against the fragment's component.
 */
package com.selnozo.companion.main.ui.rsa.appointment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_RsaAppointmentFragment<VB extends ViewBinding> extends BaseFragment<VB> {

	private @Nullable ContextWrapper componentContext;
	private boolean disableGetContextFix;

	@Override
	public void onAttach(@NonNull Context context) {

		super.onAttach(context);
		ensureContextWrapper();
		inject();
	}

	@Override
	public void onAttach(@NonNull Activity activity) {
		super.onAttach(activity);

		ContextWrapper wrapper = componentContext;
		// Passes when no wrapper exists yet or when the wrapper's activity is the one now
		// attaching; attaching again to a different activity throws IllegalStateException.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		inject();
	}

	Hilt_RsaAppointmentFragment(Function1<LayoutInflater, VB> inflater) {
		super(inflater);
	}

	private void ensureContextWrapper() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Read together with the wrapper and never reset, so the getContext behaviour is fixed
			// for the life of this instance.
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	private boolean injected = false;

	@Override
	protected void inject() {
		if (!injected) {
			injected = true;
			((RsaAppointmentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRsaAppointmentFragment((RsaAppointmentFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	// Returns the Hilt-wrapped context; null while detached unless the getContext fix is disabled.
	@Override
	public Context getContext() {
		// Example: after detaching, super.getContext() is null. With the fix enabled, this returns
		// null; with it disabled, it falls through and returns the wrapper cached at attach time.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		ensureContextWrapper();
		return componentContext;
	}

	@NonNull
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
		// Cloning keeps the parent inflater's settings but swaps in a context wrapped around this
		// fragment's component.
		return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
	}
}

/*
 * Implements the worker's assisted factory by forwarding each create call, with the runtime
 * Context and WorkerParameters, to CalendarSyncWorker_Factory, which adds the injected
 * dependencies.
 */
package com.selnozo.companion.serviceskit.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class CalendarSyncWorker_AssistedFactory_Impl implements CalendarSyncWorker_AssistedFactory {
    private final CalendarSyncWorker_Factory delegateFactory;

    CalendarSyncWorker_AssistedFactory_Impl(CalendarSyncWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public CalendarSyncWorker create(Context p0, WorkerParameters p1) {
        return delegateFactory.get(p0, p1);
    }

    public static Provider<CalendarSyncWorker_AssistedFactory> createFactoryProvider(
        CalendarSyncWorker_Factory delegateFactory) {
        // Wraps one shared implementation in an instance provider, so every lookup returns the
        // same factory object.
        return InstanceFactory.create(new CalendarSyncWorker_AssistedFactory_Impl(delegateFactory));
    }
}

/*
 * Declares the assisted factory that creates a CalendarSyncWorker from a Context and
 * WorkerParameters supplied at run time.
 */
package com.selnozo.companion.serviceskit.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CalendarSyncWorker_AssistedFactory extends WorkerAssistedFactory<CalendarSyncWorker> {
}

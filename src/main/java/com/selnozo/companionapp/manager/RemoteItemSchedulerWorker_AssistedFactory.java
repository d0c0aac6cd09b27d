package com.selnozo.companionapp.manager;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory that creates {@link RemoteItemSchedulerWorker} instances.
 */
@AssistedFactory
public interface RemoteItemSchedulerWorker_AssistedFactory extends WorkerAssistedFactory<RemoteItemSchedulerWorker> {
}

package com.selnozo.companionapp.manager;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * The Hilt AssistedFactory for {@link FotaSchedulerWorker}. Instances of this can be obtained via
 * dependency injection in order to create new instances of {@link FotaSchedulerWorker}.
 */
@AssistedFactory
public interface FotaSchedulerWorker_AssistedFactory extends WorkerAssistedFactory<FotaSchedulerWorker> {}

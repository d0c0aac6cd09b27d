/*
 * Assisted factory type through which Hilt's WorkManager integration creates SyncErrorWork
 * workers.
 */
package com.selnozo.companion.error.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncErrorWork_AssistedFactory extends WorkerAssistedFactory<SyncErrorWork> {
}

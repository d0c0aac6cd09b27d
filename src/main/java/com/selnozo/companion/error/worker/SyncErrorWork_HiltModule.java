package com.selnozo.companion.error.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Registers SyncErrorWork's assisted factory under the worker's class name, where HiltWorkerFactory
 * looks it up. OriginatingElement ties it to SyncErrorWork.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SyncErrorWork.class
)
public interface SyncErrorWork_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.selnozo.companion.error.worker.SyncErrorWork")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SyncErrorWork_AssistedFactory factory);
}

package com.selnozo.companionapp.manager;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Registers RemoteItemSchedulerWorker's assisted factory under the worker's class name, where HiltWorkerFactory
 * looks it up. OriginatingElement ties it to RemoteItemSchedulerWorker.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RemoteItemSchedulerWorker.class
)
public interface RemoteItemSchedulerWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.selnozo.companionapp.manager.RemoteItemSchedulerWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(RemoteItemSchedulerWorker_AssistedFactory factory);
}

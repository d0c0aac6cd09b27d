package com.selnozo.companionapp.manager;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Registers FotaSchedulerWorker's assisted factory under the worker's class name, where HiltWorkerFactory
 * looks it up. OriginatingElement ties it to FotaSchedulerWorker.
 */
@OriginatingElement(
    topLevelClass = FotaSchedulerWorker.class
)
@Module
@InstallIn(SingletonComponent.class)
public interface FotaSchedulerWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.selnozo.companionapp.manager.FotaSchedulerWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(FotaSchedulerWorker_AssistedFactory factory);
}

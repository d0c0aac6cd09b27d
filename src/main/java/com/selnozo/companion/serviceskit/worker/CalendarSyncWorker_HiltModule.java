package com.selnozo.companion.serviceskit.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Registers CalendarSyncWorker's assisted factory under the worker's class name, where HiltWorkerFactory
 * looks it up. OriginatingElement ties it to CalendarSyncWorker.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CalendarSyncWorker.class
)
public interface CalendarSyncWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.selnozo.companion.serviceskit.worker.CalendarSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(CalendarSyncWorker_AssistedFactory factory);
}

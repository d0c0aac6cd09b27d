package com.selnozo.companion.serviceskit.worker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * An empty module whose annotations tie CalendarSyncWorker into the singleton component.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CalendarSyncWorker.class
)
public interface CalendarSyncWorker_HiltModule {
}

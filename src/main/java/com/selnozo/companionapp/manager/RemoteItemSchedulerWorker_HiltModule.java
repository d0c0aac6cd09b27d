package com.selnozo.companionapp.manager;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Empty; it only ties the worker to the singleton component.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RemoteItemSchedulerWorker.class
)
public interface RemoteItemSchedulerWorker_HiltModule {

}

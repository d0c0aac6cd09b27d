package com.selnozo.companionapp.manager;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Empty module installed in the singleton component, tied to FotaSchedulerWorker.
 */
@OriginatingElement(
    topLevelClass = FotaSchedulerWorker.class
)
@Module
@InstallIn(SingletonComponent.class)
public interface FotaSchedulerWorker_HiltModule {}

package com.selnozo.companion.error.worker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Declares no bindings. OriginatingElement ties it to SyncErrorWork.
 */
@dagger.Module
@InstallIn({})
@OriginatingElement(
    topLevelClass = SyncErrorWork.class
)
public interface SyncErrorWork_HiltModule {
}

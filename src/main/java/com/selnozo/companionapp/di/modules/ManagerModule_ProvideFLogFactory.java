package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.logger.firebase.FLog;
import com.selnozo.companionapp.manager.FLogImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes FLogImpl as FLog through the module. No instance is kept, so each get() call invokes the
 * module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideFLogFactory implements Factory<FLog> {
  private ManagerModule module;

  private Provider<FLogImpl> fLogImplProvider;

  @Override
  public FLog get() {
    return proxyProvideFLog(module, fLogImplProvider.get());
  }

  /**
   * Uses none of the fields and takes the implementation directly.
   */
  public static FLog proxyProvideFLog(ManagerModule instance, FLogImpl fLogImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideFLog(fLogImpl));
  }
}

/*
 * Supplies the FLog logger interface by taking an FLogImpl from its provider and passing it
 * through ManagerModule.provideFLog. get() delegates to the static provideFLog, which callers can
 * also use directly when they already hold an FLogImpl. The binding carries no scope or qualifier,
 * and a null from the module method ends in NullPointerException.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.logger.firebase.FLog;
import com.selnozo.companionapp.manager.FLogImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideFLogFactory implements Factory<FLog> {
  private final ManagerModule module;

  private final Provider<FLogImpl> fLogImplProvider;

  public ManagerModule_ProvideFLogFactory(ManagerModule module, Provider<FLogImpl> fLogImplProvider) {
    this.module = module;
    this.fLogImplProvider = fLogImplProvider;
  }

  @Override
  public FLog get() {
    // Evaluated anew on each call; no logger is cached in this factory.
    return provideFLog(module, fLogImplProvider.get());
  }

  public static ManagerModule_ProvideFLogFactory create(ManagerModule module, Provider<FLogImpl> fLogImplProvider) {
    return new ManagerModule_ProvideFLogFactory(module, fLogImplProvider);
  }

  public static FLog provideFLog(ManagerModule instance, FLogImpl fLogImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideFLog(fLogImpl));
  }
}

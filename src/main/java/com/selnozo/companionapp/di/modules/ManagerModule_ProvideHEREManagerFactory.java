package com.selnozo.companionapp.di.modules;

import android.content.Context;

import com.selnozo.companion.map.manager.HEREManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the HEREManager from a Context rather than from a prebuilt implementation. Each get()
 * call passes the provider's current Context to the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideHEREManagerFactory implements Factory<HEREManager> {
  private ManagerModule module;

  private Provider<Context> contextProvider;

  @Override
  public HEREManager get() {
    return proxyProvideHEREManager(module, contextProvider.get());
  }

  /**
   * Uses none of the fields. The caller supplies the Context itself.
   */
  public static HEREManager proxyProvideHEREManager(ManagerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideHEREManager(context));
  }
}

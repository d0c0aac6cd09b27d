/*
 * Creates HEREManager from an Android Context via ManagerModule.provideHereManager, the only
 * factory here whose input is a Context instead of an implementation class. ScopeMetadata records
 * javax.inject.Singleton scope for this binding, yet the class itself stores no instance: each
 * get() asks the context provider again and calls the module method again.
 */
package com.selnozo.companionapp.di.modules;

import android.content.Context;

import com.selnozo.companion.map.manager.HEREManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideHereManagerFactory implements Factory<HEREManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  public ManagerModule_ProvideHereManagerFactory(ManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HEREManager get() {
    return provideHereManager(module, contextProvider.get());
  }

  public static ManagerModule_ProvideHereManagerFactory create(ManagerModule module, Provider<Context> contextProvider) {
    return new ManagerModule_ProvideHereManagerFactory(module, contextProvider);
  }

  public static HEREManager provideHereManager(ManagerModule instance, Context context) {
    // A null HEREManager from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHereManager(context));
  }
}

/*
 * Sets the application's two injected fields. injectMembers takes the initialize manager from its
 * provider at once but wraps the worker-factory provider in a Lazy. The fields are assigned
 * directly, so the application class cannot declare them private. The static inject methods can
 * also set either field on its own.
 */
package com.selnozo.companionapp;

import com.selnozo.companionapp.manager.AppInitializeManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SelnozoCompanionApp_MembersInjector implements MembersInjector<SelnozoCompanionApp> {
  private final Provider<AppInitializeManager> appInitializeManagerProvider;

  private final Provider hiltWorkerFactoryProvider;

  public SelnozoCompanionApp_MembersInjector(Provider<AppInitializeManager> appInitializeManagerProvider,
      Provider hiltWorkerFactoryProvider) {
    this.appInitializeManagerProvider = appInitializeManagerProvider;
    this.hiltWorkerFactoryProvider = hiltWorkerFactoryProvider;
  }

  @Override
  public void injectMembers(SelnozoCompanionApp instance) {
    injectAppInitializeManager(instance, appInitializeManagerProvider.get());
    // DoubleCheck.lazy calls the provider on the first get and returns that same instance on every
    // later get.
    injectHiltWorkerFactory(instance, DoubleCheck.lazy(hiltWorkerFactoryProvider));
  }

  public static void injectAppInitializeManager(SelnozoCompanionApp instance,
      AppInitializeManager appInitializeManager) {
    instance.appInitializeManager = appInitializeManager;
  }

  public static void injectHiltWorkerFactory(SelnozoCompanionApp instance, Lazy hiltWorkerFactory) {
    instance.hiltWorkerFactory = hiltWorkerFactory;
  }
}

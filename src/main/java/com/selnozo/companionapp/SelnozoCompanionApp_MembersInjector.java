package com.selnozo.companionapp;

import com.selnozo.companionapp.manager.AppInitializeManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SelnozoCompanionApp_MembersInjector implements MembersInjector<SelnozoCompanionApp> {
  public static void injectAppInitializeManager(SelnozoCompanionApp instance,
      AppInitializeManager appInitializeManager) {
    instance.appInitializeManager = appInitializeManager;
  }

  public static void injectHiltWorkerFactory(SelnozoCompanionApp instance, Lazy hiltWorkerFactory) {
    instance.hiltWorkerFactory = hiltWorkerFactory;
  }
}

/*
 * Hilt entry point installed in the singleton component; injectApp fills the application's
 * injected fields when the application base class calls inject.
 */
package com.selnozo.companionapp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelnozoCompanionApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SelnozoCompanionApp_GeneratedInjector {
  void injectApp(SelnozoCompanionApp selnozoCompanionApp);
}

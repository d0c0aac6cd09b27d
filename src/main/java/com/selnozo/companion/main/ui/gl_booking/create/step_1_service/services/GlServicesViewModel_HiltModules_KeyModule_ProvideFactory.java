/*
 * Supplies the constant true entry for GlServicesViewModel's key-set map by delegating to
 * KeyModule.provide(). The factory is stateless, so one shared instance serves every create()
 * call.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GlServicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result from provide() to satisfy Factory<Boolean>.
    return provide();
  }

  public static GlServicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class defers building the shared instance until the first create() call,
    // relying on the JVM's one-time class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GlServicesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GlServicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlServicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

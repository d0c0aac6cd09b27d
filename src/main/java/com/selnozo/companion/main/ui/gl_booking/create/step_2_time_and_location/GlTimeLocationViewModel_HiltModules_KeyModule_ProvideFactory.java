/*
 * Yields the constant true key-set entry for GlTimeLocationViewModel by calling
 * KeyModule.provide(). One shared, stateless instance serves every create() call.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location;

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
public final class GlTimeLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes provide()'s primitive boolean for Factory<Boolean>.
    return provide();
  }

  public static GlTimeLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held by the nested class below; it is created on the first call
    // through the JVM's one-time class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GlTimeLocationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GlTimeLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlTimeLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies VoiceCloningMapper through MapperModule.provideVoiceCloningMapper rather than through
 * the mapper's own constructor. get needs no providers because that module method takes no
 * arguments.
 */
package com.selnozo.companion.settingskit.domain.di.modules;

import com.selnozo.companion.settingskit.data.transformer.VoiceCloningMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperModule_ProvideVoiceCloningMapperFactory implements Factory<VoiceCloningMapper> {
  private final MapperModule module;

  public MapperModule_ProvideVoiceCloningMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public VoiceCloningMapper get() {
    // get routes through the static method, so both entry points return the module's result in the
    // same way.
    return provideVoiceCloningMapper(module);
  }

  public static MapperModule_ProvideVoiceCloningMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideVoiceCloningMapperFactory(module);
  }

  public static VoiceCloningMapper provideVoiceCloningMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoiceCloningMapper());
  }
}

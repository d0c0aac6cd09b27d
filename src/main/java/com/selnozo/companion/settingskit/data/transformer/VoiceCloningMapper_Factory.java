/*
 * Supplies VoiceCloningMapper objects, which need no dependencies. get delegates to newInstance,
 * which calls the no-argument constructor.
 */
package com.selnozo.companion.settingskit.data.transformer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoiceCloningMapper_Factory implements Factory<VoiceCloningMapper> {
  @Override
  public VoiceCloningMapper get() {
    return newInstance();
  }

  public static VoiceCloningMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoiceCloningMapper newInstance() {
    // Each call builds a new mapper, and nothing in this class keeps it.
    return new VoiceCloningMapper();
  }

  private static final class InstanceHolder {
    static final VoiceCloningMapper_Factory INSTANCE = new VoiceCloningMapper_Factory();
  }
}

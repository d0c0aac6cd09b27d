/*
 * Supplies ConfigurationManager instances, which need no dependencies; the factory holds no state,
 * so one shared factory serves every create() call while get() still builds a new manager each
 * time.
 */
package com.selnozo.companion.core.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConfigurationManager_Factory implements Factory<ConfigurationManager> {
  @Override
  public ConfigurationManager get() {
    return newInstance();
  }

  public static ConfigurationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigurationManager newInstance() {
    return new ConfigurationManager();
  }

  // The holder class loads only on the first create() call, so INSTANCE is initialised lazily and
  // thread-safely through class initialisation.
  private static final class InstanceHolder {
    private static final ConfigurationManager_Factory INSTANCE = new ConfigurationManager_Factory();
  }
}

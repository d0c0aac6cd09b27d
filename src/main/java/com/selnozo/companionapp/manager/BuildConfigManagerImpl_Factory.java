/*
 * Provides BuildConfigManagerImpl, whose constructor takes no arguments. The factory therefore
 * holds no state, and create() returns one shared factory from InstanceHolder.
 */
package com.selnozo.companionapp.manager;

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
    "KotlinInternalInJava"
})
public final class BuildConfigManagerImpl_Factory implements Factory<BuildConfigManagerImpl> {
  // Each get() makes a new BuildConfigManagerImpl; the Singleton scope metadata is not applied
  // here.
  @Override
  public BuildConfigManagerImpl get() {
    return newInstance();
  }

  // The holder class is initialised on first access, so the single factory is created once, on the
  // first create() call.
  public static BuildConfigManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildConfigManagerImpl newInstance() {
    return new BuildConfigManagerImpl();
  }

  private static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final BuildConfigManagerImpl_Factory INSTANCE = new BuildConfigManagerImpl_Factory();
  }
}

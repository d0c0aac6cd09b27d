/*
 * Static setters that place a BuildConfigManager and a HEREManager into a MainActivity's fields;
 * the instance injectMembers method assigns neither.
 */
package com.selnozo.companion.main.ui;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.map.manager.HEREManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set through the static injection methods.
  }

  // A direct field write, so the field must be reachable from this package; a null argument is
  // stored unchanged.
  public static void injectBuildConfigManager(MainActivity instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }

  // Sets hereManager independently of buildConfigManager, so the two setters may run in either
  // order.
  public static void injectHereManager(MainActivity instance, HEREManager hereManager) {
    instance.hereManager = hereManager;
  }
}

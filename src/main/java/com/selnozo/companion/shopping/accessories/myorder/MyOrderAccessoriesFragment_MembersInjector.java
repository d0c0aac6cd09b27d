/*
 * Member injector for MyOrderAccessoriesFragment. injectMembers does nothing. The static
 * injectBuildConfigManager writes the given manager straight into the fragment's
 * buildConfigManager field, so that field must stay visible from this package.
 */
package com.selnozo.companion.shopping.accessories.myorder;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyOrderAccessoriesFragment_MembersInjector implements MembersInjector<MyOrderAccessoriesFragment> {
  @Override
  public void injectMembers(MyOrderAccessoriesFragment instance) {
  }

  public static void injectBuildConfigManager(MyOrderAccessoriesFragment instance,
      BuildConfigManager buildConfigManager) {
    // No check is made here, so whatever value is passed, null included, is stored as is.
    instance.buildConfigManager = buildConfigManager;
  }
}

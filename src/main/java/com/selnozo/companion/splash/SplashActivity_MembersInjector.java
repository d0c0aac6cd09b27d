/*
 * Static helpers assign the localeManager and iConfigManager fields of a SplashActivity.
 * injectMembers itself is empty, so these fields are set only where the helpers are called
 * directly.
 */
package com.selnozo.companion.splash;

import com.selnozo.companion.core.managers.IConfigurationManager;
import com.selnozo.companion.core.utils.localehelper.ILocaleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  @Override
  public void injectMembers(SplashActivity instance) {
  }

  public static void injectLocaleManager(SplashActivity instance, ILocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectIConfigManager(SplashActivity instance,
      IConfigurationManager configurationManager) {
    instance.iConfigManager = configurationManager;
  }
}

package com.selnozo.companion.splash;

import com.selnozo.companion.core.managers.IConfigurationManager;
import com.selnozo.companion.core.utils.localehelper.ILocaleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {

  /**
   * Assigns the field directly, so localeManager must be non-private in SplashActivity.
   */
  public static void injectLocaleManager(SplashActivity instance, ILocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  /**
   * The parameter is named configurationManager, but the value goes into the configManager field.
   */
  public static void injectConfigurationManager(SplashActivity instance,
      IConfigurationManager configurationManager) {
    instance.configManager = configurationManager;
  }
}

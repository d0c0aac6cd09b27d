package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companionapp.navigation.AppNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes AppNavigator as INavigator through the module. No instance is stored here, so every
 * get() call asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_ProvideAppNavigatorFactory implements Factory<INavigator> {
  private NavigationModule module;

  private Provider<AppNavigator> appNavigatorProvider;

  @Override
  public INavigator get() {
    return proxyProvideAppNavigator(module, appNavigatorProvider.get());
  }

  /**
   * Uses none of the fields and takes the navigator directly.
   */
  public static INavigator proxyProvideAppNavigator(NavigationModule instance,
      AppNavigator appNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppNavigator(appNavigator));
  }
}

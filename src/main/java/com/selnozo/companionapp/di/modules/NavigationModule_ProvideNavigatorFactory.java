/*
 * Supplies INavigator. get resolves an AppNavigator from its provider and passes it to the
 * NavigationModule's provideNavigator, which returns it as the navigator interface. The factory
 * stores only the module and the provider, so each get resolves the navigator again.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companionapp.navigation.AppNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_ProvideNavigatorFactory implements Factory<INavigator> {
  private final NavigationModule module;

  private final Provider<AppNavigator> appNavigatorProvider;

  public NavigationModule_ProvideNavigatorFactory(NavigationModule module, Provider<AppNavigator> appNavigatorProvider) {
    this.module = module;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public INavigator get() {
    return provideNavigator(module, appNavigatorProvider.get());
  }

  public static NavigationModule_ProvideNavigatorFactory create(NavigationModule module, Provider<AppNavigator> appNavigatorProvider) {
    return new NavigationModule_ProvideNavigatorFactory(module, appNavigatorProvider);
  }

  public static INavigator provideNavigator(NavigationModule instance,
      AppNavigator appNavigator) {
    // A null from the module throws here instead of leaving a caller without a navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(appNavigator));
  }
}

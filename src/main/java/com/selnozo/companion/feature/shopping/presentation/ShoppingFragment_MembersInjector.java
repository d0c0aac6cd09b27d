/*
 * Fills the fLog, iNavigator and preference fields of a ShoppingFragment. create and the
 * constructor store one provider per field. injectMembers pulls a value from each provider and
 * passes it to a static setter, and those setters can also be called one at a time.
 */
package com.selnozo.companion.feature.shopping.presentation;

import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.logger.firebase.FLog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShoppingFragment_MembersInjector implements MembersInjector<ShoppingFragment> {
  private Provider<FLog> fLogProvider;

  private Provider<INavigator> iNavigatorProvider;

  private Provider<AppSharedPreference> preferenceProvider;

  public ShoppingFragment_MembersInjector(Provider<FLog> fLogProvider,
      Provider<INavigator> iNavigatorProvider, Provider<AppSharedPreference> preferenceProvider) {
    this.fLogProvider = fLogProvider;
    this.iNavigatorProvider = iNavigatorProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Returns a new injector each time; the providers are kept, not their values.
   */
  public static MembersInjector<ShoppingFragment> create(Provider<FLog> fLogProvider,
      Provider<INavigator> iNavigatorProvider, Provider<AppSharedPreference> preferenceProvider) {
    return new ShoppingFragment_MembersInjector(fLogProvider, iNavigatorProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(ShoppingFragment instance) {
    // Fields are set in this order: logger, navigator, preferences. Each call asks the providers
    // again.
    injectFLog(instance, fLogProvider.get());
    injectINavigator(instance, iNavigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectFLog(ShoppingFragment instance, FLog fLog) {
    // The static setters write fields directly, so fLog, iNavigator and preference must be visible
    // from this package.
    instance.fLog = fLog;
  }

  public static void injectINavigator(ShoppingFragment instance, INavigator iNavigator) {
    instance.iNavigator = iNavigator;
  }

  public static void injectPreference(ShoppingFragment instance, AppSharedPreference preference) {
    instance.preference = preference;
  }
}

/*
 * Binds ITheftAlertManager for the graph. get takes a concrete TheftAlertManager from its provider
 * and passes it through provideTheftAlertManager on ManagerModule's single INSTANCE. Consumers see
 * only the interface type.
 */
package com.selnozo.companion.notificationkit.di.modules;

import com.selnozo.companion.notificationkit.manager.ITheftAlertManager;
import com.selnozo.companion.notificationkit.manager.TheftAlertManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideTheftAlertManagerFactory implements Factory<ITheftAlertManager> {
  /**
   * Source of the concrete manager; no caching happens in this factory, so reuse depends on that
   * provider's scope.
   */
  private final Provider<TheftAlertManager> theftAlertManagerProvider;

  public ManagerModule_ProvideTheftAlertManagerFactory(Provider<TheftAlertManager> theftAlertManagerProvider) {
    this.theftAlertManagerProvider = theftAlertManagerProvider;
  }

  @Override
  public ITheftAlertManager get() {
    return provideTheftAlertManager(theftAlertManagerProvider.get());
  }

  public static ManagerModule_ProvideTheftAlertManagerFactory create(Provider<TheftAlertManager> theftAlertManagerProvider) {
    return new ManagerModule_ProvideTheftAlertManagerFactory(theftAlertManagerProvider);
  }

  public static ITheftAlertManager provideTheftAlertManager(TheftAlertManager theftAlertManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // null ITheftAlertManager leaves this factory.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideTheftAlertManager(theftAlertManager));
  }
}

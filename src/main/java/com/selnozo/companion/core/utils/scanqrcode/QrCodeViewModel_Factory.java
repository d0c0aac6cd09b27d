/*
 * Builds QrCodeViewModel instances: get creates one through newInstance and then sets its
 * inherited error manager from the stored provider via BaseViewModel_MembersInjector. Each call
 * yields a new view model with a freshly requested error manager, while create and newInstance
 * give static access to the factory and to bare construction.
 */
package com.selnozo.companion.core.utils.scanqrcode;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QrCodeViewModel_Factory implements Factory<QrCodeViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public QrCodeViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public QrCodeViewModel get() {
    QrCodeViewModel instance = newInstance();
    // Assigned after construction, so the QrCodeViewModel constructor cannot use the error
    // manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static QrCodeViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new QrCodeViewModel_Factory(errorManagerProvider);
  }

  public static QrCodeViewModel newInstance() {
    return new QrCodeViewModel();
  }
}

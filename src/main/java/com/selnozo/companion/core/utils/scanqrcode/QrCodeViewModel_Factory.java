package com.selnozo.companion.core.utils.scanqrcode;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QrCodeViewModel_Factory implements Factory<QrCodeViewModel> {
  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public QrCodeViewModel get() {
    QrCodeViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static QrCodeViewModel newInstance() {
    return new QrCodeViewModel();
  }
}

package com.selnozo.companion.main.ui.glcomplaint.confirm;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ContactConfirmDialogViewModel_Factory implements Factory<ContactConfirmDialogViewModel> {
  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public ContactConfirmDialogViewModel get() {
    ContactConfirmDialogViewModel instance = newInstance(buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Leaves the error manager unset, because only get() injects it.
   */
  public static ContactConfirmDialogViewModel newInstance(BuildConfigManager buildConfigManager) {
    return new ContactConfirmDialogViewModel(buildConfigManager);
  }
}

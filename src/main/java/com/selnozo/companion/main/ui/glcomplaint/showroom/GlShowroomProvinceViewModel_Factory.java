package com.selnozo.companion.main.ui.glcomplaint.showroom;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.data.repository.MasterDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlShowroomProvinceViewModel_Factory implements Factory<GlShowroomProvinceViewModel> {
  private Provider<MasterDataRepository> repositoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GlShowroomProvinceViewModel get() {
    // Runs the constructor with the repository first, then sets the base class's errorManager.
    // That field stays null until get() returns.
    GlShowroomProvinceViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Skips errorManager, so anyone calling this directly must inject that field afterwards.
   */
  public static GlShowroomProvinceViewModel newInstance(MasterDataRepository repository) {
    return new GlShowroomProvinceViewModel(repository);
  }
}

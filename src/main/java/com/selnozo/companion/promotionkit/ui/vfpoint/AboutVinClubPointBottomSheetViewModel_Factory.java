/*
 * Builds AboutVinClubPointBottomSheetViewModel instances from two providers. The use case goes in
 * through the constructor, and the error manager is set afterward through the base view model's
 * member injector. create() wraps the providers in a factory. Each get() asks both providers again
 * and constructs a new view model.
 */
package com.selnozo.companion.promotionkit.ui.vfpoint;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.promotionkit.domain.usecase.ListenVFPointUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutVinClubPointBottomSheetViewModel_Factory implements Factory<AboutVinClubPointBottomSheetViewModel> {
  private final Provider<ListenVFPointUseCase> listenVFPointUseCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public AboutVinClubPointBottomSheetViewModel_Factory(Provider<ListenVFPointUseCase> listenVFPointUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.listenVFPointUseCaseProvider = listenVFPointUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AboutVinClubPointBottomSheetViewModel get() {
    // Construction must come first because the error manager is set on an existing instance. The
    // object is returned only after both steps, so a caller of get() never receives it without its
    // error manager.
    AboutVinClubPointBottomSheetViewModel instance = newInstance(listenVFPointUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static AboutVinClubPointBottomSheetViewModel_Factory create(Provider<ListenVFPointUseCase> listenVFPointUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new AboutVinClubPointBottomSheetViewModel_Factory(listenVFPointUseCaseProvider, errorManagerProvider);
  }

  /**
   * Builds the view model with only the use case. get() sets the error manager right after this
   * call, so a direct caller gets an instance without one.
   */
  public static AboutVinClubPointBottomSheetViewModel newInstance(
      ListenVFPointUseCase listenVFPointUseCase) {
    return new AboutVinClubPointBottomSheetViewModel(listenVFPointUseCase);
  }
}

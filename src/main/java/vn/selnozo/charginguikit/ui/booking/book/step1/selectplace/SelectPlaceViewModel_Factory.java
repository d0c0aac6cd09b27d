/*
 * Builds SelectPlaceViewModel instances for Dagger from three providers. get pulls a GetProvinces
 * and a GetDistrictsImpl for the constructor, then sets the error manager through
 * BaseViewModel_MembersInjector. Every get call asks each provider again, so whether instances are
 * shared depends on the providers' own scoping. create and newInstance let callers wire the
 * factory or build a view model without it.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1.selectplace;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.GetProvinces;
import vn.selnozo.chargingkitapi.usecase.impl.GetDistrictsImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectPlaceViewModel_Factory implements Factory<SelectPlaceViewModel> {
  /**
   * Its value goes to the constructor as the provinces use case.
   */
  private final Provider<GetProvinces> provincesProvider;

  private final Provider<GetDistrictsImpl> districtsImplProvider;

  /**
   * Used only after construction, because the error manager is a field in BaseViewModel rather
   * than a constructor argument.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public SelectPlaceViewModel_Factory(Provider<GetProvinces> provincesProvider, Provider<GetDistrictsImpl> districtsImplProvider, Provider<IErrorManager> errorManagerProvider) {
    this.provincesProvider = provincesProvider;
    this.districtsImplProvider = districtsImplProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SelectPlaceViewModel get() {
    // Construction comes first; the error manager can only be set on an existing instance.
    SelectPlaceViewModel instance = newInstance(provincesProvider.get(), districtsImplProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SelectPlaceViewModel_Factory create(Provider<GetProvinces> provincesProvider, Provider<GetDistrictsImpl> districtsImplProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SelectPlaceViewModel_Factory(provincesProvider, districtsImplProvider, errorManagerProvider);
  }

  /**
   * Skips error manager injection, so a view model built here has no error manager unless one is
   * set separately.
   */
  public static SelectPlaceViewModel newInstance(GetProvinces provinces,
      GetDistrictsImpl districtsImpl) {
    return new SelectPlaceViewModel(provinces, districtsImpl);
  }
}

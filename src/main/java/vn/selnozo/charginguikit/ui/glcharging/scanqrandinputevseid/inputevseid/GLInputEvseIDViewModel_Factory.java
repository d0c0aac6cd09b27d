/*
 * Builds GLInputEvseIDViewModel instances for Dagger. get() takes a
 * GLGetChargingStationDetailUseCase from one provider to construct the view model, then sets the
 * error manager from the other provider before returning it.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid.inputevseid;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetChargingStationDetailUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLInputEvseIDViewModel_Factory implements Factory<GLInputEvseIDViewModel> {
  private final Provider<GLGetChargingStationDetailUseCase> useCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GLInputEvseIDViewModel_Factory(
      Provider<GLGetChargingStationDetailUseCase> useCaseProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLInputEvseIDViewModel get() {
    // Construction has to come first: the use case is a constructor argument, while the error
    // manager is set afterwards on the finished instance. Each call yields a new view model.
    GLInputEvseIDViewModel instance = newInstance(useCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLInputEvseIDViewModel_Factory create(Provider<GLGetChargingStationDetailUseCase> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLInputEvseIDViewModel_Factory(useCaseProvider, errorManagerProvider);
  }

  /**
   * This only constructs the view model, so the error manager is still unset on the returned
   * instance.
   */
  public static GLInputEvseIDViewModel newInstance(GLGetChargingStationDetailUseCase useCase) {
    return new GLInputEvseIDViewModel(useCase);
  }
}

/*
 * Builds GLScanQrCodeViewModel instances for the dependency graph. get takes a
 * GLGetChargingStationDetailUseCase from its provider for the constructor, then sets the error
 * manager through BaseViewModel_MembersInjector. The providers are stored unresolved, so every get
 * call asks them again.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid.scanqr;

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
public final class GLScanQrCodeViewModel_Factory implements Factory<GLScanQrCodeViewModel> {
  private final Provider<GLGetChargingStationDetailUseCase> useCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GLScanQrCodeViewModel_Factory(Provider<GLGetChargingStationDetailUseCase> useCaseProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLScanQrCodeViewModel get() {
    // Construction comes first and the error manager is set only afterwards, so the constructor
    // cannot see the error manager from this factory.
    GLScanQrCodeViewModel instance = newInstance(useCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static creator that is equivalent to calling the constructor with the same two providers.
   */
  public static GLScanQrCodeViewModel_Factory create(Provider<GLGetChargingStationDetailUseCase> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLScanQrCodeViewModel_Factory(useCaseProvider, errorManagerProvider);
  }

  /**
   * Builds the view model from a ready use case without setting an error manager; callers that
   * need one must set it themselves.
   */
  public static GLScanQrCodeViewModel newInstance(GLGetChargingStationDetailUseCase useCase) {
    return new GLScanQrCodeViewModel(useCase);
  }
}

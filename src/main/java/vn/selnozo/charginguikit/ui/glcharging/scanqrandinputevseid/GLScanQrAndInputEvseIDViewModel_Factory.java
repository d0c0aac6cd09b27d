/*
 * Builds GLScanQrAndInputEvseIDViewModel instances for Dagger. get() constructs the view model
 * with its no-argument constructor, then passes it the error manager from the stored provider
 * before returning it.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLScanQrAndInputEvseIDViewModel_Factory implements Factory<GLScanQrAndInputEvseIDViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public GLScanQrAndInputEvseIDViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLScanQrAndInputEvseIDViewModel get() {
    GLScanQrAndInputEvseIDViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLScanQrAndInputEvseIDViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new GLScanQrAndInputEvseIDViewModel_Factory(errorManagerProvider);
  }

  /**
   * This only constructs the view model, so an instance obtained here alone has not had
   * injectErrorManager applied.
   */
  public static GLScanQrAndInputEvseIDViewModel newInstance() {
    return new GLScanQrAndInputEvseIDViewModel();
  }
}

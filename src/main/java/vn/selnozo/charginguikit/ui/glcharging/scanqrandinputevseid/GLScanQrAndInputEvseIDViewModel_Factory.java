package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLScanQrAndInputEvseIDViewModel_Factory implements Factory<GLScanQrAndInputEvseIDViewModel> {
  private Provider<IErrorManager> errorManagerProvider;

  public GLScanQrAndInputEvseIDViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLScanQrAndInputEvseIDViewModel get() {
    GLScanQrAndInputEvseIDViewModel instance = newInstance();
    // The error manager is set only after construction, so it is not yet available inside the view
    // model's constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds a bare view model; a caller using this directly must set the error manager itself.
   */
  public static GLScanQrAndInputEvseIDViewModel newInstance() {
    return new GLScanQrAndInputEvseIDViewModel();
  }
}

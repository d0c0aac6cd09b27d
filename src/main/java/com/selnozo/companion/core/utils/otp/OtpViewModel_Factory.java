/*
 * Builds OtpViewModel instances for Dagger. get() constructs through newInstance() and then
 * assigns the error manager via the base view model's members injector, so each call returns a
 * fresh, injected view model.
 */
package com.selnozo.companion.core.utils.otp;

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
public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  /**
   * Keeps a provider instead of a value, so the component chooses the error manager on each call.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public OtpViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public OtpViewModel get() {
    OtpViewModel instance = newInstance();
    // Runs only after construction, so the OtpViewModel constructor cannot yet see the error
    // manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point for the component; it simply wraps the provider.
   */
  public static OtpViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new OtpViewModel_Factory(errorManagerProvider);
  }

  public static OtpViewModel newInstance() {
    return new OtpViewModel();
  }
}

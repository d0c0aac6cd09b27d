/*
 * Creates GLRfidCardViewModel for Dagger from five providers. get takes one value from each
 * provider and passes the first four to the constructor through newInstance. It then sets the
 * error manager on the base view model by field injection. create builds a factory from providers,
 * and newInstance constructs a view model without one.
 */
package com.selnozo.companion.global.rfid.rfidCard;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.globalkit.usecases.payment.GLPayment;
import com.selnozo.companion.globalkit.usecases.rfid.GLRfidCards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLRfidCardViewModel_Factory implements Factory<GLRfidCardViewModel> {
  private final Provider<GLRfidCards> cardsProvider;

  private final Provider<GLPayment> paymentProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GLRfidCardViewModel_Factory(Provider<GLRfidCards> cardsProvider, Provider<GLPayment> paymentProvider, Provider<IUserManager> userManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.cardsProvider = cardsProvider;
    this.paymentProvider = paymentProvider;
    this.userManagerProvider = userManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLRfidCardViewModel get() {
    // Each call constructs a new view model; the providers decide whether the dependencies
    // themselves are shared.
    GLRfidCardViewModel instance = newInstance(cardsProvider.get(), paymentProvider.get(), userManagerProvider.get(), buildConfigManagerProvider.get());
    // The error manager reaches the object only after construction, so the constructor cannot use
    // it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving them; nothing is fetched until get is called.
   */
  public static GLRfidCardViewModel_Factory create(Provider<GLRfidCards> cardsProvider, Provider<GLPayment> paymentProvider, Provider<IUserManager> userManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLRfidCardViewModel_Factory(cardsProvider, paymentProvider, userManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * An instance built only through this method has no error manager until injectErrorManager is
   * called on it.
   */
  public static GLRfidCardViewModel newInstance(GLRfidCards cards, GLPayment payment,
      IUserManager userManager, BuildConfigManager buildConfigManager) {
    return new GLRfidCardViewModel(cards, payment, userManager, buildConfigManager);
  }
}

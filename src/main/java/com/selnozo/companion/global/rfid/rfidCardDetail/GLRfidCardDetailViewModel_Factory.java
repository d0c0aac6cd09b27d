/*
 * Creates GLRfidCardDetailViewModel for Dagger from four providers. get resolves each provider
 * once and passes cards, payment and user manager to the constructor through newInstance. It then
 * sets the error manager on the base view model by field injection.
 */
package com.selnozo.companion.global.rfid.rfidCardDetail;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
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
public final class GLRfidCardDetailViewModel_Factory implements Factory<GLRfidCardDetailViewModel> {
  private final Provider<GLRfidCards> cardsProvider;

  private final Provider<GLPayment> paymentProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Keeps the providers unresolved; their values are fetched only inside get.
   */
  public GLRfidCardDetailViewModel_Factory(Provider<GLRfidCards> cardsProvider, Provider<GLPayment> paymentProvider, Provider<IUserManager> userManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.cardsProvider = cardsProvider;
    this.paymentProvider = paymentProvider;
    this.userManagerProvider = userManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLRfidCardDetailViewModel get() {
    // Constructs a new view model on every call; whether the dependencies are shared depends on
    // their providers.
    GLRfidCardDetailViewModel instance = newInstance(cardsProvider.get(), paymentProvider.get(), userManagerProvider.get());
    // Set after construction, so nothing in the constructor can use the error manager yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLRfidCardDetailViewModel_Factory create(Provider<GLRfidCards> cardsProvider, Provider<GLPayment> paymentProvider, Provider<IUserManager> userManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLRfidCardDetailViewModel_Factory(cardsProvider, paymentProvider, userManagerProvider, errorManagerProvider);
  }

  /**
   * Instances made only here lack the error manager until injectErrorManager is applied to them.
   */
  public static GLRfidCardDetailViewModel newInstance(GLRfidCards cards, GLPayment payment,
      IUserManager userManager) {
    return new GLRfidCardDetailViewModel(cards, payment, userManager);
  }
}

/*
 * Builds GLAddRfidCardViewModel instances for Dagger. Each get pulls a value from the card,
 * payment and user-manager providers and passes them, in that order, to the constructor through
 * newInstance. It then sets the error manager through BaseViewModel's member injector. create only
 * wraps the four providers.
 */
package com.selnozo.companion.global.rfid.addRfidCard;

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
public final class GLAddRfidCardViewModel_Factory implements Factory<GLAddRfidCardViewModel> {
  private final Provider<GLRfidCards> providerCards;

  private final Provider<GLPayment> providerPayment;

  private final Provider<IUserManager> providerUserManager;

  private final Provider<IErrorManager> providerErrorManager;

  public GLAddRfidCardViewModel_Factory(Provider<GLRfidCards> providerCards, Provider<GLPayment> providerPayment, Provider<IUserManager> providerUserManager, Provider<IErrorManager> providerErrorManager) {
    this.providerCards = providerCards;
    this.providerPayment = providerPayment;
    this.providerUserManager = providerUserManager;
    this.providerErrorManager = providerErrorManager;
  }

  @Override
  public GLAddRfidCardViewModel get() {
    // Argument order must match the view model constructor: cards, then payment, then user
    // manager. The error manager is not a constructor argument.
    GLAddRfidCardViewModel instance = newInstance(providerCards.get(), providerPayment.get(), providerUserManager.get());
    // Injected after construction, so the view model's constructor cannot use the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, providerErrorManager.get());
    return instance;
  }

  public static GLAddRfidCardViewModel_Factory create(Provider<GLRfidCards> providerCards, Provider<GLPayment> providerPayment, Provider<IUserManager> providerUserManager, Provider<IErrorManager> providerErrorManager) {
    return new GLAddRfidCardViewModel_Factory(providerCards, providerPayment, providerUserManager, providerErrorManager);
  }

  /**
   * Plain construction with no member injection; a view model built only through this call does
   * not get its error manager from this factory.
   */
  public static GLAddRfidCardViewModel newInstance(GLRfidCards providerCards,
      GLPayment providerPayment, IUserManager providerUserManager) {
    return new GLAddRfidCardViewModel(providerCards, providerPayment, providerUserManager);
  }
}

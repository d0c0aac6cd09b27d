/*
 * Creates AddNewMethodViewModel instances: get() draws the order-id generator and build-config
 * manager from their providers for the constructor, then sets the error manager through
 * BaseViewModel's members injector. create() wraps three providers in a factory, and newInstance()
 * only calls the constructor.
 */
package vn.selnozo.paymentkitui.ui.addnewmethod;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkitapi.usecases.GenerateOrderId;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddNewMethodViewModel_Factory implements Factory<AddNewMethodViewModel> {
  private final Provider<GenerateOrderId> generateOrderIdProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public AddNewMethodViewModel_Factory(Provider<GenerateOrderId> generateOrderIdProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.generateOrderIdProvider = generateOrderIdProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AddNewMethodViewModel get() {
    // Each get() asks the providers afresh, so any sharing between view models comes from the
    // providers' scopes.
    AddNewMethodViewModel instance = newInstance(generateOrderIdProvider.get(), buildConfigManagerProvider.get());
    // Set after construction because the error manager is a BaseViewModel field, not a constructor
    // argument.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static AddNewMethodViewModel_Factory create(Provider<GenerateOrderId> generateOrderIdProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new AddNewMethodViewModel_Factory(generateOrderIdProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Returns a view model whose error manager has not been set.
   */
  public static AddNewMethodViewModel newInstance(GenerateOrderId generateOrderId,
      BuildConfigManager buildConfigManager) {
    return new AddNewMethodViewModel(generateOrderId, buildConfigManager);
  }
}

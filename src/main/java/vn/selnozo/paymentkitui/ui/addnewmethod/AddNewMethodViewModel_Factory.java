package vn.selnozo.paymentkitui.ui.addnewmethod;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.paymentkitapi.usecases.GenerateOrderId;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddNewMethodViewModel_Factory implements Factory<AddNewMethodViewModel> {
  private Provider<GenerateOrderId> generateOrderIdProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public AddNewMethodViewModel get() {
    // Constructor dependencies come first. The error manager is set afterwards, so it is unset
    // during construction.
    AddNewMethodViewModel instance = newInstance(generateOrderIdProvider.get(), buildConfigManagerProvider.get());
    // Each get() creates a new view model from fresh provider calls.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Returns an instance without the error manager; callers must inject it.
   */
  public static AddNewMethodViewModel newInstance(GenerateOrderId generateOrderId,
      BuildConfigManager buildConfigManager) {
    return new AddNewMethodViewModel(generateOrderId, buildConfigManager);
  }
}

package vn.selnozo.paymentkitui.ui.billingPaidList.page;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.paymentkit.repositories.BillingListRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingPaidPageViewModel_Factory implements Factory<BillingPaidPageViewModel> {
  private Provider<BillingListRepository> repositoryProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public BillingPaidPageViewModel get() {
    BillingPaidPageViewModel instance = newInstance(repositoryProvider.get(), buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Leaves the error manager unset; callers that bypass get must supply it themselves.
   */
  public static BillingPaidPageViewModel newInstance(BillingListRepository repository,
      BuildConfigManager buildConfigManager) {
    return new BillingPaidPageViewModel(repository, buildConfigManager);
  }
}

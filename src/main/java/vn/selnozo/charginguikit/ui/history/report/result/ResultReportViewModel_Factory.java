/*
 * Builds ResultReportViewModel instances for the dependency graph. get takes a GetBookingDetail
 * and a GetReportDetail from their providers, constructs the view model through newInstance, and
 * only then sets the error manager declared on BaseViewModel. Because that field is set after
 * construction, the view model's constructor cannot use it.
 */
package vn.selnozo.charginguikit.ui.history.report.result;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.GetBookingDetail;
import vn.selnozo.chargingkitapi.usecase.GetReportDetail;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResultReportViewModel_Factory implements Factory<ResultReportViewModel> {
  private final Provider<GetBookingDetail> bookingDetailProvider;

  private final Provider<GetReportDetail> reportDetailProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ResultReportViewModel_Factory(Provider<GetBookingDetail> bookingDetailProvider, Provider<GetReportDetail> reportDetailProvider, Provider<IErrorManager> errorManagerProvider) {
    this.bookingDetailProvider = bookingDetailProvider;
    this.reportDetailProvider = reportDetailProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ResultReportViewModel get() {
    // Every call asks both providers again. Whether the use cases are shared between view models
    // depends on how those providers are scoped.
    ResultReportViewModel instance = newInstance(bookingDetailProvider.get(), reportDetailProvider.get());
    // Field injection for the inherited BaseViewModel member, done after the constructor returns.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers. It does no work until get is called.
   */
  public static ResultReportViewModel_Factory create(Provider<GetBookingDetail> bookingDetailProvider, Provider<GetReportDetail> reportDetailProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ResultReportViewModel_Factory(bookingDetailProvider, reportDetailProvider, errorManagerProvider);
  }

  /**
   * Constructs the view model directly from ready dependencies. Unlike get, it leaves the error
   * manager unset.
   */
  public static ResultReportViewModel newInstance(GetBookingDetail bookingDetail,
      GetReportDetail reportDetail) {
    return new ResultReportViewModel(bookingDetail, reportDetail);
  }
}

package vn.selnozo.charginguikit.ui.history.report.result;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkitapi.usecase.GetBookingDetail;
import vn.selnozo.chargingkitapi.usecase.GetReportDetail;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResultReportViewModel_Factory implements Factory<ResultReportViewModel> {
  private Provider<GetBookingDetail> bookingDetailProvider;

  private Provider<GetReportDetail> reportDetailProvider;

  private Provider<IErrorManager> errorManagerProvider;

  /**
   * The error manager is injected only after the constructor returns, so the constructor must not
   * rely on it.
   */
  @Override
  public ResultReportViewModel get() {
    ResultReportViewModel instance = newInstance(bookingDetailProvider.get(), reportDetailProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static so the view model can be built with explicit arguments, without provider fields.
   */
  public static ResultReportViewModel newInstance(GetBookingDetail bookingDetail,
      GetReportDetail reportDetail) {
    return new ResultReportViewModel(bookingDetail, reportDetail);
  }
}

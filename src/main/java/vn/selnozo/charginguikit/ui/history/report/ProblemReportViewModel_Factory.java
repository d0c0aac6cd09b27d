/*
 * Creates ProblemReportViewModel instances. get resolves a GetBookingDetail and a ReportBooking
 * from their providers and passes them to the constructor in that order. It then sets the error
 * manager through BaseViewModel_MembersInjector. The providers are kept unresolved and queried
 * again on every get call.
 */
package vn.selnozo.charginguikit.ui.history.report;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.GetBookingDetail;
import vn.selnozo.chargingkitapi.usecase.ReportBooking;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProblemReportViewModel_Factory implements Factory<ProblemReportViewModel> {
  private final Provider<GetBookingDetail> detailProvider;

  private final Provider<ReportBooking> bookingProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ProblemReportViewModel_Factory(Provider<GetBookingDetail> detailProvider,
      Provider<ReportBooking> bookingProvider, Provider<IErrorManager> errorManagerProvider) {
    this.detailProvider = detailProvider;
    this.bookingProvider = bookingProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ProblemReportViewModel get() {
    // Argument order matches the constructor: detail first, booking second. The error manager is
    // set only after construction, so the constructor cannot use it.
    ProblemReportViewModel instance = newInstance(detailProvider.get(), bookingProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static creator, the same as calling the constructor with these three providers.
   */
  public static ProblemReportViewModel_Factory create(Provider<GetBookingDetail> detailProvider, Provider<ReportBooking> bookingProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ProblemReportViewModel_Factory(detailProvider, bookingProvider, errorManagerProvider);
  }

  /**
   * Builds the view model from ready use cases with no error manager set; a caller that needs one
   * must inject it separately.
   */
  public static ProblemReportViewModel newInstance(GetBookingDetail detail,
      ReportBooking booking) {
    return new ProblemReportViewModel(detail, booking);
  }
}

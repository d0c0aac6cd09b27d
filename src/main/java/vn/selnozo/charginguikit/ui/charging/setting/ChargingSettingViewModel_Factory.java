/*
 * Builds ChargingSettingViewModel instances for Dagger from seven providers, one per dependency.
 * Each get() call asks the six use-case providers for values in constructor order and builds the
 * view model through newInstance. It then hands the error-manager provider's value to
 * BaseViewModel_MembersInjector before returning, so construction comes before that field is set.
 * create is the static entry that wraps the providers into a factory, and newInstance performs
 * construction alone.
 */
package vn.selnozo.charginguikit.ui.charging.setting;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.GetVehicleInfo;
import vn.selnozo.chargingkitapi.usecase.chargingsetting.GetChargingCurrentDepartureTime;
import vn.selnozo.chargingkitapi.usecase.chargingsetting.GetChargingPeakOffHourEnd;
import vn.selnozo.chargingkitapi.usecase.chargingsetting.GetChargingPeakOffHourStart;
import vn.selnozo.chargingkitapi.usecase.chargingsetting.GetChargingScheduleStatus;
import vn.selnozo.chargingkitapi.usecase.chargingsetting.SetChargingScheduleSetting;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingSettingViewModel_Factory implements Factory<ChargingSettingViewModel> {
  /**
   * Providers are stored, not resolved, so no dependency is obtained until get() runs; each get()
   * asks every provider again.
   */
  private final Provider<GetVehicleInfo> vehicleInfoProvider;

  private final Provider<GetChargingScheduleStatus> scheduleStatusProvider;

  private final Provider<GetChargingCurrentDepartureTime> departureTimeProvider;

  private final Provider<GetChargingPeakOffHourStart> peakOffHourStartProvider;

  private final Provider<GetChargingPeakOffHourEnd> peakOffHourEndProvider;

  private final Provider<SetChargingScheduleSetting> scheduleSettingProvider;

  /**
   * Unlike the other six, this dependency is not a constructor argument; get() supplies it to the
   * finished instance afterwards.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public ChargingSettingViewModel_Factory(Provider<GetVehicleInfo> vehicleInfoProvider, Provider<GetChargingScheduleStatus> scheduleStatusProvider, Provider<GetChargingCurrentDepartureTime> departureTimeProvider, Provider<GetChargingPeakOffHourStart> peakOffHourStartProvider, Provider<GetChargingPeakOffHourEnd> peakOffHourEndProvider, Provider<SetChargingScheduleSetting> scheduleSettingProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleInfoProvider = vehicleInfoProvider;
    this.scheduleStatusProvider = scheduleStatusProvider;
    this.departureTimeProvider = departureTimeProvider;
    this.peakOffHourStartProvider = peakOffHourStartProvider;
    this.peakOffHourEndProvider = peakOffHourEndProvider;
    this.scheduleSettingProvider = scheduleSettingProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ChargingSettingViewModel get() {
    // The instance must exist before the error manager can be injected into it, so construction
    // comes first and the injection step follows on the next line.
    ChargingSettingViewModel instance = newInstance(vehicleInfoProvider.get(), scheduleStatusProvider.get(), departureTimeProvider.get(), peakOffHourStartProvider.get(), peakOffHourEndProvider.get(), scheduleSettingProvider.get());
    // Without this step the returned view model would lack the error manager that
    // BaseViewModel_MembersInjector assigns.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same seven providers as the constructor and passes them through in the same order;
   * nothing is resolved here.
   */
  public static ChargingSettingViewModel_Factory create(Provider<GetVehicleInfo> vehicleInfoProvider, Provider<GetChargingScheduleStatus> scheduleStatusProvider, Provider<GetChargingCurrentDepartureTime> departureTimeProvider, Provider<GetChargingPeakOffHourStart> peakOffHourStartProvider, Provider<GetChargingPeakOffHourEnd> peakOffHourEndProvider, Provider<SetChargingScheduleSetting> scheduleSettingProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ChargingSettingViewModel_Factory(vehicleInfoProvider, scheduleStatusProvider, departureTimeProvider, peakOffHourStartProvider, peakOffHourEndProvider, scheduleSettingProvider, errorManagerProvider);
  }

  /**
   * Constructs the view model from already-resolved use cases only; a caller using this directly
   * must inject the error manager itself, as get() does.
   */
  public static ChargingSettingViewModel newInstance(GetVehicleInfo vehicleInfoUseCase,
      GetChargingScheduleStatus scheduleStatusUseCase,
      GetChargingCurrentDepartureTime departureTimeUseCase,
      GetChargingPeakOffHourStart peakOffHourStartUseCase,
      GetChargingPeakOffHourEnd peakOffHourEndUseCase,
      SetChargingScheduleSetting scheduleSettingUseCase) {
    return new ChargingSettingViewModel(vehicleInfoUseCase, scheduleStatusUseCase, departureTimeUseCase, peakOffHourStartUseCase, peakOffHourEndUseCase, scheduleSettingUseCase);
  }
}

package com.selnozo.companion.feature.shopping.presentation;

import com.selnozo.companion.feature.shopping.domain.usecase.CheckAccessoryFeatureUseCase;
import com.selnozo.companion.feature.shopping.domain.usecase.CheckHomeChargerFeatureUseCase;
import com.selnozo.companion.feature.shopping.domain.usecase.CheckSotaFeatureUseCase;
import com.selnozo.companion.shoppingKit.domain.usecase.GetListOrderUseCase;
import com.selnozo.companion.shoppingKit.domain.usecase.ListenOrdersUseCase;
import com.selnozo.companion.vehiclekit.domain.usecase.GetCarModelListUseCase;
import com.selnozo.companion.vehiclekit.domain.usecase.ListenVehicleSelectedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingViewModel_Factory implements Factory<ShoppingViewModel> {
  private Provider<GetListOrderUseCase> getListOrderUseCaseProvider;

  private Provider<GetCarModelListUseCase> getCarModelListUseCaseProvider;

  private Provider<CheckSotaFeatureUseCase> checkSotaFeatureUseCaseProvider;

  private Provider<CheckAccessoryFeatureUseCase> checkAccessoryFeatureUseCaseProvider;

  private Provider<CheckHomeChargerFeatureUseCase> checkHomeChargerFeatureUseCaseProvider;

  private Provider<ListenOrdersUseCase> listenOrdersUseCaseProvider;

  private Provider<ListenVehicleSelectedUseCase> listenVehicleSelectedUseCaseProvider;

  @Override
  public ShoppingViewModel get() {
    // Providers are resolved left to right, in the order of the ShoppingViewModel constructor.
    // Reordering here without reordering newInstance would mismatch arguments of different types
    // only at compile time, not silently.
    return newInstance(getListOrderUseCaseProvider.get(), getCarModelListUseCaseProvider.get(), checkSotaFeatureUseCaseProvider.get(), checkAccessoryFeatureUseCaseProvider.get(), checkHomeChargerFeatureUseCaseProvider.get(), listenOrdersUseCaseProvider.get(), listenVehicleSelectedUseCaseProvider.get());
  }

  /**
   * Builds the view model directly when all seven use cases are already resolved.
   */
  public static ShoppingViewModel newInstance(GetListOrderUseCase getListOrderUseCase,
      GetCarModelListUseCase getCarModelListUseCase, CheckSotaFeatureUseCase checkSotaFeatureUseCase,
      CheckAccessoryFeatureUseCase checkAccessoryFeatureUseCase,
      CheckHomeChargerFeatureUseCase checkHomeChargerFeatureUseCase,
      ListenOrdersUseCase listenOrdersUseCase, ListenVehicleSelectedUseCase listenVehicleSelectedUseCase) {
    return new ShoppingViewModel(getListOrderUseCase, getCarModelListUseCase, checkSotaFeatureUseCase, checkAccessoryFeatureUseCase, checkHomeChargerFeatureUseCase, listenOrdersUseCase, listenVehicleSelectedUseCase);
  }
}

/*
 * Dagger factory for ShoppingViewModel, built from seven use cases. There is one provider per
 * constructor argument: order lists, car models, three feature checks and two listeners. get pulls
 * a value from each provider in parameter order and passes them to newInstance, so each call
 * builds a new view model with whatever those providers give out at that moment. create wraps the
 * seven providers in a new factory. newInstance skips the providers and builds a view model from
 * instances that are passed in, which lets callers supply their own use cases.
 */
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
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingViewModel_Factory implements Factory<ShoppingViewModel> {
  /**
   * The providers are stored in the same order as the parameters of ShoppingViewModel's
   * constructor, and get reads them in that order.
   */
  private final Provider<GetListOrderUseCase> getListOrderUseCaseProvider;

  private final Provider<GetCarModelListUseCase> getCarModelListUseCaseProvider;

  /**
   * The three feature-check providers are in the same package as CheckSotaFeatureUseCase_Factory
   * and its two sibling factories.
   */
  private final Provider<CheckSotaFeatureUseCase> checkSotaFeatureUseCaseProvider;

  private final Provider<CheckAccessoryFeatureUseCase> checkAccessoryFeatureUseCaseProvider;

  private final Provider<CheckHomeChargerFeatureUseCase> checkHomeChargerFeatureUseCaseProvider;

  private final Provider<ListenOrdersUseCase> listenOrdersUseCaseProvider;

  private final Provider<ListenVehicleSelectedUseCase> listenVehicleSelectedUseCaseProvider;

  public ShoppingViewModel_Factory(Provider<GetListOrderUseCase> getListOrderUseCaseProvider, Provider<GetCarModelListUseCase> getCarModelListUseCaseProvider, Provider<CheckSotaFeatureUseCase> checkSotaFeatureUseCaseProvider, Provider<CheckAccessoryFeatureUseCase> checkAccessoryFeatureUseCaseProvider, Provider<CheckHomeChargerFeatureUseCase> checkHomeChargerFeatureUseCaseProvider, Provider<ListenOrdersUseCase> listenOrdersUseCaseProvider, Provider<ListenVehicleSelectedUseCase> listenVehicleSelectedUseCaseProvider) {
    this.getListOrderUseCaseProvider = getListOrderUseCaseProvider;
    this.getCarModelListUseCaseProvider = getCarModelListUseCaseProvider;
    this.checkSotaFeatureUseCaseProvider = checkSotaFeatureUseCaseProvider;
    this.checkAccessoryFeatureUseCaseProvider = checkAccessoryFeatureUseCaseProvider;
    this.checkHomeChargerFeatureUseCaseProvider = checkHomeChargerFeatureUseCaseProvider;
    this.listenOrdersUseCaseProvider = listenOrdersUseCaseProvider;
    this.listenVehicleSelectedUseCaseProvider = listenVehicleSelectedUseCaseProvider;
  }

  @Override
  public ShoppingViewModel get() {
    // Seven provider calls in parameter order, from getListOrder through listenVehicleSelected;
    // nothing is cached, so every call to get returns a new ShoppingViewModel.
    return newInstance(getListOrderUseCaseProvider.get(), getCarModelListUseCaseProvider.get(), checkSotaFeatureUseCaseProvider.get(), checkAccessoryFeatureUseCaseProvider.get(), checkHomeChargerFeatureUseCaseProvider.get(), listenOrdersUseCaseProvider.get(), listenVehicleSelectedUseCaseProvider.get());
  }

  public static ShoppingViewModel_Factory create(Provider<GetListOrderUseCase> getListOrderUseCaseProvider, Provider<GetCarModelListUseCase> getCarModelListUseCaseProvider, Provider<CheckSotaFeatureUseCase> checkSotaFeatureUseCaseProvider, Provider<CheckAccessoryFeatureUseCase> checkAccessoryFeatureUseCaseProvider, Provider<CheckHomeChargerFeatureUseCase> checkHomeChargerFeatureUseCaseProvider, Provider<ListenOrdersUseCase> listenOrdersUseCaseProvider, Provider<ListenVehicleSelectedUseCase> listenVehicleSelectedUseCaseProvider) {
    // Only wraps the providers; no use case is built until get is called.
    return new ShoppingViewModel_Factory(getListOrderUseCaseProvider, getCarModelListUseCaseProvider, checkSotaFeatureUseCaseProvider, checkAccessoryFeatureUseCaseProvider, checkHomeChargerFeatureUseCaseProvider, listenOrdersUseCaseProvider, listenVehicleSelectedUseCaseProvider);
  }

  public static ShoppingViewModel newInstance(GetListOrderUseCase getListOrderUseCase,
      GetCarModelListUseCase getCarModelListUseCase, CheckSotaFeatureUseCase checkSotaFeatureUseCase,
      CheckAccessoryFeatureUseCase checkAccessoryFeatureUseCase,
      CheckHomeChargerFeatureUseCase checkHomeChargerFeatureUseCase,
      ListenOrdersUseCase listenOrdersUseCase, ListenVehicleSelectedUseCase listenVehicleSelectedUseCase) {
    // The arguments are positional; their order must match ShoppingViewModel's constructor.
    return new ShoppingViewModel(getListOrderUseCase, getCarModelListUseCase, checkSotaFeatureUseCase, checkAccessoryFeatureUseCase, checkHomeChargerFeatureUseCase, listenOrdersUseCase, listenVehicleSelectedUseCase);
  }
}

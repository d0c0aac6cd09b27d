/*
 * Builds CalendarSyncViewModel instances for Dagger from a single provider of the sync use case.
 * The constructor and create only store that provider, so no use case is fetched until get is
 * called; get then asks the provider for a use case and passes it to the view model constructor
 * through newInstance.
 */
package com.selnozo.companion.feature.home.presentation.calendarsync;

import com.selnozo.companion.feature.home.domain.usecase.SyncCalendarUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CalendarSyncViewModel_Factory implements Factory<CalendarSyncViewModel> {
    private final Provider<SyncCalendarUseCase> syncCalendarUseCaseProvider;

    public CalendarSyncViewModel_Factory(Provider<SyncCalendarUseCase> syncCalendarUseCaseProvider) {
        this.syncCalendarUseCaseProvider = syncCalendarUseCaseProvider;
    }

    @Override
    public CalendarSyncViewModel get() {
        // Each call builds a new view model; whether the use case inside it is shared depends on
        // how the provider itself is scoped.
        return newInstance(syncCalendarUseCaseProvider.get());
    }

  public static CalendarSyncViewModel_Factory create(Provider<SyncCalendarUseCase> syncCalendarUseCaseProvider) {
    return new CalendarSyncViewModel_Factory(syncCalendarUseCaseProvider);
  }

    // Takes a ready use case rather than a provider, and get routes through here, so both paths
    // call the constructor the same way.
    public static CalendarSyncViewModel newInstance(SyncCalendarUseCase syncCalendarUseCase) {
        return new CalendarSyncViewModel(syncCalendarUseCase);
    }
}

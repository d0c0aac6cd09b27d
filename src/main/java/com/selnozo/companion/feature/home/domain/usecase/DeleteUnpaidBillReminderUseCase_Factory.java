/*
 * Creates DeleteUnpaidBillReminderUseCase objects from the app shared preference store alone.
 * Unlike the maintenance and recall delete factories, no vehicle manager is passed in.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.core.base.storage.AppSharedPreference;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteUnpaidBillReminderUseCase_Factory implements Factory<DeleteUnpaidBillReminderUseCase> {
  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  public DeleteUnpaidBillReminderUseCase_Factory(Provider<AppSharedPreference> appSharedPreferenceProvider) {
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
  }

  @Override
  public DeleteUnpaidBillReminderUseCase get() {
    // Reads the single provider once per call and builds a new use case through newInstance.
    return newInstance(appSharedPreferenceProvider.get());
  }

  public static DeleteUnpaidBillReminderUseCase_Factory create(Provider<AppSharedPreference> appSharedPreferenceProvider) {
    return new DeleteUnpaidBillReminderUseCase_Factory(appSharedPreferenceProvider);
  }

  public static DeleteUnpaidBillReminderUseCase newInstance(
      AppSharedPreference appSharedPreference) {
    return new DeleteUnpaidBillReminderUseCase(appSharedPreference);
  }
}

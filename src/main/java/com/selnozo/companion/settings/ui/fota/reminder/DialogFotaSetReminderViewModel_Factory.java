/*
 * Creates DialogFotaSetReminderViewModel with no dependencies: get and newInstance both call the
 * no-argument constructor, so each get returns a new view model. create always returns the single
 * stateless factory held in InstanceHolder, which the JVM initialises on first access.
 */
package com.selnozo.companion.settings.ui.fota.reminder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogFotaSetReminderViewModel_Factory implements Factory<DialogFotaSetReminderViewModel> {
  @Override
  public DialogFotaSetReminderViewModel get() {
    return newInstance();
  }

  public static DialogFotaSetReminderViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogFotaSetReminderViewModel newInstance() {
    return new DialogFotaSetReminderViewModel();
  }

  private static final class InstanceHolder {
    private static final DialogFotaSetReminderViewModel_Factory INSTANCE = new DialogFotaSetReminderViewModel_Factory();
  }
}

package com.selnozo.companion.core.base;

import com.selnozo.companion.core.managers.IErrorManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  // Assigns the field directly, with no null check. appErrorManager must stay visible to this
  // package.
  public static void injectErrorManager(BaseViewModel instance, IErrorManager errorManager) {
    instance.appErrorManager = errorManager;
  }
}

/*
 * Supplies ProcessingStepViewModel, whose constructor takes no arguments. The factory therefore
 * holds no providers, and get() simply builds a new instance each time.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ProcessingStepViewModel_Factory implements Factory<ProcessingStepViewModel> {
  @Override
  public ProcessingStepViewModel get() {
    return newInstance();
  }

  public static ProcessingStepViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProcessingStepViewModel newInstance() {
    return new ProcessingStepViewModel();
  }

  // The JVM creates INSTANCE once, on first use of this holder class, and class initialization
  // makes that thread-safe.
  private static final class InstanceHolder {
    static final ProcessingStepViewModel_Factory INSTANCE = new ProcessingStepViewModel_Factory();
  }
}

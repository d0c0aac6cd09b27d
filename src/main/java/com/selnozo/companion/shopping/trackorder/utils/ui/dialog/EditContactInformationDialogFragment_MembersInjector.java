package com.selnozo.companion.shopping.trackorder.utils.ui.dialog;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditContactInformationDialogFragment_MembersInjector implements MembersInjector<EditContactInformationDialogFragment> {
  /**
   * Assigns the field directly, so buildConfigManager must not be private. It stays null until
   * injection runs in onAttach.
   */
  public static void injectBuildConfigManager(EditContactInformationDialogFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }
}

/*
 * Sets the BuildConfigManager field of an EditContactInformationDialogFragment. create() wraps a
 * provider, and injectMembers asks that provider for a value on each call. It writes the value
 * through the static injectBuildConfigManager, which can also be called directly with a value
 * already in hand.
 */
package com.selnozo.companion.shopping.trackorder.utils.ui.dialog;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditContactInformationDialogFragment_MembersInjector implements MembersInjector<EditContactInformationDialogFragment> {
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public EditContactInformationDialogFragment_MembersInjector(Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  public static MembersInjector<EditContactInformationDialogFragment> create(Provider<BuildConfigManager> buildConfigManagerProvider) {
    return new EditContactInformationDialogFragment_MembersInjector(buildConfigManagerProvider);
  }

  @Override
  public void injectMembers(EditContactInformationDialogFragment instance) {
    // Injecting the same fragment twice asks the provider again and overwrites the field with
    // whatever it returns the second time.
    injectBuildConfigManager(instance, buildConfigManagerProvider.get());
  }

  public static void injectBuildConfigManager(EditContactInformationDialogFragment instance,
      BuildConfigManager buildConfigManager) {
    // This is a plain field write, so buildConfigManager must be visible within this package.
    instance.buildConfigManager = buildConfigManager;
  }
}

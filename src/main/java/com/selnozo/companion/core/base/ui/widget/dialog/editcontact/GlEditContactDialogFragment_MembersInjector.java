/*
 * Member injector for GlEditContactDialogFragment, and its injectMembers leaves the instance
 * unchanged. The static injectBuildConfigManager writes the given manager straight into the
 * fragment's buildConfigManager field, so that field must be reachable from this package.
 */
package com.selnozo.companion.core.base.ui.widget.dialog.editcontact;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GlEditContactDialogFragment_MembersInjector implements MembersInjector<GlEditContactDialogFragment> {
  @Override
  public void injectMembers(GlEditContactDialogFragment instance) {
  }

  public static void injectBuildConfigManager(GlEditContactDialogFragment instance_,
      BuildConfigManager buildConfigManager) {
    // There is no check here, so a null manager is stored as is and replaces any earlier value.
    instance_.buildConfigManager = buildConfigManager;
  }
}

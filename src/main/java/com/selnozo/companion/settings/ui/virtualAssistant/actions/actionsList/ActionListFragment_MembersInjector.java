/*
 * Sets ActionListFragment's buildConfigManager field on behalf of the component. injectMembers
 * itself does nothing. The static injectBuildConfigManager writes the field directly and does not
 * check the value it is given.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.actionsList;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ActionListFragment_MembersInjector implements MembersInjector<ActionListFragment> {
  @Override
  public void injectMembers(ActionListFragment instance) {
  }

  public static void injectBuildConfigManager(ActionListFragment instance, BuildConfigManager manager) {
    instance.buildConfigManager = manager;
  }
}

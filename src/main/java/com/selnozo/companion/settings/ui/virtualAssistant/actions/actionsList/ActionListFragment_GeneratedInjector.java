/*
 * Declares the injection entry point for ActionListFragment on the fragment component.
 * Hilt_ActionListFragment.inject() casts its component to this interface and passes itself to
 * injectActionListFragment.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.actionsList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActionListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ActionListFragment_GeneratedInjector {
  void injectActionListFragment(ActionListFragment actionListFragment);
}

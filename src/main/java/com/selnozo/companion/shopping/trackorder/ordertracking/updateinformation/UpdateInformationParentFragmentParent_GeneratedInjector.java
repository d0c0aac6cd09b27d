/*
 * Hilt entry point in the fragment component; Hilt_UpdateInformationParentFragmentParent casts its
 * component to this interface and calls injectUpdateInformationParentFragmentParent to fill the
 * parent pager fragment's injected members.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.updateinformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateInformationParentFragmentParent.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpdateInformationParentFragmentParent_GeneratedInjector {
  void injectUpdateInformationParentFragmentParent(
      UpdateInformationParentFragmentParent updateInformationParentFragmentParent);
}

/*
 * Entry point installed in the fragment component for EditContactDialogFragment. Its Hilt base
 * casts the fragment's component to this type to inject it.
 */
package com.selnozo.companion.core.base.ui.widget.dialog.editcontact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditContactDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditContactDialogFragment_GeneratedInjector {
  void injectEditContactFragment(EditContactDialogFragment editContactFragment);
}

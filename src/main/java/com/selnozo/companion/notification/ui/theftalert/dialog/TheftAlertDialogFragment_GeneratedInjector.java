/*
 * Entry point installed in the fragment component. The fragment's base class casts its component
 * to this type and calls inject to fill the dialog fragment's fields.
 */
package com.selnozo.companion.notification.ui.theftalert.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = TheftAlertDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TheftAlertDialogFragment_GeneratedInjector {
   void inject(TheftAlertDialogFragment fragment);
}

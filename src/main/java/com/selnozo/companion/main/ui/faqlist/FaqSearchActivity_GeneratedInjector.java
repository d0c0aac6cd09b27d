/*
 * Lets the ActivityComponent inject a FaqSearchActivity. Hilt_FaqSearchActivity.inject() casts its
 * component to this interface and calls inject at most once.
 */
package com.selnozo.companion.main.ui.faqlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FaqSearchActivity.class
)
@GeneratedEntryPoint
public interface FaqSearchActivity_GeneratedInjector {
  void inject(FaqSearchActivity activity);
}

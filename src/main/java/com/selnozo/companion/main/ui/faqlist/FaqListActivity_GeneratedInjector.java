/*
 * Lets the ActivityComponent inject a FaqListActivity. Hilt_FaqListActivity.inject() casts its
 * component to this interface and calls inject at most once.
 */
package com.selnozo.companion.main.ui.faqlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FaqListActivity.class
)
@GeneratedEntryPoint
public interface FaqListActivity_GeneratedInjector {
  void inject(FaqListActivity activity);
}

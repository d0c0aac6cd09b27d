/*
 * Hilt entry point installed in the activity component; injectActivity fills the activity's
 * injected fields and is reached through the base activity's inject method.
 */
package com.selnozo.companionapp.deeplink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatbotDeeplinkNavigatorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChatbotDeeplinkNavigatorActivity_GeneratedInjector {
  void injectActivity(ChatbotDeeplinkNavigatorActivity chatbotDeeplinkNavigatorActivity);
}

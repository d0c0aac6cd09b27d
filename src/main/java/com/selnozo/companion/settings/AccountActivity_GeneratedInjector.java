/*
 * Entry point installed in the activity component. Its single method lets Hilt_AccountActivity
 * cast that component and inject an AccountActivity's fields.
 */
package com.selnozo.companion.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountActivity.class
)
public interface AccountActivity_GeneratedInjector {
  void injectAccountActivity(AccountActivity accountActivity);
}

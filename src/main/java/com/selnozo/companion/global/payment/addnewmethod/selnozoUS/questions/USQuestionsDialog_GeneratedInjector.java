/*
 * Entry point through which the fragment component injects USQuestionsDialog's fields; injectOnce
 * casts the component to this type and calls it.
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS.questions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = USQuestionsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface USQuestionsDialog_GeneratedInjector {
  void injectUSQuestionsDialog(USQuestionsDialog uSQuestionsDialog);
}

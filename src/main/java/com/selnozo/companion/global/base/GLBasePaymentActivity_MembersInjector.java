/*
 * Meets Dagger's MembersInjector contract for GLBasePaymentActivity. injectMembers does nothing,
 * so passing an activity through it leaves every field unchanged.
 */
package com.selnozo.companion.global.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLBasePaymentActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<GLBasePaymentActivity<VB>> {
  @Override
  public void injectMembers(GLBasePaymentActivity<VB> instance) {
    // The activity declares no injected fields of its own.
  }
}

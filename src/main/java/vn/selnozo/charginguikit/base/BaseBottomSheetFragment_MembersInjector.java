/*
 * Dagger members injector for BaseBottomSheetFragment; injectMembers has an empty body, so
 * injecting an instance leaves it unchanged.
 */
package vn.selnozo.charginguikit.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseBottomSheetFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseBottomSheetFragment<VB>> {
  @Override
  public void injectMembers(BaseBottomSheetFragment<VB> instance) {
  }
}

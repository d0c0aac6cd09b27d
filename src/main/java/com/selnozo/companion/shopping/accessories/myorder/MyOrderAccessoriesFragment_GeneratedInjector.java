/*
 * Entry point installed in Hilt's fragment component. The fragment's base class casts its
 * component to this interface and calls inject to fill the fragment's injected fields.
 */
package com.selnozo.companion.shopping.accessories.myorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MyOrderAccessoriesFragment.class
)
@GeneratedEntryPoint
public interface MyOrderAccessoriesFragment_GeneratedInjector {
  void inject(MyOrderAccessoriesFragment myOrderAccessoriesFragment);
}

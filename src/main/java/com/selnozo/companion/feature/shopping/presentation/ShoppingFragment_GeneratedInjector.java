/*
 * Hilt entry point in FragmentComponent. Hilt_ShoppingFragment casts its component to this
 * interface to inject a ShoppingFragment.
 */
package com.selnozo.companion.feature.shopping.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShoppingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShoppingFragment_GeneratedInjector {
  void injectShoppingFragment(ShoppingFragment shoppingFragment);
}

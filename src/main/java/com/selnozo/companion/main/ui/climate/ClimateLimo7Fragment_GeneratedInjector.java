/*
 * Declares the fragment-component entry point for ClimateLimo7Fragment;
 * Hilt_ClimateLimo7Fragment.inject casts to this interface and calls injectLimo7Fragment at most
 * once per fragment.
 */
package com.selnozo.companion.main.ui.climate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ClimateLimo7Fragment.class
)
public interface ClimateLimo7Fragment_GeneratedInjector {
  void injectLimo7Fragment(ClimateLimo7Fragment climateLimo7Fragment);
}

/*
 * Declares the entry point the fragment component implements for injecting a CropImageFragment.
 */
package com.selnozo.companion.core.utils.imageUtis.cropImage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The generated Hilt injector for the {@link
 * com.selnozo.companion.core.utils.imageUtis.cropImage.CropImageFragment}.
 */
@OriginatingElement(topLevelClass = CropImageFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CropImageFragment_GeneratedInjector {
  /**
   * Hilt_CropImageFragment casts the fragment's component to this interface and calls this from
   * inject() during onAttach.
   */
  void injectCropImageFragment(CropImageFragment cropImageFragment);
}

/*
 * Hilt view model with no dependencies or state, handed to the crop fragment as its BaseViewModel.
 */
package com.selnozo.companion.core.utils.imageUtis.cropImage

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CropImageViewModel @Inject constructor(

) : BaseViewModel()

/*
 * Hilt-injected view model with no constructor dependencies that holds a private LiveData of
 * GlComplaintSaveState and exposes no members of its own.
 */
package com.selnozo.companion.main.ui.glcomplaint

import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GlComplaintShareViewModel @Inject constructor() :
    BaseViewModel() {

    private val stateLiveData = MutableLiveData<GlComplaintSaveState>()
}

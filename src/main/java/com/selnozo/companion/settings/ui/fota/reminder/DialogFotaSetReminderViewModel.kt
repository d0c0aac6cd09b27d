/*
 * Empty Hilt view model for the reminder dialog; it holds no state.
 */
package com.selnozo.companion.settings.ui.fota.reminder

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DialogFotaSetReminderViewModel @Inject constructor() : ViewModel()

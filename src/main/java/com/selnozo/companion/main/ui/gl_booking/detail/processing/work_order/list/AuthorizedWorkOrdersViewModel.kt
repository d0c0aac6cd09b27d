/*
 * Hilt-injected view model that adds no members of its own beyond BaseViewModel.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order.list

import com.selnozo.companion.core.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AuthorizedWorkOrdersViewModel @Inject constructor(
) : BaseViewModel()

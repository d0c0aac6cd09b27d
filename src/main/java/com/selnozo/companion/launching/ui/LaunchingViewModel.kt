/*
 * Empty view model that exists so LaunchingFragment can return one from getViewModel.
 */
package com.selnozo.companion.launching.ui

import com.selnozo.companion.core.base.BaseViewModel

class LaunchingViewModel : BaseViewModel()

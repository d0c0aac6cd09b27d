package com.selnozo.companion.core.base.activity

/**
 * An activity whose screen has no view model of its own: BaseActivity serves it.
 */
typealias BaseActivityNoneViewModel<VB> = BaseActivity<VB>

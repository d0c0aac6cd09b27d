package com.selnozo.companion.core.utils.permission

import com.selnozo.companion.core.base.activity.BaseActivity

/** An activity built from a view binding factory alone: BaseActivity serves it. */
typealias BaseBindingActivity<VB> = BaseActivity<VB>

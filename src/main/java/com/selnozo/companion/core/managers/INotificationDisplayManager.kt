package com.selnozo.companion.core.managers

import androidx.fragment.app.FragmentManager
import com.trello.rxlifecycle4.LifecycleProvider

interface INotificationDisplayManager {
    /**
     * The star projection accepts a LifecycleProvider of any event type.
     */
    fun showDialog(lifecycleProvider: LifecycleProvider<*>, allowToShowDialog: Boolean, fragmentManager: FragmentManager)
}

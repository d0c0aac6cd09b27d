package com.selnozo.companion.core.managers

/**
 * Interface để đảm bảo các manager/useCase có thể reset state khi user switch
 */
interface IUserScopedManager {
    /**
     * Has an empty default, while logout and switch must be implemented.
     */
    fun onUserLoggedIn() {}
    fun onUserLoggedOut()
    fun onUserSwitched()
}

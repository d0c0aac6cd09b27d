/*
 * Non-instantiable class whose only member is an empty companion object.
 */
package com.selnozo.companion.settings.ui.accountsetting.passwordmanager

class PasswordAndSecurityFragmentDirections private constructor() {
    companion object
}

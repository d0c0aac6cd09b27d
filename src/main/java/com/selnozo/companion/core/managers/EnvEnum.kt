/*
 * Lists the backend environments, from develop through production.
 */
package com.selnozo.companion.core.managers

enum class EnvEnum {
	develop,
	staging,
	uat,
	production,
}

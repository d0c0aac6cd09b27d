/*
 * Marker interface with no members, implemented by EmqxCredentialsProvider.
 */
package com.selnozo.companion.mqttkit.source

interface EmqxCredentials

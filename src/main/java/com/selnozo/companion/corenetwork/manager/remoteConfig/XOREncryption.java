/*
 * Declares a public class with no fields, constructors or methods of its own.
 */
package com.selnozo.companion.corenetwork.manager.remoteConfig;

public class XOREncryption {
}

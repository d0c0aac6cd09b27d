/*
 * Empty abstract base with no members, which PaymentNavigator extends.
 */
package vn.selnozo.paymentkitui

abstract class ActivityNavigator

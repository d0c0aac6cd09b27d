/*
 * Builds navigation directions from the notification list to per-category detail screens, each
 * carrying one Notification. A caller picks a companion function, either an actionTo factory or a
 * to alias that forwards to one, and gets back a private NavDirections class. The navigation
 * library then reads actionId to choose the graph action and arguments to get a Bundle holding the
 * Notification under the key notificationData. Every read of arguments builds a new Bundle,
 * choosing putParcelable before putSerializable by testing the Notification class. Equality and
 * hashing depend only on the concrete class and the carried Notification, and no state is shared
 * between instances.
 */
package com.selnozo.companion.notification.ui.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.notification.R
import java.io.Serializable

class NotificationListFragmentDirections {
    /**
     * Direction carrying one Notification to the destination behind
     * action_notificationListFragment_to_notificationFotaFragment. The value is fixed at
     * construction and is read by arguments, equals, hashCode and toString. Outside this class it
     * is reachable only through the companion functions, because the class is private.
     */
    private class ActionNotificationListFragmentToNotificationFotaFragment(
        private val notificationData: Notification
    ) : NavDirections {
        /**
         * The navigation graph resolves this resource id to the target screen. If the graph has no
         * action with this id when navigate is called, the navigation library rejects the call.
         */
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationFotaFragment

        /**
         * The suppression covers the two casts below. Each cast runs only after the matching
         * isAssignableFrom test has shown that Notification is a subtype of the target interface.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, so changing a returned
                // Bundle has no effect on later reads.
                val result = Bundle()
                // Parcelable is tested before Serializable, so a Notification class that
                // implements both is stored with putParcelable. The test looks at the declared
                // Notification class, not at the runtime subclass of notificationData.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    // Stored under the key notificationData, which the receiving screen must use
                    // to read it back. On this path the value is written through its Parcelable
                    // methods whenever the Bundle is parceled.
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    // Fallback when Notification implements Serializable but not Parcelable. The
                    // key stays the same, so the reader must use the get call that matches
                    // whichever branch ran.
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    // Reached only when Notification implements neither interface. Because the
                    // test depends on the class and not on the value, this would then throw on
                    // every read of arguments, whatever Notification was passed.
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The returned Bundle holds exactly one entry, keyed notificationData.
                return result
            }

        /**
         * Two directions are equal only when both are this exact class and their Notification
         * values are equal under Notification.equals.
         */
        override fun equals(other: Any?): Boolean {
            // Identity shortcut: the same instance counts as equal without comparing the
            // Notification.
            if (this === other) {
                return true
            }
            // The is check rejects null and every other direction class. So a FotaInstallCompleted
            // direction holding the same Notification still compares false.
            if (other == null || other !is ActionNotificationListFragmentToNotificationFotaFragment) {
                return false
            }
            // Kotlin != calls Notification.equals here, so two separate Notification objects that
            // are equal by value count as equal.
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        /**
         * The hash is the Notification's own hash, which matches equals because equals also looks
         * only at notificationData. For example, a Notification hashing to 42 gives 42 here.
         * Directions of different classes built from the same Notification share a hash but are
         * never equal.
         */
        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        /**
         * The text names the class and embeds the Notification's own toString through the string
         * template.
         */
        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationFotaFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Same shape as the Fota direction but pointing at
     * action_notificationListFragment_to_notificationFotaInstallCompletedFragment. It is created
     * by actionToNotificationFotaInstallCompletedFragment and by the toFotaInstallCompleted alias.
     */
    private class ActionNotificationListFragmentToNotificationFotaInstallCompletedFragment(
        private val notificationData: Notification
    ) : NavDirections {
        /**
         * Fixed per class, so every instance targets the same action whatever Notification it
         * carries.
         */
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationFotaInstallCompletedFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // Each read of arguments repeats the interface test and builds a new one-entry
                // Bundle.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // A Fota direction holding the same Notification returns false here, since the classes
            // differ.
            if (other == null || other !is ActionNotificationListFragmentToNotificationFotaInstallCompletedFragment) {
                return false
            }
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        /**
         * Both hashCode and equals depend only on notificationData, so equal directions of this
         * class always hash alike.
         */
        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationFotaInstallCompletedFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationFotaInstallFailedFragment. The
     * Notification passed to actionToNotificationFotaInstallFailedFragment or toFotaInstallFailed
     * becomes its single argument.
     */
    private class ActionNotificationListFragmentToNotificationFotaInstallFailedFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationFotaInstallFailedFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // Every direction in this class writes under the key notificationData, so a
                // destination reads the same key whichever direction led to it.
                val result = Bundle()
                // Example: if Notification implemented Serializable but not Parcelable, this test
                // would be false and the next branch would store the value with putSerializable.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // A null other also fails the is check, which returns false.
            if (other == null || other !is ActionNotificationListFragmentToNotificationFotaInstallFailedFragment) {
                return false
            }
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        /**
         * Delegates to Notification.hashCode, so any change to that method changes how these
         * directions group in hash sets and maps.
         */
        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationFotaInstallFailedFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Carries a Notification to
     * action_notificationListFragment_to_notificationFotaSchedExpInstallFailedFragment. The
     * constructor property is private, so outside the class the value shows only through arguments
     * and toString.
     */
    private class ActionNotificationListFragmentToNotificationFotaSchedExpInstallFailedFragment(
        private val notificationData: Notification
    ) : NavDirections {
        /**
         * The navigation library reads this id when the direction is passed to navigate.
         */
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationFotaSchedExpInstallFailedFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This is a class-level test, so its outcome is the same for every instance and
                // the branch taken never changes between reads.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other !is ActionNotificationListFragmentToNotificationFotaSchedExpInstallFailedFragment) {
                return false
            }
            // If Notification does not override equals, this comparison falls back to references,
            // and two separately built notifications with the same fields would differ.
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationFotaSchedExpInstallFailedFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for
     * action_notificationListFragment_to_notificationRemoteControlActivationFragment. It is built
     * by actionToNotificationRemoteControlActivationFragment and by the
     * toRemoteControlActivationWarning alias.
     */
    private class ActionNotificationListFragmentToNotificationRemoteControlActivationFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationRemoteControlActivationFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A Parcelable Notification is given to putParcelable under notificationData, and
                // the destination must read it back as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Equality is per class, so only another direction of this class can match.
            if (other == null || other !is ActionNotificationListFragmentToNotificationRemoteControlActivationFragment) {
                return false
            }
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        /**
         * The output names this class followed by the Notification's toString, which makes it
         * readable in logs.
         */
        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationRemoteControlActivationFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationOdoOutOfDateFragment. It is
     * created by actionToNotificationOdoOutOfDateFragment and reached through
     * toLongTimeNotUpdateOdo.
     */
    private class ActionNotificationListFragmentToNotificationOdoOutOfDateFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationOdoOutOfDateFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // The Bundle is built inside the getter, so nothing is cached and each caller gets
                // its own Bundle.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    // The message joins the Notification class's full name with a fixed sentence.
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other !is ActionNotificationListFragmentToNotificationOdoOutOfDateFragment) {
                return false
            }
            // The checks run in the order identity, class, then data. By this point other is known
            // to be this class, so its private notificationData can be read here.
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        /**
         * Returned unchanged, so the hash covers the full Int range of Notification.hashCode.
         */
        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationOdoOutOfDateFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationGLFragment. Both
     * actionToNotificationGLFragment and the toGlCharging alias produce it.
     */
    private class ActionNotificationListFragmentToNotificationGLFragment(
        private val notificationData: Notification
    ) : NavDirections {
        /**
         * Set once per instance from the R.id constant and independent of notificationData.
         */
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationGLFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Once the previous test has passed, the class is known to be a Parcelable
                // subtype, so this cast matches the declared type.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Comparing an instance with itself is handled earlier, so this check deals with every
            // other object, including null.
            if (other == null || other !is ActionNotificationListFragmentToNotificationGLFragment) {
                return false
            }
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        /**
         * Example: two GL directions built from the same Notification object have the same hash
         * and compare equal.
         */
        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationGLFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationSotaFragment. It is returned by
     * actionToNotificationSotaFragment and by the toSotaSubscriptionExpired alias.
     */
    private class ActionNotificationListFragmentToNotificationSotaFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationSotaFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    // On the Serializable path the Bundle holds the object itself, and it is
                    // serialized when the Bundle is parceled.
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other !is ActionNotificationListFragmentToNotificationSotaFragment) {
                return false
            }
            // A difference in notificationData is the only way two directions of this class can be
            // unequal.
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            // The local var is returned at once, so the hash is exactly
            // notificationData.hashCode().
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationSotaFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationGlServiceBooking. It is created
     * by actionToNotificationGlServiceBooking and by the toGlServiceBooking alias.
     */
    private class ActionNotificationListFragmentToNotificationGlServiceBooking(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationGlServiceBooking

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // The Bundle starts empty, and then exactly one put happens or an exception is
                // thrown, so no path returns an empty Bundle.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    // If this throws, the Bundle is discarded and the exception reaches whoever
                    // read arguments, such as a navigate call.
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other !is ActionNotificationListFragmentToNotificationGlServiceBooking) {
                return false
            }
            // Value comparison through Notification.equals, with the same rule as every direction
            // in this class.
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            // The string template calls Notification.toString, so the output shows whatever that
            // method prints.
            return "ActionNotificationListFragmentToNotificationGlServiceBooking(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationRescueVehicleFragment.
     * toEcallRescue routes here through actionToNotificationRescueVehicleFragment.
     */
    private class ActionNotificationListFragmentToNotificationRescueVehicleFragment(
        private val notificationData: Notification
    ) : NavDirections {
        /**
         * This id selects the graph action, and the Notification reaches the destination only
         * through arguments.
         */
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationRescueVehicleFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Whichever interface matches first decides the put call. For example, a class
                // implementing both goes through putParcelable, and the Serializable branch is
                // skipped.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // A direction of any other class, such as the ECall detail one, compares false even
            // when it holds an equal Notification.
            if (other == null || other !is ActionNotificationListFragmentToNotificationRescueVehicleFragment) {
                return false
            }
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        /**
         * The hash matches that of any other direction of this class built from an equal
         * Notification.
         */
        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationRescueVehicleFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationESIMExpireFragment. It is built
     * by actionToNotificationESIMExpireFragment and by the toEsim alias.
     */
    private class ActionNotificationListFragmentToNotificationESIMExpireFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationESIMExpireFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle on each read means two reads give separate but equal-content
                // Bundles.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    // This branch is the only failure path in arguments, and it depends on the
                    // type of Notification alone.
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other !is ActionNotificationListFragmentToNotificationESIMExpireFragment) {
                return false
            }
            // Kotlin != is null-safe, but notificationData is non-null here because the
            // constructor parameter type is Notification.
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        /**
         * Same format as the other directions: the class name, then notificationData= and the
         * value.
         */
        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationESIMExpireFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationPromotionsFragment. It is
     * created by actionToNotificationPromotionsFragment and by the toPromotions alias.
     */
    private class ActionNotificationListFragmentToNotificationPromotionsFragment(
        private val notificationData: Notification
    ) : NavDirections {
        /**
         * A val initialised from R.id, so it cannot change after construction.
         */
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationPromotionsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The interface test reflects on the class object Notification::class.java. The
                // result is the same on every call, so the branch is fixed for the whole program.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Example: two Promotions directions holding equal Notification values pass this check
            // and go on to the data comparison, which returns true.
            if (other == null || other !is ActionNotificationListFragmentToNotificationPromotionsFragment) {
                return false
            }
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        /**
         * The hash is consistent with equals, so these directions can be used safely as map keys
         * only while Notification's own equals and hashCode agree.
         */
        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationPromotionsFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationBookingServiceFragment. It is
     * returned by actionToNotificationBookingServiceFragment and by the toBookingService alias.
     */
    private class ActionNotificationListFragmentToNotificationBookingServiceFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationBookingServiceFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    // The key here must match the argument name the destination expects. Renaming
                    // it in one place alone would leave the destination without its data.
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Only the concrete class and the Notification count; actionId plays no part in
            // equality.
            if (other == null || other !is ActionNotificationListFragmentToNotificationBookingServiceFragment) {
                return false
            }
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        /**
         * For example, if the Notification hashes to -7, this direction's hash is -7 too.
         */
        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationBookingServiceFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationRsaRequestFragment. It is
     * created by actionToNotificationRsaRequestFragment and by the toRsa alias.
     */
    private class ActionNotificationListFragmentToNotificationRsaRequestFragment(
        private val notificationData: Notification
    ) : NavDirections {
        /**
         * Each RsaRequest direction navigates through this same action regardless of the
         * notification's contents.
         */
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationRsaRequestFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    // Used when Notification is a Serializable type but not a Parcelable one. The
                    // value is stored as it is, with no conversion in this class.
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Both null and foreign classes are rejected here, before any field of other is read.
            if (other == null || other !is ActionNotificationListFragmentToNotificationRsaRequestFragment) {
                return false
            }
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        /**
         * Because the class adds nothing to the hash, directions of different classes built from
         * the same Notification can collide. equals still tells them apart.
         */
        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationRsaRequestFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationBatteryLeasingFragment. It is
     * produced by actionToNotificationBatteryLeasingFragment and by the toBatteryLeasing alias.
     */
    private class ActionNotificationListFragmentToNotificationBatteryLeasingFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationBatteryLeasingFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // Built when arguments is read, not at construction, so creating the direction
                // never fails. Only reading arguments can throw.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other !is ActionNotificationListFragmentToNotificationBatteryLeasingFragment) {
                return false
            }
            // Equal notifications give equal directions, so two list taps on equal notifications
            // produce directions that compare equal.
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        /**
         * Includes the full class name, so log lines show which category was opened.
         */
        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationBatteryLeasingFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationECallCancelFragment. It is
     * created by actionToNotificationECallCancelFragment and by the toEcallCancel alias.
     */
    private class ActionNotificationListFragmentToNotificationECallCancelFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationECallCancelFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is preferred over Serializable whenever Notification implements both.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // A direction of the Firebase ECall cancel class is a different class, so it also
            // compares false here.
            if (other == null || other !is ActionNotificationListFragmentToNotificationECallCancelFragment) {
                return false
            }
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        /**
         * This is a direct delegation with no mixing in of the class or of actionId.
         */
        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationECallCancelFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationCarOrderFragment. It is
     * returned by actionToNotificationCarOrderFragment and by the toCarOrder alias.
     */
    private class ActionNotificationListFragmentToNotificationCarOrderFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationCarOrderFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // The returned Bundle belongs to the caller, and the direction keeps no reference
                // to it.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    // The exception type tells the caller that the Notification type cannot be
                    // stored in a Bundle, not that the particular value is bad.
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other !is ActionNotificationListFragmentToNotificationCarOrderFragment) {
                return false
            }
            // Compares by value through Notification.equals; reference identity was already
            // handled earlier.
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationCarOrderFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationChargingCreditFragment. It is
     * built by actionToNotificationChargingCreditFragment and by the toChargingCredit alias.
     */
    private class ActionNotificationListFragmentToNotificationChargingCreditFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationChargingCreditFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The first matching interface wins, and the else branch is reached only when both
                // tests fail.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Example: an instance compared with a CarOrder direction holding the same
            // Notification returns false at this point.
            if (other == null || other !is ActionNotificationListFragmentToNotificationChargingCreditFragment) {
                return false
            }
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        /**
         * The hash follows notificationData alone, in line with equals.
         */
        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationChargingCreditFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationECallDetailFragment. It is
     * created by actionToNotificationECallDetailFragment and reached through the toEcall alias.
     */
    private class ActionNotificationListFragmentToNotificationECallDetailFragment(
        private val notificationData: Notification
    ) : NavDirections {
        /**
         * This action is separate from the ECall cancel and rescue-vehicle actions, so each ECall
         * alias lands on a different destination.
         */
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationECallDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test is made on the class object, so no instance check is needed before the
                // cast.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Equality never crosses classes: an ECall detail direction and an ECall cancel
            // direction with the same Notification are unequal.
            if (other == null || other !is ActionNotificationListFragmentToNotificationECallDetailFragment) {
                return false
            }
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        /**
         * Mirrors equals by hashing only the carried Notification.
         */
        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationECallDetailFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationHCChargeSuccessFragment. It is
     * produced by actionToNotificationHCChargeSuccessFragment and by the toHcChargeSuccess alias.
     */
    private class ActionNotificationListFragmentToNotificationHCChargeSuccessFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationHCChargeSuccessFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // Every read builds a new Bundle, so navigating twice with the same direction
                // passes two separate Bundles with the same entry.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other !is ActionNotificationListFragmentToNotificationHCChargeSuccessFragment) {
                return false
            }
            // The result depends on Notification.equals, so changes to that method change when
            // these directions compare equal.
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationHCChargeSuccessFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationHCChargeCommonFragment. It is
     * created by actionToNotificationHCChargeCommonFragment and by the toHcError alias.
     */
    private class ActionNotificationListFragmentToNotificationHCChargeCommonFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationHCChargeCommonFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // When Notification is Parcelable, this branch stores it with putParcelable and
                // the Serializable test is never made.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Only another HCChargeCommon direction can compare equal; the HCChargeSuccess
            // direction with the same data cannot.
            if (other == null || other !is ActionNotificationListFragmentToNotificationHCChargeCommonFragment) {
                return false
            }
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        /**
         * Returns exactly the Notification's hash.
         */
        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationHCChargeCommonFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationDetailDefaultFragment. It is
     * returned by actionToNotificationDetailDefaultFragment and by the toChildPresenceAlert alias.
     */
    private class ActionNotificationListFragmentToNotificationDetailDefaultFragment(
        private val notificationData: Notification
    ) : NavDirections {
        /**
         * This default detail action is the one toChildPresenceAlert reaches.
         */
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationDetailDefaultFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    // The message text is the same in every direction class, since each checks the
                    // same Notification type.
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other !is ActionNotificationListFragmentToNotificationDetailDefaultFragment) {
                return false
            }
            // Same value rule as the other directions: equal Notification objects give equal
            // DetailDefault directions.
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationDetailDefaultFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Has no constructor parameters, so unlike the list directions it takes no Notification from a
     * caller.
     */
    private class ActionFromFirebaseNotificationToEcallRescue : NavDirections {
        // Nothing assigns these; they keep their default values.
        private var notificationData: Notification? = null

        /**
         * Declared as var, unlike the val ids in the list directions, and it starts at 0 instead
         * of an R.id value.
         */
        override var actionId: Int = 0

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Uses the same Parcelable-then-Serializable test and key as the list directions.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Any two instances of this class reach the data check, because no instance differs by
            // class.
            if (other == null || other !is ActionFromFirebaseNotificationToEcallRescue) {
                return false
            }
            // Kotlin != is null-safe, so null against null counts as equal and null against a
            // Notification does not. With both fields at their defaults, any two instances compare
            // equal.
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = notificationData!!.hashCode()
            return result
        }

        override fun toString(): String {
            // While notificationData is null, the template prints notificationData=null.
            return "ActionFromFirebaseNotificationToEcallRescue(notificationData=$notificationData)"
        }
    }

    /**
     * Has no constructor parameters, so no caller can supply a Notification to it.
     */
    private class ActionFromFirebaseNotificationToEcallCancel : NavDirections {
        // Nothing assigns these; they keep their default values.
        private var notificationData: Notification? = null

        /**
         * A var starting at 0 rather than an R.id constant.
         */
        override var actionId: Int = 0

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch taken depends only on the Notification class, as in every other
                // direction here.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other !is ActionFromFirebaseNotificationToEcallCancel) {
                return false
            }
            // A null-safe comparison: two instances both still holding null compare equal.
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = notificationData!!.hashCode()
            return result
        }

        override fun toString(): String {
            // Prints notificationData=null while the field keeps its default.
            return "ActionFromFirebaseNotificationToEcallCancel(notificationData=$notificationData)"
        }
    }

    /**
     * The third parameterless direction, with the same fields and methods as the other two
     * Firebase ones.
     */
    private class ActionFromFirebaseNotificationToEcallMade : NavDirections {
        // Nothing assigns these; they keep their default values.
        private var notificationData: Notification? = null

        /**
         * Starts at 0, as in the other parameterless directions.
         */
        override var actionId: Int = 0

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The same Bundle layout as the list directions: one entry keyed notificationData.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Instances of the other two Firebase classes fail this check, even though they have
            // the same fields.
            if (other == null || other !is ActionFromFirebaseNotificationToEcallMade) {
                return false
            }
            // Null-safe comparison; while both fields are null, instances of this class compare
            // equal.
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = notificationData!!.hashCode()
            return result
        }

        override fun toString(): String {
            // The template shows null while the field keeps its default.
            return "ActionFromFirebaseNotificationToEcallMade(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_theftAlertDetailMessageFragment. It is
     * created by actionToTheftAlertDetailMessageFragment and reached through toTheftAlertActive.
     */
    private class ActionNotificationListFragmentToTheftAlertDetailMessageFragment(
        private val notificationData: Notification
    ) : NavDirections {
        /**
         * This action id differs from the stopped-detail one, so the active and stopped theft
         * aliases lead to different screens.
         */
        override val actionId: Int = R.id.action_notificationListFragment_to_theftAlertDetailMessageFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The same class-based test as in all the list directions, with Parcelable checked
                // first.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // The stopped-detail theft direction is a separate class, so it never equals this one.
            if (other == null || other !is ActionNotificationListFragmentToTheftAlertDetailMessageFragment) {
                return false
            }
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        /**
         * Delegates entirely to Notification.hashCode.
         */
        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToTheftAlertDetailMessageFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationSubscriptionPlanFragment. It is
     * built by actionToNotificationSubscriptionPlanFragment and by the toCCarSubscriptionChange
     * alias.
     */
    private class ActionNotificationListFragmentToNotificationSubscriptionPlanFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationSubscriptionPlanFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new one-entry Bundle is built on each read.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other !is ActionNotificationListFragmentToNotificationSubscriptionPlanFragment) {
                return false
            }
            // Equal notifications give equal directions of this class.
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationSubscriptionPlanFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationCarManageFragment. It is
     * produced by actionToNotificationCarManageFragment and by the toManagerDriver alias.
     */
    private class ActionNotificationListFragmentToNotificationCarManageFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationCarManageFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The destination receives the Notification through this single Bundle entry and
                // through no other channel in this class.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Checked before the data, so the private field of other is read only when other is
            // this class.
            if (other == null || other !is ActionNotificationListFragmentToNotificationCarManageFragment) {
                return false
            }
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        /**
         * Example: an instance holding a Notification whose hash is 0 returns 0.
         */
        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationCarManageFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationSurveyServiceFragment. It is
     * created by actionToNotificationSurveyServiceFragment and by the toSurvey alias.
     */
    private class ActionNotificationListFragmentToNotificationSurveyServiceFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationSurveyServiceFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is preferred, with Serializable as the fallback and a throw
                // otherwise.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other !is ActionNotificationListFragmentToNotificationSurveyServiceFragment) {
                return false
            }
            // Compares the Notification by value.
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationSurveyServiceFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationGeoFencingFragment. It is
     * returned by actionToNotificationGeoFencingFragment and by the toGeoFencing alias.
     */
    private class ActionNotificationListFragmentToNotificationGeoFencingFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationGeoFencingFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The interface test is made on the declared Notification class each time
                // arguments is read.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // The TimeFencing direction with the same data is a different class, so the result is
            // false.
            if (other == null || other !is ActionNotificationListFragmentToNotificationGeoFencingFragment) {
                return false
            }
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationGeoFencingFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationTimeFencingFragment. It is
     * built by actionToNotificationTimeFencingFragment and by the toTimeFencing alias.
     */
    private class ActionNotificationListFragmentToNotificationTimeFencingFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationTimeFencingFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // The Bundle is local to this read and never stored in a field.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other !is ActionNotificationListFragmentToNotificationTimeFencingFragment) {
                return false
            }
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        /**
         * The hash is the Notification's own, matching the data-only equals.
         */
        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationTimeFencingFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationSmartTimerFragment. It is
     * created by actionToNotificationSmartTimerFragment and by the toSmartTimerHomeCharging alias.
     */
    private class ActionNotificationListFragmentToNotificationSmartTimerFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationSmartTimerFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    // The value goes under the key notificationData, as in every direction here.
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other !is ActionNotificationListFragmentToNotificationSmartTimerFragment) {
                return false
            }
            // Value equality of the carried Notification decides the result.
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationSmartTimerFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationTelltalesFragment. It is
     * returned by actionToNotificationTelltalesFragment and by the toTellTales alias.
     */
    private class ActionNotificationListFragmentToNotificationTelltalesFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationTelltalesFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch is fixed by the Notification type, so it is the same for every
                // Telltales direction.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other !is ActionNotificationListFragmentToNotificationTelltalesFragment) {
                return false
            }
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        /**
         * Equal Telltales directions always share a hash because both hash the same Notification.
         */
        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationTelltalesFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationTestDriveFragment. It is
     * produced by actionToNotificationTestDriveFragment and by the toTestDriveReminder alias.
     */
    private class ActionNotificationListFragmentToNotificationTestDriveFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationTestDriveFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Exactly one put call runs per read, under the shared key.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other !is ActionNotificationListFragmentToNotificationTestDriveFragment) {
                return false
            }
            // Two TestDrive directions differ only when their notifications are unequal.
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationTestDriveFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationThermalRunawayFragment. It is
     * created by actionToNotificationThermalRunawayFragment and by the toThermalRunawayAlert
     * alias.
     */
    private class ActionNotificationListFragmentToNotificationThermalRunawayFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationThermalRunawayFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable first, then Serializable, then a throw.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other !is ActionNotificationListFragmentToNotificationThermalRunawayFragment) {
                return false
            }
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        /**
         * The hash of the carried Notification, unchanged.
         */
        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationThermalRunawayFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_theftAlertStoppedDetailFragment. It is
     * returned by actionToTheftAlertStoppedDetailFragment and reached through the toTheftAlert
     * alias.
     */
    private class ActionNotificationListFragmentToTheftAlertStoppedDetailFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_theftAlertStoppedDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The same single-entry Bundle as the theft detail-message direction; only
                // actionId tells them apart when navigating.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Never equal to the detail-message theft direction, even with the same Notification.
            if (other == null || other !is ActionNotificationListFragmentToTheftAlertStoppedDetailFragment) {
                return false
            }
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToTheftAlertStoppedDetailFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Direction for action_notificationListFragment_to_notificationBookingChargingFragment. It is
     * built by actionToNotificationBookingChargingFragment and by the toCCarCharging alias.
     */
    private class ActionNotificationListFragmentToNotificationBookingChargingFragment(
        private val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationListFragment_to_notificationBookingChargingFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This shares the key and branch order with every other direction, so a change to
                // the argument format has to be made in each class.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other !is ActionNotificationListFragmentToNotificationBookingChargingFragment) {
                return false
            }
            // Value equality through Notification.equals.
            if (notificationData != other.notificationData) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = notificationData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNotificationListFragmentToNotificationBookingChargingFragment(notificationData=$notificationData)"
        }
    }

    /**
     * Holds the public entry points. The actionTo factories wrap a Notification in the matching
     * private direction, and the to aliases forward to those factories. For a given Notification
     * n, an alias and its factory therefore return equal directions; for example,
     * toFotaDownload(n) equals actionToNotificationFotaFragment(n).
     */
    companion object {
        /**
         * Returns the Fota direction typed as NavDirections, so callers see only actionId and
         * arguments. The passed reference is stored in the direction as it is.
         */
        fun actionToNotificationFotaFragment(notificationData: Notification): NavDirections =
            ActionNotificationListFragmentToNotificationFotaFragment(notificationData)

        /**
         * Wraps the Notification for the install-completed action.
         */
        fun actionToNotificationFotaInstallCompletedFragment(notificationData: Notification):
                NavDirections =
            ActionNotificationListFragmentToNotificationFotaInstallCompletedFragment(notificationData)

        /**
         * Wraps the Notification for the install-failed action.
         */
        fun actionToNotificationFotaInstallFailedFragment(notificationData: Notification):
                NavDirections =
            ActionNotificationListFragmentToNotificationFotaInstallFailedFragment(notificationData)

        /**
         * Wraps the Notification for the SchedExp install-failed action.
         */
        fun actionToNotificationFotaSchedExpInstallFailedFragment(notificationData: Notification):
                NavDirections =
            ActionNotificationListFragmentToNotificationFotaSchedExpInstallFailedFragment(notificationData)

        /**
         * Wraps the Notification for the remote control activation action.
         */
        fun actionToNotificationRemoteControlActivationFragment(notificationData: Notification):
                NavDirections =
            ActionNotificationListFragmentToNotificationRemoteControlActivationFragment(notificationData)

        /**
         * Wraps the Notification for the odometer action named OdoOutOfDate.
         */
        fun actionToNotificationOdoOutOfDateFragment(notificationData: Notification):
                NavDirections =
            ActionNotificationListFragmentToNotificationOdoOutOfDateFragment(notificationData)

        /**
         * Wraps the Notification for the GL action.
         */
        fun actionToNotificationGLFragment(notificationData: Notification): NavDirections =
            ActionNotificationListFragmentToNotificationGLFragment(notificationData)

        /**
         * Wraps the Notification for the Sota action.
         */
        fun actionToNotificationSotaFragment(notificationData: Notification): NavDirections =
            ActionNotificationListFragmentToNotificationSotaFragment(notificationData)

        /**
         * Wraps the Notification for the GlServiceBooking action.
         */
        fun actionToNotificationGlServiceBooking(notificationData: Notification): NavDirections =
            ActionNotificationListFragmentToNotificationGlServiceBooking(notificationData)

        /**
         * Wraps the Notification for the rescue-vehicle action.
         */
        fun actionToNotificationRescueVehicleFragment(notificationData: Notification):
                NavDirections =
            ActionNotificationListFragmentToNotificationRescueVehicleFragment(notificationData)

        /**
         * Wraps the Notification for the ESIMExpire action.
         */
        fun actionToNotificationESIMExpireFragment(notificationData: Notification): NavDirections =
            ActionNotificationListFragmentToNotificationESIMExpireFragment(notificationData)

        /**
         * Wraps the Notification for the promotions action.
         */
        fun actionToNotificationPromotionsFragment(notificationData: Notification): NavDirections =
            ActionNotificationListFragmentToNotificationPromotionsFragment(notificationData)

        /**
         * Wraps the Notification for the booking-service action.
         */
        fun actionToNotificationBookingServiceFragment(notificationData: Notification):
                NavDirections =
            ActionNotificationListFragmentToNotificationBookingServiceFragment(notificationData)

        /**
         * Wraps the Notification for the RsaRequest action.
         */
        fun actionToNotificationRsaRequestFragment(notificationData: Notification): NavDirections =
            ActionNotificationListFragmentToNotificationRsaRequestFragment(notificationData)

        /**
         * Wraps the Notification for the battery-leasing action.
         */
        fun actionToNotificationBatteryLeasingFragment(notificationData: Notification):
                NavDirections =
            ActionNotificationListFragmentToNotificationBatteryLeasingFragment(notificationData)

        /**
         * Wraps the Notification for the car-order action.
         */
        fun actionToNotificationCarOrderFragment(notificationData: Notification): NavDirections =
            ActionNotificationListFragmentToNotificationCarOrderFragment(notificationData)

        /**
         * Wraps the Notification for the charging-credit action.
         */
        fun actionToNotificationChargingCreditFragment(notificationData: Notification):
                NavDirections =
            ActionNotificationListFragmentToNotificationChargingCreditFragment(notificationData)

        /**
         * Wraps the Notification for the ECall detail action.
         */
        fun actionToNotificationECallDetailFragment(notificationData: Notification): NavDirections =
            ActionNotificationListFragmentToNotificationECallDetailFragment(notificationData)

        /**
         * Wraps the Notification for the HCChargeSuccess action.
         */
        fun actionToNotificationHCChargeSuccessFragment(notificationData: Notification):
                NavDirections =
            ActionNotificationListFragmentToNotificationHCChargeSuccessFragment(notificationData)

        /**
         * Wraps the Notification for the HCChargeCommon action.
         */
        fun actionToNotificationHCChargeCommonFragment(notificationData: Notification):
                NavDirections =
            ActionNotificationListFragmentToNotificationHCChargeCommonFragment(notificationData)

        /**
         * Wraps the Notification for the default detail action.
         */
        fun actionToNotificationDetailDefaultFragment(notificationData: Notification):
                NavDirections =
            ActionNotificationListFragmentToNotificationDetailDefaultFragment(notificationData)

        /**
         * Wraps the Notification for the ECall cancel action.
         */
        fun actionToNotificationECallCancelFragment(notificationData: Notification): NavDirections =
            ActionNotificationListFragmentToNotificationECallCancelFragment(notificationData)

        /**
         * Wraps the Notification for the stopped-detail theft action.
         */
        fun actionToTheftAlertStoppedDetailFragment(notificationData: Notification): NavDirections =
            ActionNotificationListFragmentToTheftAlertStoppedDetailFragment(notificationData)

        /**
         * Wraps the Notification for the detail-message theft action.
         */
        fun actionToTheftAlertDetailMessageFragment(notificationData: Notification): NavDirections =
            ActionNotificationListFragmentToTheftAlertDetailMessageFragment(notificationData)

        /**
         * Wraps the Notification for the car-manage action.
         */
        fun actionToNotificationCarManageFragment(notificationData: Notification): NavDirections =
            ActionNotificationListFragmentToNotificationCarManageFragment(notificationData)

        /**
         * Wraps the Notification for the subscription-plan action.
         */
        fun actionToNotificationSubscriptionPlanFragment(notificationData: Notification):
                NavDirections =
            ActionNotificationListFragmentToNotificationSubscriptionPlanFragment(notificationData)

        /**
         * Wraps the Notification for the survey-service action.
         */
        fun actionToNotificationSurveyServiceFragment(notificationData: Notification):
                NavDirections =
            ActionNotificationListFragmentToNotificationSurveyServiceFragment(notificationData)

        /**
         * Wraps the Notification for the thermal-runaway action.
         */
        fun actionToNotificationThermalRunawayFragment(notificationData: Notification):
                NavDirections =
            ActionNotificationListFragmentToNotificationThermalRunawayFragment(notificationData)

        /**
         * Wraps the Notification for the telltales action.
         */
        fun actionToNotificationTelltalesFragment(notificationData: Notification): NavDirections =
            ActionNotificationListFragmentToNotificationTelltalesFragment(notificationData)

        /**
         * Wraps the Notification for the test-drive action.
         */
        fun actionToNotificationTestDriveFragment(notificationData: Notification): NavDirections =
            ActionNotificationListFragmentToNotificationTestDriveFragment(notificationData)

        /**
         * Wraps the Notification for the smart-timer action.
         */
        fun actionToNotificationSmartTimerFragment(notificationData: Notification): NavDirections =
            ActionNotificationListFragmentToNotificationSmartTimerFragment(notificationData)

        /**
         * Wraps the Notification for the time-fencing action.
         */
        fun actionToNotificationTimeFencingFragment(notificationData: Notification): NavDirections =
            ActionNotificationListFragmentToNotificationTimeFencingFragment(notificationData)

        /**
         * Wraps the Notification for the geo-fencing action.
         */
        fun actionToNotificationGeoFencingFragment(notificationData: Notification): NavDirections =
            ActionNotificationListFragmentToNotificationGeoFencingFragment(notificationData)

        /**
         * Wraps the Notification for the booking-charging action.
         */
        fun actionToNotificationBookingChargingFragment(notificationData: Notification):
                NavDirections =
            ActionNotificationListFragmentToNotificationBookingChargingFragment(notificationData)

        /**
         * The names NotificationListFragment opens each category by; each returns the action of
         * the matching factory above.
         */
        fun toEcall(notificationData: Notification): NavDirections =
            actionToNotificationECallDetailFragment(notificationData)

        /**
         * Goes to the rescue-vehicle action, not the ECall detail action that toEcall uses.
         */
        fun toEcallRescue(notificationData: Notification): NavDirections =
            actionToNotificationRescueVehicleFragment(notificationData)

        /**
         * Goes to the ECall cancel action, the third ECall destination besides detail and rescue.
         */
        fun toEcallCancel(notificationData: Notification): NavDirections =
            actionToNotificationECallCancelFragment(notificationData)

        /**
         * Goes to the default detail action; no direction class in this file is specific to this
         * category.
         */
        fun toChildPresenceAlert(notificationData: Notification): NavDirections =
            actionToNotificationDetailDefaultFragment(notificationData)

        /**
         * Forwards to the thermal-runaway factory.
         */
        fun toThermalRunawayAlert(notificationData: Notification): NavDirections =
            actionToNotificationThermalRunawayFragment(notificationData)

        /**
         * Goes to the detail-message theft action, while toTheftAlert goes to the stopped-detail
         * one.
         */
        fun toTheftAlertActive(notificationData: Notification): NavDirections =
            actionToTheftAlertDetailMessageFragment(notificationData)

        /**
         * Goes to the stopped-detail theft action.
         */
        fun toTheftAlert(notificationData: Notification): NavDirections =
            actionToTheftAlertStoppedDetailFragment(notificationData)

        /**
         * Forwards to the RsaRequest factory.
         */
        fun toRsa(notificationData: Notification): NavDirections =
            actionToNotificationRsaRequestFragment(notificationData)

        /**
         * Goes to the plain Fota action.
         */
        fun toFotaDownload(notificationData: Notification): NavDirections =
            actionToNotificationFotaFragment(notificationData)

        /**
         * Forwards to the Fota install-failed factory.
         */
        fun toFotaInstallFailed(notificationData: Notification): NavDirections =
            actionToNotificationFotaInstallFailedFragment(notificationData)

        /**
         * Forwards to the Fota install-completed factory.
         */
        fun toFotaInstallCompleted(notificationData: Notification): NavDirections =
            actionToNotificationFotaInstallCompletedFragment(notificationData)

        /**
         * Forwards to the SchedExp install-failed factory.
         */
        fun toFotaSchedExpInstallFailed(notificationData: Notification): NavDirections =
            actionToNotificationFotaSchedExpInstallFailedFragment(notificationData)

        /**
         * Goes to the Telltales action; the capitalisation differs between the alias and the
         * factory name.
         */
        fun toTellTales(notificationData: Notification): NavDirections =
            actionToNotificationTelltalesFragment(notificationData)

        /**
         * Goes to the subscription-plan action.
         */
        fun toCCarSubscriptionChange(notificationData: Notification): NavDirections =
            actionToNotificationSubscriptionPlanFragment(notificationData)

        /**
         * Forwards to the battery-leasing factory.
         */
        fun toBatteryLeasing(notificationData: Notification): NavDirections =
            actionToNotificationBatteryLeasingFragment(notificationData)

        /**
         * Goes to the booking-charging action.
         */
        fun toCCarCharging(notificationData: Notification): NavDirections =
            actionToNotificationBookingChargingFragment(notificationData)

        /**
         * Goes to the car-manage action.
         */
        fun toManagerDriver(notificationData: Notification): NavDirections =
            actionToNotificationCarManageFragment(notificationData)

        /**
         * Forwards to the booking-service factory.
         */
        fun toBookingService(notificationData: Notification): NavDirections =
            actionToNotificationBookingServiceFragment(notificationData)

        /**
         * Forwards to the GlServiceBooking factory.
         */
        fun toGlServiceBooking(notificationData: Notification): NavDirections =
            actionToNotificationGlServiceBooking(notificationData)

        /**
         * Goes to the survey-service action.
         */
        fun toSurvey(notificationData: Notification): NavDirections =
            actionToNotificationSurveyServiceFragment(notificationData)

        /**
         * Forwards to the time-fencing factory.
         */
        fun toTimeFencing(notificationData: Notification): NavDirections =
            actionToNotificationTimeFencingFragment(notificationData)

        /**
         * Forwards to the geo-fencing factory.
         */
        fun toGeoFencing(notificationData: Notification): NavDirections =
            actionToNotificationGeoFencingFragment(notificationData)

        /**
         * Forwards to the promotions factory.
         */
        fun toPromotions(notificationData: Notification): NavDirections =
            actionToNotificationPromotionsFragment(notificationData)

        /**
         * Goes to the test-drive action.
         */
        fun toTestDriveReminder(notificationData: Notification): NavDirections =
            actionToNotificationTestDriveFragment(notificationData)

        /**
         * Goes to the ESIMExpire action.
         */
        fun toEsim(notificationData: Notification): NavDirections =
            actionToNotificationESIMExpireFragment(notificationData)

        /**
         * Goes to the GL action.
         */
        fun toGlCharging(notificationData: Notification): NavDirections =
            actionToNotificationGLFragment(notificationData)

        /**
         * Forwards to the car-order factory.
         */
        fun toCarOrder(notificationData: Notification): NavDirections =
            actionToNotificationCarOrderFragment(notificationData)

        /**
         * Goes to the Sota action.
         */
        fun toSotaSubscriptionExpired(notificationData: Notification): NavDirections =
            actionToNotificationSotaFragment(notificationData)

        /**
         * Goes to the remote control activation action.
         */
        fun toRemoteControlActivationWarning(notificationData: Notification): NavDirections =
            actionToNotificationRemoteControlActivationFragment(notificationData)

        /**
         * Goes to the HCChargeSuccess action.
         */
        fun toHcChargeSuccess(notificationData: Notification): NavDirections =
            actionToNotificationHCChargeSuccessFragment(notificationData)

        /**
         * Goes to the HCChargeCommon action, not the success one.
         */
        fun toHcError(notificationData: Notification): NavDirections =
            actionToNotificationHCChargeCommonFragment(notificationData)

        /**
         * Goes to the smart-timer action.
         */
        fun toSmartTimerHomeCharging(notificationData: Notification): NavDirections =
            actionToNotificationSmartTimerFragment(notificationData)

        /**
         * Forwards to the charging-credit factory.
         */
        fun toChargingCredit(notificationData: Notification): NavDirections =
            actionToNotificationChargingCreditFragment(notificationData)

        /**
         * Goes to the OdoOutOfDate action.
         */
        fun toLongTimeNotUpdateOdo(notificationData: Notification): NavDirections =
            actionToNotificationOdoOutOfDateFragment(notificationData)
    }
}

/*
 * Builds NavDirections for four navigation actions from the notification list, each carrying one
 * NotificationDetailBundle. Callers go through the companion factories, and each factory returns a
 * private action class that holds the bundle. Each class has a fixed actionId. Its arguments
 * getter builds a new Bundle on every read and stores the bundle under the key "bundle", as
 * Parcelable or Serializable depending on which interface NotificationDetailBundle implements. Two
 * actions are equal only when they are of the same class and their bundles are equal.
 */
package kerry.express.th.mobile.tracking.presenter.feature_notification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.commons.bundle.NotificationDetailBundle

/**
 * The private constructor leaves the companion factories as the only way in; no instance of this
 * outer class is ever made.
 */
class NotificationListDirections private constructor() {
  companion object {

    /**
     * Each factory only wraps the bundle, and nothing is checked until arguments is read.
     */
    public fun toNotificationDetailActivity(bundle: NotificationDetailBundle): NavDirections =
        ToNotificationDetailActivityAction(bundle)

    public fun toEReceiptActivity(bundle: NotificationDetailBundle): NavDirections =
        ToEReceiptActivityAction(bundle)

    public fun toETaxInvoiceActivity(bundle: NotificationDetailBundle): NavDirections =
        ToETaxInvoiceActivityAction(bundle)

    public fun toETaxDeliverySuccessActivity(bundle: NotificationDetailBundle): NavDirections =
        ToETaxDeliverySuccessActivityAction(bundle)
  }

  /**
   * The other three action classes repeat this one, differing only in actionId and toString.
   */
  private class ToNotificationDetailActivityAction(
    private val bundle: NotificationDetailBundle
  ) : NavDirections {

    override public val actionId: Int get() = R.id.action_NotificationListFragment_to_NotificationDetailActivity

    /**
     * The receiving screen must read the key "bundle" to get the value back.
     */
    override public val arguments: Bundle get() = Bundle().apply {
        // The check is on the declared class, not on the instance, so the same branch is taken for
        // every bundle. Parcelable is tried first, so a class that implements both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(NotificationDetailBundle::class.java)) {
            this.putParcelable("bundle", this@ToNotificationDetailActivityAction.bundle as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NotificationDetailBundle::class.java)) {
            this.putSerializable("bundle", this@ToNotificationDetailActivityAction.bundle as
                    Serializable)
        } else {
            // This is thrown when arguments is read, not when the action is created.
            throw UnsupportedOperationException(NotificationDetailBundle::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass makes null, and any other action class, unequal even when it holds
        // an equal bundle.
        if (other?.javaClass != javaClass) return false

        other as ToNotificationDetailActivityAction
        if (bundle != other.bundle) return false

        return true
    }

    public override fun hashCode(): Int {
      // Hashes only the bundle, which matches equals, since the class is fixed within each type.
      return bundle.hashCode()
    }

    public override fun toString(): String =
        "ActionNotificationListFragmentToNotificationDetailActivity(bundle=$bundle)"
  }

  private class ToEReceiptActivityAction(
    private val bundle: NotificationDetailBundle
  ) : NavDirections {

    /**
     * Same argument packing and equality as ToNotificationDetailActivityAction; only this action
     * id differs.
     */
    override public val actionId: Int get() = R.id.action_NotificationListFragment_to_EReceiptActivity

    override public val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(NotificationDetailBundle::class.java)) {
            this.putParcelable("bundle", this@ToEReceiptActivityAction.bundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NotificationDetailBundle::class.java)) {
            this.putSerializable("bundle", this@ToEReceiptActivityAction.bundle as Serializable)
        } else {
            throw UnsupportedOperationException(NotificationDetailBundle::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ToEReceiptActivityAction
        if (bundle != other.bundle) return false

        return true
    }

    public override fun hashCode(): Int {
      return bundle.hashCode()
    }

    public override fun toString(): String =
        "ActionNotificationListFragmentToEReceiptActivity(bundle=$bundle)"
  }

  private class ToETaxInvoiceActivityAction(
    private val bundle: NotificationDetailBundle
  ) : NavDirections {

    /**
     * Same argument packing and equality as ToNotificationDetailActivityAction; only this action
     * id differs.
     */
    override public val actionId: Int get() = R.id.action_NotificationListFragment_to_ETaxInvoiceActivity

    override public val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(NotificationDetailBundle::class.java)) {
            this.putParcelable("bundle", this@ToETaxInvoiceActivityAction.bundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NotificationDetailBundle::class.java)) {
            this.putSerializable("bundle", this@ToETaxInvoiceActivityAction.bundle as Serializable)
        } else {
            throw UnsupportedOperationException(NotificationDetailBundle::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ToETaxInvoiceActivityAction
        if (bundle != other.bundle) return false

        return true
    }

    public override fun hashCode(): Int {
      return bundle.hashCode()
    }

    public override fun toString(): String =
        "ActionNotificationListFragmentToETaxInvoiceActivity(bundle=$bundle)"
  }

  private class ToETaxDeliverySuccessActivityAction(
    private val bundle: NotificationDetailBundle
  ) : NavDirections {

    /**
     * Same argument packing and equality as ToNotificationDetailActivityAction; only this action
     * id differs.
     */
    override public val actionId: Int get() = R.id.action_NotificationListFragment_to_ETaxDeliverySuccessActivity
    override public val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(NotificationDetailBundle::class.java)) {
            this.putParcelable("bundle", this@ToETaxDeliverySuccessActivityAction.bundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NotificationDetailBundle::class.java)) {
            this.putSerializable("bundle", this@ToETaxDeliverySuccessActivityAction.bundle as Serializable)
        } else {
            // As in the other actions, this throws on reading arguments only when
            // NotificationDetailBundle implements neither interface.
            throw UnsupportedOperationException(NotificationDetailBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ToETaxDeliverySuccessActivityAction
        if (bundle != other.bundle) return false

        return true
    }

    public override fun hashCode(): Int {
      // Two equal actions of this class give the same hash because their bundles are equal.
      return bundle.hashCode()
    }

    public override fun toString(): String =
        "ActionNotificationListFragmentToETaxDeliverySuccessActivity(bundle=$bundle)"
  }
}

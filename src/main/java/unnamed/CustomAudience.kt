/*
 * Makes every CustomAudience equal to every other instance, since equals compares no fields, and
 * gives each one the same fixed descriptive string.
 */
package unnamed

class CustomAudience {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomAudience) return false
    return true
  }

  override fun hashCode(): Int {
    throw NullPointerException()
  }

  override fun toString(): String =
    "CustomAudience: buyer=null, activationTime=null, expirationTime=null, dailyUpdateUri=null, userBiddingSignals=null, trustedBiddingSignals=null, biddingLogicUri=null, ads=null"

  class Builder
}

/*
 * Holds identifying details of an Android app and its processes, plus the device manufacturer read
 * from Build.MANUFACTURER when the object is created. Equality, hashing and the text form all
 * cover the same six values, in the same order.
 */
package unnamed

import android.os.Build

class AndroidApplicationInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val currentProcessDetails: ProcessDetails,
    val appProcessDetails: ArrayList<ProcessDetails>
) {
    /**
     * This value is read at construction rather than passed in, yet it still counts in equals,
     * hashCode and toString. On one device, every instance therefore gets the same value.
     */
    val deviceManufacturer: String = Build.MANUFACTURER

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidApplicationInfo) return false

        if (packageName != other.packageName) return false
        if (versionName != other.versionName) return false
        if (appBuildVersion != other.appBuildVersion) return false
        if (deviceManufacturer != other.deviceManufacturer) return false
        if (currentProcessDetails != other.currentProcessDetails) return false
        if (appProcessDetails != other.appProcessDetails) return false

        return true
    }

    /**
     * Folds each field into the running result with the multiplier 31, in the order that equals
     * compares them.
     */
    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + appBuildVersion.hashCode()
        result = 31 * result + deviceManufacturer.hashCode()
        result = 31 * result + currentProcessDetails.hashCode()
        result = 31 * result + appProcessDetails.hashCode()
        return result
    }

    override fun toString(): String {
        return "AndroidApplicationInfo(" +
                "packageName=$packageName, " +
                "versionName=$versionName, " +
                "appBuildVersion=$appBuildVersion, " +
                "deviceManufacturer=$deviceManufacturer, " +
                "currentProcessDetails=$currentProcessDetails, " +
                "appProcessDetails=$appProcessDetails" +
                ")"
    }

}

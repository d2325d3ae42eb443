/*
 * Declares an abstract ad selection API with a nested AdSelectionImpl and an empty Params class.
 * Both suspend methods of the implementation call into b9 and read the argument's class, then
 * throw NullPointerException, so neither of them returns normally.
 */
package unnamed

import android.annotation.SuppressLint
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Contains the API for ad selection.
 */
abstract class AdSelectionManager {
    @SuppressLint("NewApi", "ClassVerificationFailure")
    class AdSelectionImpl : AdSelectionManager() {
        suspend fun selectAds(adSelectionConfig: AdSelectionConfig): AdSelectionOutcome {
            b9.v()
            adSelectionConfig.javaClass
            throw NullPointerException()
        }

        suspend fun reportImpression(reportImpressionRequest: ReportImpressionRequest) {
            suspendCancellableCoroutine<Unit> {
                b9.aa()
                reportImpressionRequest.javaClass
                b9.v()
                throw NullPointerException()
            }
        }
    }

    class Params
}

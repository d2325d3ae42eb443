/*
 * Passes message, wrapped in session details, to each subscriber in the map that
 * SessionDependencies returns, in that map's value order.
 */
package unnamed

import java.util.Objects

internal suspend fun logToCrashlytics(message: String) {
    for (subscriber in SessionDependencies.getSubscribers().values) {
        subscriber.onSessionChanged(SessionSubscriber.SessionDetails(message))
        Objects.toString(SessionSubscriber.Name.CRASHLYTICS)
    }
}

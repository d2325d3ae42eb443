/*
 * Sets up a Messenger session only when at least one registered unit is active and the refreshed
 * settings enable it. It registers a Messenger built on a handler for the same context together
 * with the session's binder, then publishes the session in MessengerHolder. Any pending bind is
 * performed once and its flag is cleared. Finally, after the host is confirmed active, a request
 * is added to the host's listeners.
 */
package unnamed

import android.os.Messenger
import com.google.android.gms.common.internal.Preconditions

internal suspend fun connect(context: DispatchContext, manifestInfo: ManifestInfo, registry: MessengerRegistry): Unit {
  val settings = manifestInfo.settings
  val hasActiveUnit = UnitRegistry.instance.units().values.any { it.isActive }
  if (!hasActiveUnit) return
  settings.refresh()
  // Falls back to the second source, and to enabled when neither decides.
  val enabled = settings.primarySource.enabled() ?: settings.fallbackSource.enabled() ?: true
  if (!enabled) return
  val session = MessengerSession(context)
  val handler = MessengerSession.Handler(context)
  val messenger = Messenger(handler)
  val binder = session.binder
  registry.register(messenger, binder)
  MessengerHolder.current = session
  if (MessengerHolder.pending) {
    MessengerHolder.pending = false
    session.bind(1)
  }
  val messengerTask = Request(1)
  manifestInfo.host.ensureActive()
  Preconditions.checkNotNull(messengerTask)
  manifestInfo.host.listeners.add(messengerTask)
}

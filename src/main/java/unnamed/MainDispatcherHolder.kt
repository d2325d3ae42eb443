/*
 * Picks the DelayScheduler exposed as mainDispatcher once, when the object is initialised. The
 * default delay executor is used unless the kotlinx.coroutines.main.delay property reads true,
 * ignoring case. Even then, the main dispatcher is used only if it passes the check and is a
 * DelayScheduler.
 */
package unnamed

object MainDispatcherHolder {
  @JvmField
  val mainDispatcher: DelayScheduler

  init {
    val property = SystemProps.get("kotlinx.coroutines.main.delay")
    mainDispatcher = if (property == null || !property.toBoolean()) {
      DefaultDelayExecutor.instance
    } else {
      DispatcherRegistry.defaultDispatcher
      val main = MainLoader.dispatcher
      if (!kotlinx.coroutines.internal.a.a(main) && main is DelayScheduler) main else DefaultDelayExecutor.instance
    }
  }
}

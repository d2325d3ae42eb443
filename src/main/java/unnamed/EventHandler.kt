/*
 * A single-method listener receiving an action request together with an action event.
 */
package unnamed

interface EventHandler {
  fun onEvent(request: ActionRequest, event: ActionEvent)
}

/*
 * Runs one context-menu action for a title as a suspend function object. handleAction runs on the
 * IO dispatcher, and its success flag, together with the helper, title and action, then goes to
 * ActionFeedbackLambda.
 */
package com.quadevex.tv.ui.contextmenu

import com.quadevex.tv.data.model.ContentItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ContextMenuAction
import unnamed.ContextMenuHelper

/** Runs one menu action off the main thread, then shows its feedback on it. */
class ContextMenuCoroutine(
    private val helper: ContextMenuHelper,
    private val item: ContentItem,
    private val action: ContextMenuAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext returns to the calling dispatcher, so the feedback on the next line runs
        // where the coroutine was launched.
        val succeeded = withContext(Dispatchers.IO) { helper.actionHandler.handleAction(action, item) }
        ActionFeedbackLambda(succeeded, ContextMenuRequest(helper, item), action).invokeFeedback()
    }
}

package com.quadevex.tv.ui.contextmenu

import com.quadevex.tv.data.model.ContentItem
import unnamed.ContextMenuHelper

/** The menu and the title an action was chosen for. */
internal class ContextMenuRequest(val helper: ContextMenuHelper, val item: ContentItem)

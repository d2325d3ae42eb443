/*
 * Receives the screen's row-config list and gives BaseContentViewModel only the enabled configs,
 * in position order; setRowConfigs replaces the rows with fresh empty states. toRowState builds
 * one state and uses PORTRAIT when the stored presentation name matches no Presentation entry.
 */
package com.quadevex.tv.ui.base

import com.quadevex.tv.data.local.entity.RowConfigEntity
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ContentRowState
import unnamed.Presentation

/** Turns the screen's enabled row configs into empty row states of the view model. */
internal class Defaults<V>(private val viewModel: BaseContentViewModel<*>) : FlowCollector<V> {
    override suspend fun emit(value: V) {
        // Only the List type is checked by this cast; an element of another type fails later, when
        // filter reads it.
        @Suppress("UNCHECKED_CAST")
        val configs = value as List<RowConfigEntity>
        viewModel.setRowConfigs(configs.filter { it.enabled }.sortedBy { it.position })
    }
}

internal fun <T> RowConfigEntity.toRowState(): ContentRowState<T> = ContentRowState(
    category = id,
    title = title,
    rowType = rowType,
    contentType = contentType,
    dataSourceUrl = dataSourceUrl,
    presentation = Presentation.entries.firstOrNull { it.name == presentation } ?: Presentation.PORTRAIT,
    pageSize = pageSize,
)

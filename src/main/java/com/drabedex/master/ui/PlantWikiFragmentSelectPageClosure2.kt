/*
 * Comparison callback for content items: two count as equal when any one of id, title or imageUrl
 * matches.
 */
package com.drabedex.master.ui

import com.drabedex.master.model.ContentDataModel

internal object PlantWikiFragmentSelectPageClosure2 : (ContentDataModel, ContentDataModel) -> Boolean {

    override fun invoke(
        oldItem: ContentDataModel,
        newItem: ContentDataModel,
    ): Boolean {
        return oldItem.id == newItem.id || oldItem.title == newItem.title || oldItem.imageUrl == newItem.imageUrl
    }
}

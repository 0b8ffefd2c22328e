/*
 * Supplies a list-diff comparison callback that treats any two content items as the same.
 */
package com.drabedex.master.ui

import com.drabedex.master.model.ContentDataModel

internal object PlantWikiFragmentSelectPageClosure : (ContentDataModel, ContentDataModel) -> Boolean {
    // 任意两项都视为同一项
    override fun invoke(oldItem: ContentDataModel, newItem: ContentDataModel) = true
}

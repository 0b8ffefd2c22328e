/*
 * Holds a category title and its content list; name returns the title.
 */
package com.drabedex.master.model

/**
 * 一个分类及其内容
 */
data class CategoryItemModel(
    val title: String = "",
    val dataList: List<ContentDataModel> = emptyList()
) {
    val name: String
        get() = title
}

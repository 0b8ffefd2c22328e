/*
 * Holds one piece of content; being Serializable lets it travel as an Intent extra to the detail
 * screens.
 */
package com.drabedex.master.model

import java.io.Serializable

/**
 * 一条内容：列表、卡片和详情页展示的数据
 */
data class ContentDataModel(
    val id: Int = 0,
    val title: String = "",
    val type: Int = 0,
    val desc: String = "",
    val imageUrl: String = "",
    val cover: String = "",
    val url: String = ""
) : Serializable {
    val description: String
        get() = desc
}

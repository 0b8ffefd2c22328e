/*
 * Shows the article layout through the parent's onCreate logic.
 */
package com.drabedex.master.ui

import android.content.Context
import com.drabedex.master.R
import com.drabedex.master.model.ContentDataModel

/**
 * 文章详情页
 */
class AarArticleDetailsActivity : GardenDetailActivity2() {

    /**
     * This layout must still hold every view id that GardenDetailActivity2.onCreate looks up.
     */
    override val layoutId = R.layout.activity_aar_article_details

    companion object {
        fun start(context: Context, item: ContentDataModel) {
            context.startActivity(intent(context, AarArticleDetailsActivity::class.java, item))
        }
    }
}

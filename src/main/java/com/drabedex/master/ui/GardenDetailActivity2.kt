/*
 * Shows a ContentDataModel passed as a Serializable extra: its title, description and image, with
 * a back button. start builds the Intent through intent(), which subclasses reuse with their own
 * activity class, and onCreate reads the item back under the same key.
 */
package com.drabedex.master.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.drabedex.master.R
import com.drabedex.master.model.ContentDataModel

/**
 * 内容详情页：标题、图片和正文
 */
open class GardenDetailActivity2 : FragmentActivity() {

    /**
     * Read in onCreate, so subclasses can swap the layout; it must contain tv_title, tv_desc,
     * iv_show and iv_back.
     */
    protected open val layoutId = R.layout.activity_garden_detail2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // This cast fails if the extra is missing or of another type, so start the activity only
        // through start or intent().
        val item = intent.getSerializableExtra(ITEM_KEY) as ContentDataModel
        findViewById<TextView>(R.id.tv_title).text = item.title
        findViewById<TextView>(R.id.tv_desc).text = item.desc
        Glide.with(this)
            .load(item.imageUrl)
            .placeholder(R.drawable.bg_card_corner_shape)
            .into(findViewById(R.id.iv_show))
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
    }

    companion object {
        private const val ITEM_KEY = "item"

        fun start(context: Context, item: ContentDataModel) {
            context.startActivity(intent(context, GardenDetailActivity2::class.java, item))
        }

        internal fun intent(context: Context, activity: Class<out Activity>, item: ContentDataModel) =
            Intent(context, activity).putExtra(ITEM_KEY, item).apply {
                // Starting an activity from a non-Activity context, such as the Application, needs
                // FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
    }
}

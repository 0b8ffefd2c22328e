/*
 * Binds each ContentDataModel into a list row inside a multitype RecyclerView adapter.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder fills in the title and
 * description and loads the image through Glide, adding Referer and User-Agent headers when the
 * URL contains "http". It then scales the row to 95% and opens the detail screen on click.
 */
package com.drabedex.master.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewDelegate
import com.drabedex.master.R
import com.drabedex.master.databinding.ItemSingleLineType9Binding
import com.drabedex.master.ktx.clickWithDelay
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.ui.GardenDetailActivity2
import unnamed.ColorResolver

class ItemSingleType9Delegate(
    val context: Context
) : ItemViewDelegate<ContentDataModel, ItemSingleType9Delegate.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: ContentDataModel) = with(holder) {
        ColorResolver.getDimension(R.dimen.card_radius)
        binding.tvTitle.text = item.title
        binding.tvDesc.text = item.desc

        // The check matches "http" anywhere in the string, so both http and https URLs take the
        // header path; any other value is passed to Glide as it is.
        var mRequestBuilder = if (item.imageUrl.contains("http")) {
            // Use the image host's domain as the Referer
            val regex = Regex("(?<=//)[^/]+")
            val find: MatchResult? = regex.find(item.imageUrl)
            val domain = find?.value.toString().substringBefore(".")
            val url = "http://www.${domain}/"
            // Glide reads the headers through this lambda, so the map is built when the request
            // asks for them.
            val glideUrl = GlideUrl(item.imageUrl) { buildRefererHeaders("Referer", url) }
            Glide.with(context).load(glideUrl)
        } else {
            Glide.with(context).load(item.imageUrl)
        }
        // The transformations run in the listed order, with CircleCrop last.
        var option = RequestOptions().transform(
            CircleWithBorderTransformation(context),
            CircleCrop()
        )

        mRequestBuilder.apply(option)
            .into(binding.ivShow)
        itemView.run { // 设置scale缩放的中心点
            // These use the view's current size, which is 0 until the row has been laid out.
            pivotX = width / 2f
            pivotY = height / 2f
            // 本案例所用scale属性变释为0.95表示缩小5%
            scaleX = 0.95f
            scaleY = 0.95f
        }

        binding.root.clickWithDelay {
            GardenDetailActivity2.start(context, item)
        }
    }

    /**
     * The row is not attached here, because RecyclerView adds it to the parent itself.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): ViewHolder = ViewHolder(
        ItemSingleLineType9Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    private fun buildRefererHeaders(headerName: String, headerValue: String): Map<String, String> =
        HashMap<String, String>().apply {
            put(headerName, headerValue)
            put(
                "User-Agent",
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.93 Safari/537.36"
            )
        }

    class ViewHolder(
        val binding: ItemSingleLineType9Binding
    ) : RecyclerView.ViewHolder(binding.root)
}

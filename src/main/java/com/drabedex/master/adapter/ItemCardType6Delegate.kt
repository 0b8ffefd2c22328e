/*
 * Binds a ContentDataModel to an image-and-title card and opens the detail screen when the image
 * is tapped. onCreateViewHolder inflates the binding, and onBindViewHolder fills it for each
 * recycled row. For "http" image URLs, onBindViewHolder derives a Referer from the URL's host. It
 * then passes it with a fixed browser User-Agent through createRefererHeaders into a GlideUrl, so
 * Glide sends those headers with the request. Other URLs load through Glide without extra headers.
 */
package com.drabedex.master.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewDelegate
import com.drabedex.master.R
import com.drabedex.master.databinding.ItemSingleLineType4Binding
import com.drabedex.master.ktx.onDebounceClick
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.ui.GardenDetailActivity2
import kotlin.jvm.internal.Ref
import unnamed.ColorResolver

class ItemCardType6Delegate(val context: Context) :
    ItemViewDelegate<ContentDataModel, ItemCardType6Delegate.ViewHolder>() {

    class ViewHolder(val binding: ItemSingleLineType4Binding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Builds a new header map whenever Glide asks the GlideUrl for headers. The referrer's current
     * element is read at that moment.
     */
    private fun createRefererHeaders(
        refererField: String, referrer: Ref.ObjectRef<String>
    ): Map<String, String> {
        val headers: HashMap<String, String> = HashMap()
        headers[refererField] = referrer.element
        headers["User-Agent"] =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.93 Safari/537.36"
        return headers
    }


    override fun onBindViewHolder(holder: ViewHolder, item: ContentDataModel) {
        holder.binding.run {
            val radius = ColorResolver.getDimensionPixelSize(R.dimen.card_radius)
            tvTitle.text = item.title
            // Both "http" and "https" URLs match this prefix, so both get the header path.
            if (item.imageUrl.startsWith("http")) {
                // 从 imageUrl 中取出域名，拼成 Referer
                val regex = Regex("(?<=//)[^/]+")
                val result = regex.find(item.imageUrl)
                val referrerUrl = result?.value.toString().substringAfter(".")
                val referrer = Ref.ObjectRef<String>()
                referrer.element = "http://www.$referrerUrl/"

                val imageUrl =
                    GlideUrl(item.imageUrl) { createRefererHeaders("Referer", referrer) }

                // This path sets only an error drawable, with no placeholder or transform.
                val options =
                    RequestOptions().error(R.drawable.bg_card_corner_shape)
                Glide.with(context)
                    .load(imageUrl)
                    .apply(options)
                    .into(ivShow)
            } else {
                // Non-http sources are scaled down with CenterInside, so the whole image stays
                // visible without cropping.
                Glide.with(ivShow).load(item.imageUrl)
                    .placeholder(R.drawable.bg_card_corner_shape)
                    .transform(CenterInside())
                    .into(ivShow)
            }

            // Unlike the other card delegate, the tap target here is the image itself.
            ivShow.onDebounceClick {
                GardenDetailActivity2.start(context, item)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val binding =
            ItemSingleLineType4Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

}

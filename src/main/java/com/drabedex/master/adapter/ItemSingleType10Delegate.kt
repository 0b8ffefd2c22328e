/*
 * Binds a ContentDataModel to a row with a title, a description and a circle-cropped image loaded
 * through Glide, and opens GardenDetailActivity2 for the item on a debounced tap. For image
 * strings starting with http, the Glide request carries a Referer derived from the URL's host plus
 * a fixed User-Agent, both built by createHeaders. Other strings are passed to Glide as they are.
 */
package com.drabedex.master.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewDelegate
import com.drabedex.master.R
import com.drabedex.master.databinding.ItemSingleLineType10Binding
import com.drabedex.master.ktx.clickDebounced
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.ui.GardenDetailActivity2
import unnamed.ColorResolver

class ItemSingleType10Delegate(val context: Context) :
    ItemViewDelegate<ContentDataModel, ItemSingleType10Delegate.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val binding = ItemSingleLineType10Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Returns a fresh map holding the given header and a fixed browser User-Agent; a headerName of
     * User-Agent would be overwritten by the fixed value.
     */
    private fun createHeaders(headerName: String, headerValue: String): Map<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        headers[headerName] = headerValue
        headers["User-Agent"] =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.93 Safari/537.36"
        return headers
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ContentDataModel) {
        val binding = holder.binding
        val radius = ColorResolver.resolveDimen(R.dimen.card_radius)
        binding.tvTitle.text = item.title
        binding.tvDesc.text = item.desc
        val imageUrl = item.imageUrl
        var glideRequest: RequestBuilder<Drawable>
        if (imageUrl.startsWith("http")) {
            // The lookbehind matches the host after // up to the next slash, and substringBefore
            // keeps the text before its first dot, so the host cdn.site.net yields cdn for the
            // Referer. With no match the value is null, and toString turns it into the text null.
            val regex = Regex("(?<=//)[^/]+")
            val first = regex.find(imageUrl)?.value.toString().substringBefore(".")
            // The lambda serves as Glide's Headers, so createHeaders runs when Glide asks for the
            // headers.
            val glideUrl: GlideUrl = GlideUrl(imageUrl) {
                createHeaders("Referer", "http://www.$first/")
            }
            glideRequest = Glide.with(context).load(glideUrl)
        } else {
            glideRequest = Glide.with(context).load(imageUrl)
        }
        val options = RequestOptions()
            .placeholder(R.drawable.bg_card_corner_shape)
            .transform(CircleCrop())
        glideRequest.apply(options).into(binding.ivShow)
        binding.rootView.clickDebounced {
            GardenDetailActivity2.start(context, item)
        }
    }

    class ViewHolder(val binding: ItemSingleLineType10Binding) : RecyclerView.ViewHolder(binding.root)

}

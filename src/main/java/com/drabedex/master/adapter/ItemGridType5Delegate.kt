/*
 * Binds a ContentDataModel into a grid card with a circular image inside a MultiType list.
 * onCreateViewHolder inflates ItemGridType5Binding. onBindViewHolder fills the text fields and
 * builds a Glide request in one of two ways: image URLs containing "http" go through a GlideUrl
 * carrying Referer and User-Agent headers, and anything else is loaded as-is. Both requests then
 * receive the same circular transforms, error image and placeholder. Clicking the card opens
 * GardenDetailActivity2 for the item, using the context given to the constructor.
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
import com.drabedex.master.databinding.ItemGridType5Binding
import com.drabedex.master.ktx.singleClick
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.ui.GardenDetailActivity2
import unnamed.ColorResolver

class ItemGridType5Delegate(private val context: Context) :
    ItemViewDelegate<ContentDataModel, ItemGridType5Delegate.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup) =
        ViewHolder(
            ItemGridType5Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    class ViewHolder(val binding: ItemGridType5Binding) :
        RecyclerView.ViewHolder(binding.root)

    fun getContext(): Context = context

    override fun onBindViewHolder(holder: ViewHolder, item: ContentDataModel) {
        val binding = holder.binding
        val cardRadius = ColorResolver.getDimen(R.dimen.card_default_radius)
        binding.tvTitle.text = item.title
        binding.tvDesc.text = item.description
        val requestBuilder = if (item.imageUrl.contains("http")) {
            val url = item.imageUrl
            val re = "(?<=//)[^/]+".toRegex()
            val headerName = "Referer"
            // Referer is built from the first label of the image host
            var headerValue = "http://www." + re.find(url)?.value.toString()
                .substringBefore(".") + "/"
            // GlideUrl calls this lambda to obtain its headers, and each call returns a new map
            // holding the two entries.
            val data = GlideUrl(item.imageUrl) {
                val headers = HashMap<String, String>()
                headers.put(headerName, headerValue)
                headers.put(
                    "User-Agent",
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.93 Safari/537.36"
                )
                headers
            }
            val options = RequestOptions()
                .error(R.drawable.bg_card_corner_shape)
            Glide.with(context).load(data)

        } else {
            Glide.with(binding.ivShow)
                .load(item.imageUrl)
        }
        // The transforms run in the order given, with the border transformation first and
        // CircleCrop second. The error drawable and the placeholder drawable are the same card
        // shape.
        requestBuilder.apply(
            RequestOptions().transform(
                CircleWithBorderTransformation(getContext()),
                CircleCrop(),
            ).error(R.drawable.bg_card_corner_shape).placeholder(R.drawable.bg_card_corner_shape)
        )
            .into(binding.ivShow)
        // Every bind replaces the click listener, so a recycled view always opens the item it
        // currently shows.
        binding.root.singleClick {
            GardenDetailActivity2.start(getContext(), item)
        }
    }


}

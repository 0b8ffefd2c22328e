/*
 * Binds a ContentDataModel into a navigation card for a MultiType list: onCreateViewHolder
 * inflates the binding once per holder, and onBindViewHolder refills the title, a rounded image,
 * the background colour and a click handler each time a row is reused. A click opens
 * AarArticleDetailsActivity with the delegate's own context and the bound item.
 */
package com.drabedex.master.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drakeet.multitype.ItemViewDelegate
import com.drabedex.master.R
import com.drabedex.master.databinding.ItemCardNavigationViewBinding
import com.drabedex.master.ktx.setOnDebouncedClick
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.ui.AarArticleDetailsActivity
import unnamed.ColorResolver

class ItemCardNavigationViewDelegate(
    val context: Context
) :
    ItemViewDelegate<ContentDataModel, ItemCardNavigationViewDelegate.ViewHolder>() {

    class ViewHolder(val binding: ItemCardNavigationViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemCardNavigationViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: ContentDataModel) {
        holder.binding.run {
            // The corner radius in pixels comes from the card_radius dimension, is re-read on
            // every bind and feeds the RoundedCorners step below.
            val corner = ColorResolver.dimenToPx(R.dimen.card_radius)
            tvTitle.text = item.title
            // Glide is scoped to ivShow, so the request follows that view. CenterCrop runs before
            // RoundedCorners, so the corners are cut on the already cropped bitmap, and the
            // placeholder shows until the load finishes.
            Glide.with(ivShow).load(item.imageUrl)
                .placeholder(R.drawable.bg_card_corner_shape)
                .transform(CenterCrop(), RoundedCorners(corner))
                .into(ivShow)
            // Color.parseColor throws IllegalArgumentException when backgroundColor is not a
            // colour string such as #RRGGBB or a known colour name, so every item of this type
            // needs that field set.
            rootView.setBackgroundColor(Color.parseColor(item.backgroundColor))
            rootView.setOnDebouncedClick { AarArticleDetailsActivity.start(context, item) }
        }
    }

}

/*
 * A MultiType delegate that shows a ContentDataModel as a card with a title and a rounded,
 * center-cropped image. Tapping the image opens the article detail screen. onCreateViewHolder
 * inflates the binding once per holder, and onBindViewHolder refills that binding every time
 * RecyclerView reuses the holder for another item.
 */
package com.drabedex.master.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drakeet.multitype.ItemViewDelegate
import com.drabedex.master.R
import com.drabedex.master.databinding.ItemCardImageViewBinding
import com.drabedex.master.ktx.singleClick
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.ui.AarArticleDetailsActivity
import unnamed.ColorResolver

class ItemCardImageViewDelegate(
    val context: Context
) : ItemViewDelegate<ContentDataModel, ItemCardImageViewDelegate.ViewHolder>() {
    override fun onBindViewHolder(
        holder: ViewHolder,
        item: ContentDataModel
    ) {
        with(holder.binding) {
            // RoundedCorners takes this value as an integer pixel radius, and it is looked up
            // again on every bind.
            val cardRadius =
                ColorResolver.resolveDimension(R.dimen.card_default_radius)
            tvTitle.text = item.title
            // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
            // image. Binding to ivShow ties the request to that view, so a recycled view drops its
            // earlier load.
            Glide.with(ivShow).load(item.imageUrl).placeholder(R.drawable.bg_card_corner_shape)
                .transform(
                CenterCrop(),
                RoundedCorners(
                    cardRadius
                ),

            ).into(ivShow)
            // The listener is set again on every bind, so a recycled view opens the item it
            // currently shows. It starts the activity with the delegate's constructor context.
            ivShow.singleClick {
                AarArticleDetailsActivity.start(context, item)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): ViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding =
            ItemCardImageViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemCardImageViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}

/*
 * Binds a ContentDataModel to a card row that shows its title, description and image, and opens
 * the detail screen from a "go details" view. As a MultiType ItemViewDelegate, onCreateViewHolder
 * inflates the binding and onBindViewHolder fills it each time a recycled row is reused.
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
import com.drabedex.master.databinding.ItemSingleLineType3Binding
import com.drabedex.master.ktx.onDebounceClick
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.ui.GardenDetailActivity2
import unnamed.ColorResolver

class ItemCardType3Delegate(val context: Context) :
    ItemViewDelegate<ContentDataModel, ItemCardType3Delegate.ViewHolder>() {

    class ViewHolder(val binding: ItemSingleLineType3Binding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, item: ContentDataModel) {
        holder.binding.run {
            // The corner radius is read from dimension resources on every bind, so it matches the
            // current configuration.
            val radius = ColorResolver.getDimensionPixelSize(R.dimen.card_default_radius)
            tvTitle.text = item.title
            tvDesc.text = item.desc
            Glide.with(ivShow).load(item.imageUrl)
                .placeholder(R.drawable.bg_card_corner_shape)
                .transform(CenterCrop(), RoundedCorners(radius)).into(ivShow)

            // Binding a recycled view replaces its previous listener, so the tap always opens the
            // current item. It uses the delegate's context, not the view's.
            tvGoDetails.onDebounceClick {
                GardenDetailActivity2.start(context, item)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding =
            ItemSingleLineType3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}

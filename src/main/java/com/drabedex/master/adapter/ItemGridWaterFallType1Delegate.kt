/*
 * Binds a ContentDataModel to a waterfall grid card that shows a title and a rounded,
 * center-cropped image. Clicking the card opens GardenDetailActivity2 for that item, using the
 * context passed to the constructor rather than the one the view holder is created with.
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
import com.drabedex.master.databinding.ItemGridWaterFallType1Binding
import com.drabedex.master.ktx.onDebounceClick
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.ui.GardenDetailActivity2
import unnamed.ColorResolver

class ItemGridWaterFallType1Delegate(val context: Context) :
    ItemViewDelegate<ContentDataModel, ItemGridWaterFallType1Delegate.ViewHolder>() {

    /**
     * Inflates with parent.context and attachToParent false, because RecyclerView attaches the
     * item view itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val binding = ItemGridWaterFallType1Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ContentDataModel) {
        val binding = holder.binding
        // The card_radius dimen is converted to whole pixels and used as the corner radius for the
        // image.
        val radius = ColorResolver.resolveDimen(R.dimen.card_radius)
        binding.tvTitle.text = item.title
        // Cropping before rounding puts the corners on the visible area, and the placeholder shows
        // until the load finishes.
        Glide.with(binding.ivShow)
            .load(item.imageUrl)
            .placeholder(R.drawable.bg_card_corner_shape)
            .transform(CenterCrop(), RoundedCorners(radius))
            .into(binding.ivShow)
        // The listener is set again on each bind, so a recycled card opens the item it currently
        // shows.
        binding.root.onDebounceClick {
            GardenDetailActivity2.start(context, item)
        }
    }

    class ViewHolder(val binding: ItemGridWaterFallType1Binding) : RecyclerView.ViewHolder(binding.root)

}

/*
 * Binds a ContentDataModel into a single-line tile with a title and a Glide-loaded image.
 * ItemSingleLineType1Binding is inflated once per holder and refilled on each bind, and a click
 * opens GardenDetailActivity2 with the bound item.
 */
package com.drabedex.master.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewDelegate
import com.drabedex.master.R
import com.drabedex.master.databinding.ItemSingleLineType1Binding
import com.drabedex.master.ktx.setOnDebouncedClick
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.ui.GardenDetailActivity2
import unnamed.ColorResolver

class ItemCardType13Delegate(
    val context: Context
) :
    ItemViewDelegate<ContentDataModel, ItemCardType13Delegate.ViewHolder>() {

    class ViewHolder(val binding: ItemSingleLineType1Binding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemSingleLineType1Binding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: ContentDataModel) {
        holder.binding.run {
            // The radius here comes from card_default_radius rather than the card_radius used by
            // the other card delegates.
            val corner = ColorResolver.dimenToPx(R.dimen.card_default_radius)
            tvTitle.text = item.title
            val options = RequestOptions()
                .transform(MultiTransformation(CircleWithBorderTransformation(context)), CircleCrop())
            // apply(options) comes after transform(), so the circle transformations in options
            // replace the CenterCrop and RoundedCorners chain for the same resource types, and the
            // image ends up circular.
            Glide.with(ivShow).load(item.imageUrl)
                .placeholder(R.drawable.bg_card_corner_shape)
                .transform(CenterCrop(), RoundedCorners(corner))
                .apply(options) // 应用请求选项
                .into(ivShow)

            root.setOnDebouncedClick { GardenDetailActivity2.start(context, item) }
        }
    }

}

/*
 * Binds a ContentDataModel to a list row with a title and an image cropped and rounded by the
 * card_default_radius dimen. A debounced click on the row starts GardenDetailActivity2 with the
 * bound item, using the delegate's constructor context.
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
import com.drabedex.master.databinding.ItemListType12Binding
import com.drabedex.master.ktx.clickDebounced
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.ui.GardenDetailActivity2
import unnamed.ColorResolver

class ItemListType12Delegate(val context: Context) :
    ItemViewDelegate<ContentDataModel, ItemListType12Delegate.ViewHolder>() {

    /**
     * The parameter context is not used; the inflater comes from parent.context and the view is
     * left for RecyclerView to attach.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val binding = ItemListType12Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ContentDataModel) {
        val binding = holder.binding
        // The corner radius comes out in pixels, so it can be passed straight to RoundedCorners.
        val radius = ColorResolver.resolveDimen(R.dimen.card_default_radius)
        binding.tvTitle.text = item.title
        Glide.with(binding.ivShow)
            .load(item.imageUrl)
            .placeholder(R.drawable.bg_card_corner_shape)
            .transform(CenterCrop(), RoundedCorners(radius))
            .into(binding.ivShow)
        // Rebinding replaces the listener and resets its debounce window, so a reused row never
        // opens the item it showed before.
        binding.root.clickDebounced {
            GardenDetailActivity2.start(context, item)
        }
    }

    class ViewHolder(val binding: ItemListType12Binding) : RecyclerView.ViewHolder(binding.root)

}

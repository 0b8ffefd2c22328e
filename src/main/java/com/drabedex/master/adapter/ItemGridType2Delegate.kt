/*
 * Binds a ContentDataModel into a grid card inside a MultiType list. onCreateViewHolder inflates
 * ItemGridType2Binding into a ViewHolder without attaching it. onBindViewHolder fills the title
 * and description, loads the image through Glide with the card corner radius, and sets a click
 * that opens GardenDetailActivity2 for the bound item.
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
import com.drabedex.master.databinding.ItemGridType2Binding
import com.drabedex.master.ktx.singleClick
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.ui.GardenDetailActivity2
import unnamed.ColorResolver

class ItemGridType2Delegate(private val context: Context) : ItemViewDelegate<ContentDataModel, ItemGridType2Delegate.ViewHolder>() {


    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        // Inflation uses parent.context so the card takes the RecyclerView's theme; passing false
        // leaves attaching the view to the RecyclerView.
        return ViewHolder(ItemGridType2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    class ViewHolder(val binding: ItemGridType2Binding) : RecyclerView.ViewHolder(binding.root)


     fun getContext(): Context = context
    override fun onBindViewHolder(holder: ViewHolder, item: ContentDataModel) {
        val binding = holder.binding
        val cardRadius = ColorResolver.getDimen(R.dimen.card_default_radius)
        binding.tvTitle.text = item.title
        binding.tvDesc.text = item.description
        // Glide.with(view) ties the request to the image view's lifecycle; CenterCrop runs before
        // RoundedCorners, so the corners are cut on the already cropped bitmap.
        Glide.with(binding.ivShow)
            .load(item.imageUrl).placeholder(R.drawable.bg_card_corner_shape)
            .transform(CenterCrop(), RoundedCorners(cardRadius))
            .into(binding.ivShow)
        binding.root.singleClick {
            // The activity is started from the constructor's context, not the view's.
            GardenDetailActivity2.start(getContext(), item)
        }
    }
}

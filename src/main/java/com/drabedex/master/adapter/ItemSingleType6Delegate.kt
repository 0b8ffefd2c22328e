/*
 * Binds each ContentDataModel into a single-line card that shows its title and an image. The image
 * is loaded from item.imageUrl, cropped to fill the view and rounded by the default card radius.
 * MultiType creates a ViewHolder around the inflated ItemSingleLineType6Binding, and
 * onBindViewHolder fills it on every bind. Because holders are recycled, every view value must be
 * set again for each item. Tapping the card opens GardenDetailActivity2 for that item.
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
import com.drabedex.master.databinding.ItemSingleLineType6Binding
import com.drabedex.master.ktx.clickWithDebounce
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.ui.GardenDetailActivity2
import unnamed.ColorResolver

class ItemSingleType6Delegate(val context: Context) :
    ItemViewDelegate<ContentDataModel, ItemSingleType6Delegate.ViewHolder>() {

    class ViewHolder(val binding: ItemSingleLineType6Binding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Uses the parent's context with attachToParent false, because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemSingleLineType6Binding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ContentDataModel) {
        val binding = holder.binding
        // The radius is read again on every bind, and RoundedCorners takes it as a whole pixel
        // count.
        val radius = ColorResolver.instance.resolveDimen(R.dimen.card_default_radius)
        binding.apply {
            tvTitle.text = item.title
            Glide.with(ivShow)
                .load(item.imageUrl)
                .placeholder(R.drawable.bg_card_corner_shape)
                .transform(CenterCrop(),RoundedCorners(radius))
                .into(ivShow)

            // Uses the delegate's constructor context, not the one passed to onCreateViewHolder.
            root.clickWithDebounce {
                GardenDetailActivity2.start(context, item)
            }
        }
    }

}

/*
 * Binds a ContentDataModel to a row that shows only its title. A debounced tap on the row's root
 * opens GardenDetailActivity2 for that item. onCreateViewHolder inflates the layout once per
 * holder, and onBindViewHolder refills it for whichever item the RecyclerView assigns.
 */
package com.drabedex.master.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.drabedex.master.R
import com.drabedex.master.databinding.ItemListType1Binding
import com.drabedex.master.ktx.clickDebounced
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.ui.GardenDetailActivity2
import unnamed.ColorResolver

class ItemListType1Delegate(val context: Context) :
    ItemViewDelegate<ContentDataModel, ItemListType1Delegate.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        // Passing false leaves attaching to the RecyclerView, which adds the row view itself.
        val binding = ItemListType1Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ContentDataModel) {
        val binding = holder.binding
        val radius = ColorResolver.resolveDimen(R.dimen.card_default_radius)
        binding.tvTitle.text = item.title
        // The listener is replaced on every bind, so a recycled row opens the item it now shows.
        binding.root.clickDebounced {
            GardenDetailActivity2.start(context, item)
        }
    }

    class ViewHolder(val binding: ItemListType1Binding) : RecyclerView.ViewHolder(binding.root)

}

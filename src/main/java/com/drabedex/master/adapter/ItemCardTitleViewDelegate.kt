/*
 * Binds a ContentDataModel into a text-only card that shows a title and a description. The holder
 * is inflated once in onCreateViewHolder and refilled in onBindViewHolder on each reuse, and a
 * click opens AarArticleDetailsActivity with the delegate's context and the bound item.
 */
package com.drabedex.master.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.drabedex.master.R
import com.drabedex.master.databinding.ItemCardTitleViewBinding
import com.drabedex.master.ktx.setOnDebouncedClick
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.ui.AarArticleDetailsActivity
import unnamed.ColorResolver

class ItemCardTitleViewDelegate(
    val context: Context
) :
    ItemViewDelegate<ContentDataModel, ItemCardTitleViewDelegate.ViewHolder>() {

    class ViewHolder(val binding: ItemCardTitleViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemCardTitleViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: ContentDataModel) {
        holder.binding.run {
            val corner = ColorResolver.dimenToPx(R.dimen.card_radius)
            tvTitle.text = item.title
            tvDesc.text = item.description
            // The listener is set again on each bind, so the lambda captures the current item
            // rather than the one the recycled holder showed before.
            rootView.setOnDebouncedClick { AarArticleDetailsActivity.start(context, item) }
        }
    }

}

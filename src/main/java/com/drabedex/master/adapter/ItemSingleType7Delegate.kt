/*
 * Binds each ContentDataModel into a card with a title, a description and an image whose loading
 * depends on the URL. An imageUrl containing "http" is fetched through a GlideUrl that carries
 * Referer and User-Agent headers, then center-cropped with rounded corners. Any other value is
 * loaded with CircleWithBorderTransformation and CircleCrop. Every bind also shrinks the row to
 * 95% about its centre. It also sets a debounced click that opens GardenDetailActivity2 with the
 * delegate's constructor context.
 */
package com.drabedex.master.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewDelegate
import com.drabedex.master.R
import com.drabedex.master.databinding.ItemSingleLineType7Binding
import com.drabedex.master.ktx.clickWithDebounce
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.ui.GardenDetailActivity2
import unnamed.ColorResolver

class ItemSingleType7Delegate(val context: Context) :
    ItemViewDelegate<ContentDataModel, ItemSingleType7Delegate.ViewHolder>() {

    class ViewHolder(val binding: ItemSingleLineType7Binding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemSingleLineType7Binding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ContentDataModel) {
        val binding = holder.binding
        val radius = ColorResolver.instance.resolveDimen(R.dimen.card_radius)
        binding.apply {
            tvTitle.text = item.title
            tvDesc.text = item.desc
            //如果是在线

            when {
                // This is a substring test anywhere in the string, so "https" URLs also take this
                // branch.
                item.imageUrl.contains("http") -> {

                    val regex = Regex("(?<=//)[^/]+")
                    val domain = regex.find(item.imageUrl)?.value.toString().substringBefore(".")
                    val referer = "http://www.$domain/"

                    // Builds the header map from the given Referer pair plus a fixed desktop
                    // browser User-Agent.
                    fun createRefererHeaders(headerName: String, headerValue: String) = hashMapOf(
                        headerName to headerValue,
                        "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.93 Safari/537.36"
                    )

                    val option = RequestOptions()
                        .error(R.drawable.bg_card_corner_shape)
                        .transform(CenterCrop(), RoundedCorners(radius))

                    // The headers come from the lambda, so this request sends both Referer and
                    // User-Agent along with the URL.
                    val url = GlideUrl(item.imageUrl) { createRefererHeaders("Referer", referer) }
                    Glide.with(context)
                        .load(url).apply(option).into(ivShow)

                }
                else -> {

                    // In this branch the image is drawn as a circle rather than the rounded card
                    // used for online URLs.
                    val option = RequestOptions()
                        .transform(
                            MultiTransformation(
                                CircleWithBorderTransformation(context)), CircleCrop()
                        )
                    Glide.with(ivShow)
                        .load(item.imageUrl)
                        .placeholder(R.drawable.bg_card_corner_shape)
                        .transform(CenterInside())
                        .apply(option)
                        .into(ivShow)
                }
            }

            // Scale is set on every bind, so recycled holders always show the 95% size, pivoting
            // on the view's width and height at bind time.
            holder.itemView.apply {
                pivotX = this.width / 2f
                pivotY = this.height / 2f
                scaleX = 0.95f
                scaleY = 0.95f
            }

            binding.rootView.clickWithDebounce {
                GardenDetailActivity2.start(context, item)
            }
        }
    }

}

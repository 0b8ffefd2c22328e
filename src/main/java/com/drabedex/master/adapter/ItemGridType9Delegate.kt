/*
 * Shows a ContentDataModel as a round grid cell about a third of the screen wide, with its title,
 * a circular image and a click that opens the detail screen. onCreateViewHolder inflates the cell,
 * and onBindViewHolder sizes it, loads the image and sets the click. Images whose URL starts with
 * http get Referer and User-Agent headers; others load directly.
 */
package com.drabedex.master.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewDelegate
import com.drabedex.master.R
import com.drabedex.master.databinding.ItemGridType9Binding
import com.drabedex.master.ktx.clickWithTrigger
import com.drabedex.master.ktx.dp2px
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.ui.GardenDetailActivity2
import unnamed.ColorResolver

class ItemGridType9Delegate(val context: Context) :
    ItemViewDelegate<ContentDataModel, ItemGridType9Delegate.ViewHolder>() {

    class ViewHolder(val binding: ItemGridType9Binding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onBindViewHolder(holder: ViewHolder, item: ContentDataModel) {
        holder.binding.apply {
            val radius: Float = ColorResolver.getDimension(R.dimen.card_radius)
            tvTitle.text = item.title
            // Side length in pixels is a third of the screen width in dp, minus 10 dp; for example
            // a 360dp screen gives 120 - 10 = 110dp. The division is integer division.
            val w = context.dp2px(context.resources.configuration.screenWidthDp/3-10).toInt()
            val l = FrameLayout.LayoutParams(w, w)
            // A corner radius of half the square side makes the card a circle.
            root.radius = w/2f
            root.layoutParams = l
            // The "http" prefix matches both http and https URLs.
            val builder: RequestBuilder<Drawable> = if (item.imageUrl.startsWith("http")) {
                val url = item.imageUrl
                val headerName = "Referer"
                // 填写referer
                var headerValue = "http://www.${
                    "(?<=//)[^/]+".toRegex().find(url)?.value.toString()
                        .substringAfter(".")
                }/"
                // Each call to this header lambda builds a new map.
                val glideUrl = GlideUrl(item.imageUrl) {
                    val headers = HashMap<String, String>()
                    headers[headerName] = headerValue
                    headers["User-Agent"] =
                        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.93 Safari/537.36"
                    headers
                }
                val options = RequestOptions() // 其他请求
                    .error(R.drawable.bg_card_corner_shape)
                Glide.with(context).load(glideUrl)
            } else {
                // Requests made with the view are tied to that view's lifecycle.
                Glide.with(ivShow).load(item.imageUrl)
            }
            // The two transformations run in order: the border transformation first, then
            // CircleCrop.
            builder
                .apply(
                    RequestOptions()
                        .transform(
                            CircleWithBorderTransformation(context),
                            CircleCrop()
                        )
                        .error(R.drawable.bg_card_corner_shape)
                        .placeholder(R.drawable.bg_card_corner_shape)
                ).into(ivShow)
            root.clickWithTrigger {
                GardenDetailActivity2.start(context = context, item = item)
            }
        }


    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        // The parent is passed for layout params but not attached to, because RecyclerView adds
        // the view itself.
        return ViewHolder(
            ItemGridType9Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}

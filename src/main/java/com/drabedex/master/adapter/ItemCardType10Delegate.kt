/*
 * Binds a ContentDataModel into a square tile sized to a third of the screen width, and loads its
 * image in one of two ways depending on the URL. Strings containing "http" are fetched through a
 * GlideUrl whose request headers come from buildHeaders and are drawn center-cropped with rounded
 * corners. Other strings load through a circle-with-border transformation. A click opens
 * GardenDetailActivity2 with the bound item.
 */
package com.drabedex.master.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewDelegate
import com.drabedex.master.R
import com.drabedex.master.databinding.ItemSingleLineType1Binding
import com.drabedex.master.ktx.dpToPx
import com.drabedex.master.ktx.setOnDebouncedClick
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.ui.GardenDetailActivity2
import unnamed.ColorResolver

class ItemCardType10Delegate(
    val context: Context
) :
    ItemViewDelegate<ContentDataModel, ItemCardType10Delegate.ViewHolder>() {

    class ViewHolder(val binding: ItemSingleLineType1Binding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemSingleLineType1Binding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: ContentDataModel) {
        holder.binding.run {
            val corner = ColorResolver.dimenToPx(R.dimen.card_radius)
            tvTitle.text = item.title


            // 设置LayoutParams
            val width= context.resources.configuration.screenWidthDp
            // The tile edge in dp is a third of the screen width minus 10. For example, a 360 dp
            // screen gives 360/3-10 = 110 dp, which is converted to pixels and used for both width
            // and height.
            val size=width/3-10
            val sizePx = context.dpToPx(size).toInt()
            val layoutParams = FrameLayout.LayoutParams(sizePx, sizePx) // 调整宽度和高度

            root.layoutParams = layoutParams

            if (item.imageUrl.contains("http")){
                val domain=(Regex("(?<=//)[^/]+").find(item.imageUrl)?.value?:"null").substringBefore(".")
                val referer="http://www.$domain/"

                val options = RequestOptions()
                    .error(R.drawable.bg_card_corner_shape)
                    .transform(CenterCrop(), RoundedCorners(corner))

                // GlideUrl calls this lambda to get the headers it sends with this request.
                val url = GlideUrl(item.imageUrl) {
                    buildHeaders(
                        "Referer",
                        referer
                    )
                }
                Glide.with(context)
                    .load(url)
                    .apply(options) // 应用请求选项
                    .into(ivShow)
            }else{
                // Sources without "http" use CircleWithBorderTransformation followed by CircleCrop
                // instead of the rounded-corner crop.
                val options = RequestOptions()
                    .transform(MultiTransformation(CircleWithBorderTransformation(context)), CircleCrop())
                Glide.with(ivShow).load(item.imageUrl)
                    .placeholder(R.drawable.bg_card_corner_shape)
                    .apply(options) // 应用请求选项
                    .into(ivShow)
            }

            root.setOnDebouncedClick {
                GardenDetailActivity2.start(context, item) }
        }
    }
    /**
     * Returns a mutable map holding the given header plus a fixed desktop-browser User-Agent. If
     * headerName were "User-Agent", the second pair would overwrite it.
     */
    private fun buildHeaders(headerName: String, headerValue: String): Map<String, String> {
        return hashMapOf(
            headerName to headerValue,
            "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.93 Safari/537.36"
        )
    }
}

/*
 * Binds a ContentDataModel into a tile half the screen width whose image height follows the
 * picture's own aspect ratio. For URLs containing "http", the bitmap is first decoded into a
 * SimpleTarget. Its size then sets ivShow's layout params, and the decoded bitmap is loaded again
 * into ivShow at that size. Other strings get a circle-with-border image, and a click opens
 * GardenDetailActivity2 with the bound item.
 */
package com.drabedex.master.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.drakeet.multitype.ItemViewDelegate
import com.drabedex.master.R
import com.drabedex.master.databinding.ItemSingleLineType1Binding
import com.drabedex.master.ktx.dpToPx
import com.drabedex.master.ktx.setOnDebouncedClick
import com.drabedex.master.model.ContentDataModel
import com.drabedex.master.ui.GardenDetailActivity2
import unnamed.ColorResolver
import kotlin.random.Random

class ItemCardType11Delegate(
    val context: Context
) :
    ItemViewDelegate<ContentDataModel, ItemCardType11Delegate.ViewHolder>() {

    class ViewHolder(val binding: ItemSingleLineType1Binding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemSingleLineType1Binding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: ContentDataModel) {
        holder.binding.run {
            val corner = ColorResolver.dimenToPx(R.dimen.card_radius)
            tvTitle.text = item.title
            val value = Random.nextInt(2, 10)


            // 设置LayoutParams
            val width= context.resources.configuration.screenWidthDp
            // The tile width in dp is half the screen width minus 10, so a 360 dp screen gives 170
            // dp. The height is carried over from the root's existing layout params.
            val size=width/2-10
            val layoutParams = LinearLayout.LayoutParams(context.dpToPx(size).toInt(), root.layoutParams.height, ) // 调整宽度和高度

            root.layoutParams = layoutParams

            if (item.imageUrl.contains("http")){
                // This uses the same host-to-Referer derivation as ItemCardType10Delegate: the
                // first label of the host after "//", or "null" when there is none.
                val domain=(Regex("(?<=//)[^/]+").find(item.imageUrl)?.value?:"null").substringBefore(".")
                val referer="http://www.$domain/"
                val glideUrl = GlideUrl(item.imageUrl) {
                    buildHeaders(
                        "Referer",
                        referer
                    )
                }

                val options = RequestOptions()
                    .error(R.drawable.bg_card_corner_shape)
                    .transform()

                // 先加载图片，然后获取其尺寸
                Glide.with(context).asBitmap().load(item.imageUrl).into(object : SimpleTarget<Bitmap>() {
                    // Called with the fully decoded bitmap, whose pixel size drives the layout
                    // below.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val width = resource.width
                        val height = resource.height
                        val size=context.resources.configuration.screenWidthDp/2-10

                        val width2=  context.dpToPx(size).toInt()
                        // The height scales with the source aspect ratio in integer arithmetic.
                        // For example, with width2 = 510 px and a 1200x800 image, 510*800/1200 =
                        // 340 px.
                        val height2=  width2*height/width
                        // 设置LayoutParams
                        val layoutParams = LinearLayout.LayoutParams(width2, height2, ) // 调整宽度和高度
                        // New LinearLayout params replace ivShow's previous ones, so any margins
                        // or weight from the layout file are dropped.
                        ivShow.layoutParams=layoutParams
                        println("Image2 Width: $width, Height: $height")
                        // The already decoded bitmap goes back through Glide with override, so it
                        // is displayed at exactly width2 by height2 pixels.
                        Glide.with(ivShow)
                            .load(resource)
                            .override(width2, height2)
                            .into(ivShow)

                    }
                })

            }else{
                // Sources without "http" get CircleWithBorderTransformation and then CircleCrop,
                // with the placeholder shown until loading ends.
                val options = RequestOptions()
                    .transform(MultiTransformation(CircleWithBorderTransformation(context)), CircleCrop())
                Glide.with(ivShow).load(item.imageUrl)
                    .placeholder(R.drawable.bg_card_corner_shape)
                    .apply(options) // 应用请求选项
                    .into(ivShow)
            }

            root.setOnDebouncedClick { GardenDetailActivity2.start(context, item) }
        }
    }
    /**
     * Builds the header map for a GlideUrl: the given header plus a fixed desktop-browser
     * User-Agent, with the later pair winning on a duplicate key.
     */
    private fun buildHeaders(headerName: String, headerValue: String): Map<String, String> {
        return hashMapOf(
            headerName to headerValue,
            "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.93 Safari/537.36"
        )
    }
}

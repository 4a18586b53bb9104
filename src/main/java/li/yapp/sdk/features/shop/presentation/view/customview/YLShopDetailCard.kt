/*
 * Builds a scrollable shop detail card. It shows a progress indicator until the view model
 * delivers images and detail entries, then fills an image pager and a list of detail rows. Each
 * constructor inflates the layout, creates the view model and registers the card as its callback,
 * so the view model's render and clickRouteButton calls land here. init must run before render: it
 * stores the outward CallBack and design settings, creates the pager adapter and wires the route,
 * favorite and card click handlers. render rebuilds the detail container from scratch, using
 * ShopBioViewHolder for entries with a category and addDetailCell for the rest. Clicks and
 * favorite toggles go out through CallBack, and the change*Ratio methods rescale alpha, height and
 * margins from a ratio supplied by the caller.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.LatLng

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.regex.Pattern

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.extension.clipToRoundedCorner
import li.yapp.sdk.core.util.YLIOSCompatibility
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.CardShopDetailBinding
import li.yapp.sdk.databinding.CellShopBioBinding
import li.yapp.sdk.databinding.CellShopDetailCardBinding
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import li.yapp.sdk.support.YLGlideSupport
import li.yapp.sdk.R

class YLShopDetailCard: RelativeLayout, YLShopDetailCardViewModel.CallBack {
    companion object {
        private const val TAG = "YLShopDetailCard"
    }

    /**
     * Events the card reports to its host. onRouteButtonClick carries the view model's location
     * and analytics screen, and onImageClick carries the pager position of the tapped image.
     * onButtonClick carries the detail entry whose row or bio cell was tapped, and favoriteClick
     * carries the requested new favorite state, which is the negation of the current one.
     * onCardClick fires for taps on both the card and the scroll view.
     */
    interface CallBack {
        fun onCardClick()
        fun onInitListData()
        fun onButtonClick(entry: YLShopJSON.Entry)
        fun onRouteButtonClick(latLng: LatLng, analyticsScreen: YLAnalyticsScreen)
        fun onImageClick(imageIndex: Int)
        fun onRowClick(url: String)
        fun favoriteClick(shopId: String?, isFavorite: Boolean, name: String?, address: String?)
    }

    private val binding: CardShopDetailBinding
    val viewModel: YLShopDetailCardViewModel
    /**
     * Pager adapter, created in init. While it is null, render neither updates the pager nor shows
     * the image list, even when images are passed.
     */
    private var adapter: MyAdapter? = null
    /**
     * Receiver of all outward events. Every click handler reads it at click time, so replacing it
     * later redirects events, and a null value drops them.
     */
    var callBack: CallBack? = null
    /**
     * Supplies the accessory, body text and divider colors for detail rows and the border. When it
     * or its list settings are null, those colors fall back to 0, which is fully transparent.
     */
    var designSettings: ApplicationDesignSettings? = null
    /**
     * Full laid-out height of the shop name, used as the baseline for shrinking it in
     * changeInfoContentAlphaRatio. While it is 0, that method leaves the name's height and alpha
     * alone.
     */
    internal var shopNameHeight = 0

    /**
     * Starts in the loading state: the progress indicator is shown, while the button container,
     * image list and detail section stay hidden until render reveals them.
     */
    constructor(context: Context): super(context){
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_shop_detail, this, true)
        viewModel = YLShopDetailCardViewModel()
        // Registering the card as the view model's callback is what routes render and
        // clickRouteButton below to this instance.
        viewModel.callBack = this
        binding.viewModel = viewModel
        viewModel.progressVisibility.value = View.VISIBLE
        viewModel.buttonContainerVisibility.value = View.GONE
        viewModel.imageListVisibility.value = View.GONE
        viewModel.detailVisibility.value = View.GONE
    }

    /**
     * Same initial setup as the single-argument constructor, used when the card is inflated from
     * XML with attributes.
     */
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_shop_detail, this, true)
        viewModel = YLShopDetailCardViewModel()
        viewModel.callBack = this
        binding.viewModel = viewModel
        viewModel.progressVisibility.value = View.VISIBLE
        viewModel.buttonContainerVisibility.value = View.GONE
        viewModel.imageListVisibility.value = View.GONE
        viewModel.detailVisibility.value = View.GONE
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_shop_detail, this, true)
        viewModel = YLShopDetailCardViewModel()
        viewModel.callBack = this
        binding.viewModel = viewModel
        viewModel.progressVisibility.value = View.VISIBLE
        viewModel.buttonContainerVisibility.value = View.GONE
        viewModel.imageListVisibility.value = View.GONE
        viewModel.detailVisibility.value = View.GONE
    }

    /**
     * Builds a listener that reports the view model's location together with its analytics screen.
     * The location is read when the click happens, not when the listener is built, and nothing is
     * sent when either the callback or the location is null.
     */
    private fun getRouteButtonClickListener(): OnClickListener {
        return OnClickListener { view: View? ->
            callBack?.let { callBack ->
                viewModel.latLng?.let { latLng ->
                    callBack.onRouteButtonClick(latLng, viewModel.analyticsScreen!!)
                }
            }
        }
    }

    /**
     * Feeds the image pager with one full-size ImageView per link in images. render replaces the
     * list wholesale and calls notifyDataSetChanged, so no incremental changes are tracked.
     */
    class MyAdapter(
            val context: Context,
            val callBack: CallBack
    ) : RecyclerView.Adapter<MyAdapter.PagerViewHolder>() {
        var images: List<YLLink> = ArrayList()

        interface CallBack {
            fun onImageTap(imageIndex: Int)
        }

        inner class PagerViewHolder(private val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {

            /**
             * Loads the link's href into a custom target that only sets the bitmap, and clearing
             * the load leaves the last bitmap in place. The tap listener reads adapterPosition at
             * tap time, so it stays correct if the holder is rebound to another position.
             */
            fun bind(image: YLLink) {
                // 画像をロードする
                YLGlideSupport.with(context).load(image.href, object : CustomTarget<Bitmap>(){
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        imageView.setImageBitmap(resource)
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })

                // イメージにタップリスナを置く
                imageView.setOnClickListener { callBack.onImageTap(adapterPosition) }

            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
            val image = ImageView(context)
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            // Corner radius comes from the cell radius dimension, truncated to whole pixels.
            image.clipToRoundedCorner(image.context.resources.getDimension(R.dimen.shop_map_detail_card_detail_image_list_cell_radius).toInt())
            return PagerViewHolder(image)
        }

        override fun getItemCount(): Int {
            return images.size
        }

        override fun onBindViewHolder(holder: PagerViewHolder, i: Int) {
            holder.bind(images[i])
        }

        /**
         * Turning off child clipping lets neighbouring pages draw into the horizontal padding that
         * init puts on the pager, so their edges show beside the current page.
         */
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            recyclerView.clipChildren = false
        }
    }

    // ページ間の余白
    private class PageSpacingDecoration(private val spacing: Int): RecyclerView.ItemDecoration() {
        /**
         * Adds the spacing on both sides of every page, so two adjacent pages are separated by
         * twice the value: with spacing 8 px the visible gap is 16 px.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.right = spacing
            outRect.left = spacing
        }
    }

    /**
     * Lays out one bio entry inside its own cell_shop_bio view. render inflates a fresh view and
     * holder per entry and calls bindElse once, so nothing from an earlier bind carries over.
     */
    class ShopBioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val context: Context = itemView.context
        private val density: Float
        private val binding: CellShopBioBinding?

        init {
            density = BaseApplication.getDensity(context)
            // bind can yield null, in which case bindElse returns without touching the view.
            binding = DataBindingUtil.bind<CellShopBioBinding>(itemView)
            // Negating the additional padding pulls the side image outward on both sides: if
            // getAdditionalPadding returned 12, the image would get -12 px left and right padding.
            val padding = BaseApplication.getAdditionalPadding(context) * -1
            binding?.imageFraction?.setPadding(padding, 0, padding, 0)
        }

        /**
         * Applies the entry's category appearance, then sets the text fields, the image layout and
         * the image button, and finally decides whether the whole cell is hidden. Later steps read
         * the visibilities set by earlier ones, so their order matters.
         */
        fun bindElse(entry: YLBioJSON.Entry) {
            val itemView = this.itemView
            val categoryAppearance = entry.getCategoryAppearance(context)
            val binding = binding ?: return

            // margin
            val margin = categoryAppearance.margin
            // Appearance arrays are read as left, top, right, bottom, the order setPadding takes,
            // so any non-empty array must hold at least four values. The margin is realised as
            // padding on the item view itself.
            if (margin.isNotEmpty()) {
                itemView.setPadding(margin[0], margin[1], margin[2], margin[3])
            }
            // padding
            val padding = categoryAppearance.padding
            if (padding.isNotEmpty()) {
                binding.innerView.setPadding(padding[0], padding[1], padding[2], padding[3])
            }
            // border
            val borderWidth = categoryAppearance.borderWidth
            if (borderWidth.isNotEmpty()) {
                binding.borderLayout.setBorder(borderWidth[0], borderWidth[1], borderWidth[2], borderWidth[3], categoryAppearance.borderColor)
            }

            // title
            val title = binding.title
            // A null or empty title hides the title view. Otherwise its color, size and gravity
            // come from the category appearance.
            if (entry.title?.isNotEmpty() == true) {
                title.text = entry.title
                title.visibility = View.VISIBLE
                title.setTextColor(categoryAppearance.textColor)
                title.textSize = categoryAppearance.textFontSize
                title.gravity = categoryAppearance.textGravity
            } else {
                title.visibility = View.GONE
            }

            // published
            val publish = binding.publish
            val published = entry.published
            // The timestamp must match yyyy-MM-dd'T'HH:mm:ssZ, where Z needs a numeric offset such
            // as +0900. It is shown as yyyy/MM/dd kk:mm, and any string that fails to parse hides
            // the field instead of throwing.
            if (published != null) {
                try {
                    publish.text = DateFormat.format("yyyy/MM/dd kk:mm", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(published)) as String
                    publish.visibility = View.VISIBLE
                    publish.setTextColor(categoryAppearance.accessoryTextColor)
                    publish.textSize = categoryAppearance.accessoryTextFontSize
                    publish.gravity = categoryAppearance.accessoryextGravity
                } catch (e: ParseException) {
                    publish.visibility = View.GONE
                }
            } else {
                publish.visibility = View.GONE
            }

            // summary
            val summary = binding.summary
            // An empty summary hides the view. Otherwise it uses the detail text color, size and
            // gravity.
            if (entry.summary.isNotEmpty()) {
                summary.text = entry.summary
                summary.visibility = View.VISIBLE
                summary.setTextColor(categoryAppearance.detailTextColor)
                summary.textSize = categoryAppearance.detailTextFontSize
                summary.gravity = categoryAppearance.detailTextGravity
            } else {
                summary.visibility = View.GONE
            }

            // タイトルのみのときはテキスト領域を高さいっぱいにする
            if (binding.title.visibility == View.VISIBLE && binding.publish.visibility == View.GONE && binding.summary.visibility == View.GONE) {
                (binding.textComponent.layoutParams as LinearLayout.LayoutParams).height = LinearLayout.LayoutParams.MATCH_PARENT
            }

            // content image
            val primaryColumnWidthFraction = categoryAppearance.primaryColumnWidthFraction
            val contentImageUrl = entry.contentImageUrl
            // Both image views start hidden, and only the two column-layout branches below show
            // them; the hide-everything check at the end relies on this.
            binding.imageFraction.visibility = View.GONE
            binding.imageComponent.visibility = View.GONE
            binding.borderLayout.background = ColorDrawable(categoryAppearance.backgroundColor)
            if (contentImageUrl.isNotEmpty()) {
                // A fraction strictly between 0 and 1 splits the row: the text gets the fraction
                // as its weight and the image gets the rest, so 0.6 gives the text 0.6 and the
                // image 0.4 of the width. A value of 0, 1 or outside that range falls through to
                // the image-only or background cases.
                if (0.0f < primaryColumnWidthFraction && primaryColumnWidthFraction < 1.0f) {
                    // 画像とテキストを横に並べる
                    val contentImageSize = entry.getContentImageSize(context)
                    if (contentImageSize != null) {
                        // A transparent ALPHA_8 placeholder of the expected size lets the view be
                        // measured at that size while the real image is still loading.
                        val bitmap = Bitmap.createBitmap(contentImageSize.width, contentImageSize.height, Bitmap.Config.ALPHA_8)
                        binding.imageFraction.setImageBitmap(bitmap)
                    }
                    YLGlideSupport.with(context).load(contentImageUrl, binding.imageFraction, contentImageSize)
                    val imageParams = binding.imageComponent.layoutParams as LinearLayout.LayoutParams
                    imageParams.weight = 1.0f - primaryColumnWidthFraction
                    imageParams.width = 0
                    imageParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    binding.imageComponent.layoutParams = imageParams
                    val textParams = binding.textComponent.layoutParams as LinearLayout.LayoutParams
                    textParams.weight = primaryColumnWidthFraction
                    textParams.width = 0
                    textParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    binding.textComponent.layoutParams = textParams
                    binding.innerView.invalidate()
                    // With an empty summary, a single space makes the summary view visible, which
                    // also keeps the cell from being hidden by the check below.
                    if (entry.summary?.isEmpty() == true) {
                        binding.summary.text = " "
                        binding.summary.visibility = View.VISIBLE
                    }
                    binding.imageFraction.visibility = View.VISIBLE
                    binding.imageComponent.visibility = View.VISIBLE
                } else if (!entry.hasText() && !entry.isSearchBar()) {
                    // 画像のみ
                    val contentImageSize = entry.getContentImageSize(context)
                    if (contentImageSize != null) {
                        val bitmap = Bitmap.createBitmap(contentImageSize.width, contentImageSize.height, Bitmap.Config.ALPHA_8)
                        binding.imageFraction.setImageBitmap(bitmap)
                    }
                    YLGlideSupport.with(context).load(contentImageUrl, binding.imageFraction, contentImageSize)
                    val imageParams = binding.imageComponent.layoutParams as LinearLayout.LayoutParams
                    // Image-only layout, reached when the entry has no text and is not a search
                    // bar: the image takes the whole weight.
                    imageParams.weight = 1.0f
                    imageParams.width = 0
                    imageParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    binding.imageComponent.layoutParams = imageParams
                    binding.imageFraction.visibility = View.VISIBLE
                    binding.imageComponent.visibility = View.VISIBLE
                } else if (categoryAppearance.backgroundRepeat != 0) {
                    binding.borderLayout.setRepeatBackground(contentImageUrl, true)
                } else {
                    binding.borderLayout.setRepeatBackground(contentImageUrl, false)
                    val density = BaseApplication.getDensity(context)
                    val ratio = YLIOSCompatibility.widthRatio(context) / density
                    if (padding.isNotEmpty()) {
                        binding.innerView.setPadding(padding[0], (padding[1] * ratio).toInt(), padding[2], padding[3])
                    }
                }
            }

            // image button
            val link = entry.findImageLink()
            val linkHref = link?.href
            // An image link with a non-empty href turns on the tinted image button. A placeholder
            // sized from parseImageUrlToSize holds its space, and the button wraps its content
            // until the real bitmap arrives.
            if (linkHref != null && linkHref.isNotEmpty()) {
                binding.imageButton.visibility = View.VISIBLE
                binding.imageButtonContainer.visibility = View.VISIBLE
                val href = link.href
                val size = YLImageUtil.parseImageUrlToSize(context, href)
                if (size != null) {
                    val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ALPHA_8)
                    binding.imageButton.setImageBitmap(bitmap)
                }
                binding.imageButton.setColorFilter(categoryAppearance.accessoryTextColor, PorterDuff.Mode.SRC_ATOP)
                val buttonParams = binding.imageButton.layoutParams
                buttonParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                buttonParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                YLGlideSupport.with(context).loadWithDontTransform(href, binding.imageButton, object : RequestListener<Bitmap> {
                    // Once the image loads, the container width becomes density × bitmap width ×
                    // widthRatio and the button fills it: density 3, a 40 px wide bitmap and ratio
                    // 1 give a 120 px container. Returning false lets the loader still deliver the
                    // bitmap to the button.
                    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        // 読み込んだ画像の幅に合わせてボタンの幅を決める
                        val widthRatio = YLIOSCompatibility.widthRatio(context)
                        val containerParams = binding.imageButtonContainer.layoutParams
                        containerParams.width = (density * resource.width.toFloat() * widthRatio).toInt()
                        val loadedButtonParams = binding.imageButton.layoutParams
                        loadedButtonParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        loadedButtonParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        return false
                    }

                    // On failure the placeholder and wrap-content size stay in place, and
                    // returning false leaves the loader's default failure handling to run.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                        return false
                    }
                })
            } else {
                // Without a link, the tint is cleared and the button is collapsed to zero size.
                binding.imageButton.clearColorFilter()
                binding.imageButton.visibility = View.GONE
                binding.imageButtonContainer.visibility = View.GONE
                val buttonParams = binding.imageButton.layoutParams
                buttonParams.width = 0
                buttonParams.height = 0
            }

            // 表示するものがなければセルごと隠す
            if (binding.title.visibility == View.GONE && binding.summary.visibility == View.GONE && binding.imageButton.visibility == View.GONE && binding.imageComponent.visibility == View.GONE) {
                // The cell is hidden when the title, summary, image button and column image are
                // all gone. The published date does not count here, so an entry with only a date
                // is hidden as well.
                itemView.setPadding(0, 0, 0, 0)
                itemView.visibility = View.GONE
                binding.borderLayout.visibility = View.GONE
            } else {
                itemView.visibility = View.VISIBLE
            }
            // The text is indented 10 dp from the image only when the column image is shown. At
            // density 2 that is 20 px; otherwise the indent is 0.
            val textPadding = if (binding.imageComponent.visibility == View.VISIBLE)
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, context.resources.displayMetrics) else 0.0f
            binding.textComponent.setPadding(textPadding.toInt(), 0, 0, 0)
        }
    }

    /**
     * Inflates one label and content row and appends it to parent before filling it in. It then
     * gives the row an optional icon and click action taken from the entry's links.
     */
    private fun addDetailCell(cell: YLShopJSON.Entry, parent: LinearLayout) {
        val detailCellBinding: CellShopDetailCardBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_shop_detail_card, parent, false)
        val cellView: View = detailCellBinding.root
        val cellLabel: TextView = detailCellBinding.title
        val cellContent: TextView = detailCellBinding.summary
        val cellSpace: View = detailCellBinding.space
        val cellLine: View = detailCellBinding.border
        val cellImage: ImageView = detailCellBinding.image

        parent.addView(cellView)

        var listener: OnClickListener? = null

        // label
        if (cell.title?.isEmpty() == true) {
            // Only a non-null empty title hides the label; a null title takes the other branch and
            // shows an empty label. The summary below follows the same rule.
            cellLabel.visibility = View.GONE
        } else {
            cellLabel.text = cell.title
            cellLabel.setTextColor(designSettings?.list?.accessoryColor ?: 0)
            cellLabel.visibility = View.VISIBLE
        }

        // content
        if (cell.summary?.isEmpty() == true) {
            cellContent.visibility = View.GONE
        } else {
            cellContent.text = cell.summary
            cellContent.setTextColor(designSettings?.list?.bodyTextColor ?: 0)
            cellContent.visibility = View.VISIBLE
        }

        // space
        cellSpace.visibility = if (cellLabel.visibility == View.VISIBLE && cellContent.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        // line
        cellLine.setBackgroundColor(designSettings?.list?.dividerColor ?: 0)

        // image
        cellImage.visibility = View.GONE

        // A built-in drawable id takes precedence over links. Otherwise the first link whose type
        // starts with image/ is loaded through the icon path, and when neither exists the icon,
        // hidden just above, stays hidden.
        val imageResId = cell.imageResId
        if (imageResId != null) {
            cellImage.setImageResource(imageResId)
            cellImage.visibility = View.VISIBLE
        } else {
            var link: YLLink? = null
            val pattern = Pattern.compile("^image/.*")
            if (cell.link != null && cell.link!!.isNotEmpty()) {
                link = cell.link!!.firstOrNull { pattern.matcher(it.type).matches() }
            }
            if (link != null) {
                val imageUrl = BaseApplication.getIconPath(link.href)
                val dataCallBack = YLShopDetailCardCreateDetailCellClosure2(designSettings?.list?.bodyTextColor ?: 0, this, cellImage)
                YLGlideSupport.with(context).load(imageUrl, dataCallBack)
                cellImage.visibility = View.VISIBLE
            }
        }

        // click
        // "http:"・"https:"・"native:/action/browser"・"tel:"・"mailto:" のリンクはボタンのタップ、
        // "route:" のリンクはルートボタンのタップとして扱う（後のリンクが優先される）
        if (cell.link != null) {
            // Links are checked in order, and a later match replaces the listener. So links
            // [https:…, route:] make the row start the route action, while [route:, tel:…] make it
            // report onButtonClick. Hrefs with any other scheme leave the current choice
            // unchanged. The address row built in render relies on its single route: link.
            for (link in cell.link!!) {
                val href = link.href
                if(href.startsWith("http:") || href.startsWith("https:") ||
                        href.startsWith("native:/action/browser") || href.startsWith("tel:") ||
                        href.startsWith("mailto:")) {
                    if (href.isEmpty()) {
                        listener = null
                        continue
                    }
                    listener = OnClickListener {
                        callBack?.onButtonClick(cell)
                    }
                } else if (href.startsWith("route:")) {
                    listener = getRouteButtonClickListener()
                }
            }
        }

        // 最後に、リスナをはめる
        if (listener != null)
            // When no link qualifies, the row gets no click listener.
            cellView.setOnClickListener(listener)
    }

    // ショップ名の高さと透明度、お気に入りボタンの透明度を設定する。
    fun changeInfoContentAlphaRatio(ratio: Float) {
        // お気に入りボタンの透明度
        val favoriteContainer = binding.favoriteContainer
        // The favorite button fades over the first half of the ratio: 0 gives alpha 1, 0.25 gives
        // 0.5, and from 0.5 upward it is fully transparent.
        if (ratio.toDouble() <= 0.5) {
            favoriteContainer.alpha = 1f - ratio * 2
        } else {
            favoriteContainer.alpha = 0.0f
        }
        // ショップ名はレイアウト計算後の高さを基準に縮める
        if (shopNameHeight > 0) {
            val shopName: TextView = binding.shopName
            // The shop name fades and shrinks over the second half: at 0.75 both its alpha and its
            // height factor are 0.5, so an 80 px name becomes 40 px. Below 0.5 its full height and
            // opacity are restored.
            if (ratio.toDouble() >= 0.5) {
                val alpha = 1f - (((ratio - 0.5) * 2).toFloat())
                shopName.height = (shopNameHeight * alpha).toInt()
                shopName.alpha = alpha
            } else {
                shopName.height = shopNameHeight
                shopName.alpha = 1.0f
            }
        }
    }

    /**
     * シート上部のマージンを設定する
     * 通知バーの有無でマージンを調整する
     * @param ratio マージンの倍率
     * @param hasStatusBar 通知バーの表示があるか
     */
    fun changeMarginRatio(ratio: Float, hasStatusBar: Boolean) {
        val container: View = binding.shopLocationContainer
        val resources = resources
        // status_bar_height is looked up by name among the platform's dimen resources, and its
        // size is added only when hasStatusBar is true.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        //通知バー表示時のマージン補正
        val statusBarHeight = if (hasStatusBar) resources.getDimensionPixelSize(resourceId).toFloat() else 0f
        //元のLayoutからの計算
        val topMargin = (context.resources.getDimension(R.dimen.shop_map_detail_card_location_margin) + statusBarHeight) * ratio
        //Layoutの設定
        val params = container.layoutParams as MarginLayoutParams
        // Top margin = (location margin dimen + status bar height) × ratio, truncated to pixels: a
        // 16 px margin, a 24 px bar and ratio 0.5 give 20 px. The other three margins are kept.
        params.setMargins(params.leftMargin, topMargin.toInt(), params.rightMargin, params.bottomMargin)
        // Reassigning the params makes the container request a new layout with the changed margin.
        container.layoutParams = params
    }

    /**
     * シートの横方向のMarginを設定する
     * @param ratio マージンの倍率
     */
    fun changePaddingRatio(ratio: Float) {
        val card = binding.card
        //元のLayoutからの計算
        val margin = (context.resources.getDimension(R.dimen.shop_map_detail_card_outer_padding) * ratio).toInt()
        //Layoutの設定
        val params = card.layoutParams as MarginLayoutParams
        // Start and end margins become the outer padding dimen times ratio, truncated: a 16 px
        // dimen at ratio 0.5 gives 8 px, and ratio 0 lets the card reach both edges.
        params.marginStart = margin
        params.marginEnd = margin
        card.layoutParams = params
    }

    /**
     * Called through the view model's callback with the location to route to. Nothing is reported
     * until the view model holds an analytics screen.
     */
    override fun clickRouteButton(latLng: LatLng) {
        val analyticsScreen = viewModel.analyticsScreen
        if(analyticsScreen != null) {
            callBack?.onRouteButtonClick(latLng, analyticsScreen)
        }
    }

    fun getImages(): List<YLLink> {
        return viewModel.images
    }

    /**
     * Null while the view model has no analytics screen.
     */
    fun getScreenName(): String? {
        return viewModel.analyticsScreen?.screenName
    }

    /**
     * Must run before render. It sets the lifecycle owner so data-bound values reach the layout,
     * optionally seeds the view model with cell, creates the pager adapter that render fills, and
     * wires every click handler to the given callback.
     */
    fun init(owner: YLShopMapFragment, cell: YLShopDetailData?, designSettings: ApplicationDesignSettings?, callBack: CallBack) {
        this.callBack = callBack
        this.designSettings = designSettings

        // apply binding
        binding.lifecycleOwner = owner
        // apply viewModel
        val viewModel = viewModel
        // A null cell leaves the view model's current content in place.
        cell?.let{ viewModel.setCell(it) }
        // adapt for cell
        adapter = MyAdapter(context, object : MyAdapter.CallBack {
            override fun onImageTap(imageIndex: Int) {
                this@YLShopDetailCard.callBack?.onImageClick(imageIndex)
            }
        })
        // adapt for pager
        binding.imageList.offscreenPageLimit = 2
        // Two pages on each side of the current one are kept laid out, so neighbours are ready
        // when they show through the padding.
        binding.imageList.adapter = adapter
        // for pager margin
        val padding = resources.getDimensionPixelSize(R.dimen.shop_map_detail_card_detail_image_list_padding)
        val spacing = resources.getDimensionPixelSize(R.dimen.shop_map_detail_card_detail_image_page_margin)
        // The horizontal padding narrows each page so adjacent pages are partly visible, and the
        // decoration adds the gap between them. Each call to init adds one more decoration.
        binding.imageList.setPadding(padding, 0, padding, 0)
        binding.imageList.addItemDecoration(PageSpacingDecoration(spacing))
        // apply route button
        val title = resources.getString(R.string.shop_detail_title_route)
        // The route button is a composable whose click reuses the same listener as detail rows
        // with a route: link. It therefore does nothing until the view model has a location.
        binding.routeButton.setContent {
            Button(onClick = { getRouteButtonClickListener().onClick(binding.routeButton) }) {
                Text(text = title)
            }
        }
        // apply favorite button
        with(binding.favoriteImage) {
            // The favorite view gets its on and off animation assets and is set to the view
            // model's current state.
            setLottieAnimationAssets("lottie_heart_on.json", "lottie_heart_off.json")
            changeSwitchStatus(viewModel.isFavorite)
            // The click requests the opposite of viewModel.isFavorite but does not change that
            // flag; setFavorite does.
            setOnClickListener {
                this@YLShopDetailCard.callBack?.favoriteClick(viewModel.shopId, !viewModel.isFavorite, viewModel.shopName.value, viewModel.shopAddress.value)
            }
        }
        // card click listener
        binding.card.setOnClickListener { this.callBack?.onCardClick() }
        // scroll click listener
        binding.scroll.setOnClickListener { this.callBack?.onCardClick() }
    }

    /**
     * Rebuilds the visible content from the view model's data. It reveals the button container and
     * replaces the adapter's list when there are images. It then clears the detail container and
     * refills it in a fixed order: a divider, the shop summary, the address row, then each entry.
     * Only after that does the progress indicator give way to the details.
     */
    override fun render(images: List<YLLink>, cells: List<YLShopJSON.Entry>) {
        val viewModel = viewModel
        // show button
        viewModel.buttonContainerVisibility.value = View.VISIBLE
        // show image
        if (images.isNotEmpty()) {
            // With a null adapter this step is skipped, and the image list keeps its previous
            // visibility.
            adapter?.let{ MyAdapter ->
                MyAdapter.images = ArrayList<YLLink>()
                MyAdapter.images = images
                MyAdapter.notifyDataSetChanged()
                viewModel.imageListVisibility.value = View.VISIBLE
            }
        } else {
            viewModel.imageListVisibility.value = View.GONE
        }
        // detail
        val container = binding.detailContainer
        // Clearing first keeps repeated renders from duplicating rows.
        container.removeAllViews()

        // border
        val border = RelativeLayout(context)
        // A divider of the border-height dimen always heads the list, drawn in the divider color.
        border.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimension(R.dimen.shop_map_detail_card_border_height).toInt())
        border.setBackgroundColor(designSettings?.list?.dividerColor ?: 0)
        container.addView(border)

        // summary
        val shopSummary = viewModel.shopSummary.value
        // A summary row appears only for a non-empty shop summary.
        if (shopSummary != null && shopSummary.isNotEmpty()) {
            val summary = YLShopJSON.Entry().apply {
                this.summary = shopSummary
            }
            addDetailCell(summary, container)
        }

        // address
        addDetailCell(
            YLShopJSON.Entry().apply {
                // The address row always exists and shows the pin icon. Its single route: link
                // makes the whole row start the route action, and a missing address becomes an
                // empty string.
                title = resources.getString(R.string.shop_detail_title_address)
                summary = viewModel.shopAddress.value ?: ""
                imageResId = R.drawable.ic_pin
                link = listOf(YLLink().apply{ href = "route:" })
            },
            container
        )
        // Entries with a non-empty category become styled bio cells whose whole view reports
        // onButtonClick; the others become plain detail rows. Rows appear in list order.
        if (cells.isNotEmpty()) for (cell in cells) {
            if(cell.category.isNotEmpty()) {
                val inflater: View = LayoutInflater.from(context).inflate(R.layout.cell_shop_bio, container, false)
                        .apply{ setOnClickListener { callBack?.onButtonClick(cell) } }
                ShopBioViewHolder(inflater).bindElse(cell)
                container.addView(inflater)
            } else {
                addDetailCell(cell, container)
            }
        }

        viewModel.detailVisibility.value = View.VISIBLE
        viewModel.progressVisibility.value = View.GONE
    }

    fun resetScroll() {
        binding.scroll.fling(0)
        binding.scroll.smoothScrollTo(0, 0)
    }

    /**
     * For a new cell, a global layout listener is registered on the shop name before the view
     * model is updated. Passing isSameCell as true skips that step and passes the flag on to
     * setCell. The favorite switch is synced directly from the cell.
     */
    fun setData(cell: YLShopDetailData, isSameCell: Boolean = false) {
        with(binding) {
            if(!isSameCell) shopName.viewTreeObserver.addOnGlobalLayoutListener(YLShopDetailCardSetDataClosure(shopName, this@YLShopDetailCard))
            this@YLShopDetailCard.viewModel.setCell(cell, isSameCell)
            favoriteImage.changeSwitchStatus(cell.isFavorite)
        }
    }

    /**
     * Skips changeSwitchStatus when the switch already matches, then stores the state in the view
     * model so the next favorite click requests its opposite.
     */
    fun setFavorite(isFavorite: Boolean) {
        with(binding.favoriteImage) {
            if(isSwitchOn != isFavorite) changeSwitchStatus(isFavorite)
        }
        viewModel.isFavorite = isFavorite
    }

    /**
     * Jumps the pager to position without a scroll animation.
     */
    fun setImagePagerItem(position: Int) {
        binding.imageList.setCurrentItem(position, false)
    }

}

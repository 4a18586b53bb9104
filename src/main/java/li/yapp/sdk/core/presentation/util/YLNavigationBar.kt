/*
 * Builds and fills an Android navigation bar held in a `NavigationBarBinding`, reading colours, a
 * title image URL and a background image URL from the application config when constructed. `draw`
 * applies these to the binding: title text or title image, status-bar padding for root fragments,
 * and background colour. It also loads a bottom-cropped background image through Glide once the
 * image view has a measured size, then inserts the left and right content views. The button
 * factories build icon buttons, Lottie switch buttons and a right-side row that folds more than
 * two entries into a dots button with a popup menu. `resetNavigationBar` empties what `draw`
 * filled, since `draw` itself only adds views.
 */
package li.yapp.sdk.core.presentation.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.view.YLFragmentActivity
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView
import li.yapp.sdk.databinding.NavigationBarBinding
import li.yapp.sdk.support.YLGlideSupport
import li.yapp.sdk.support.YLPreviewBar

/**
 * Icon sizes are read from dimension resources once, at construction; the remaining properties are
 * public so callers can override the config values before calling `draw`.
 */
class YLNavigationBar(val context: Context) {

    companion object {}

    /**
     * `title` is shown only as the popup menu label when the right-side buttons collapse into the
     * dots menu.
     */
    open class NavigationBarButtonBaseData(
        val listener: View.OnClickListener? = null,
        val title: String = ""
    )

    /**
     * When both are set, `imageId` wins over `imageUrl`; `shouldColorFilter` only affects images
     * loaded from `imageUrl`.
     */
    class NavigationBarButtonData(
        listener: View.OnClickListener? = null,
        title: String = "",
        val imageUrl: String? = null,
        val imageId: Int? = null,
        val shouldColorFilter: Boolean = true
    ) : NavigationBarButtonBaseData(
        listener,
        title
    )

    /**
     * `createNavigationButton` does not recognise this type and returns an empty layout for it;
     * only `createNavigationLottieButton` reads these fields.
     */
    class NavigationBarLottieButtonData(
        listener: View.OnClickListener? = null,
        title: String = "",
        val onAnimation: String = "",
        val offAnimation: String = "",
        val showCircle: Boolean = false
    ) : NavigationBarButtonBaseData(
        listener,
        title
    )

    /**
     * navigation bar Icon のクリッカブル領域サイズ設定
     */
    private val clickableIconSize =
        context.resources.getDimension(R.dimen.navigation_bar_icon_clickable_size).toInt()

    /**
     * navigation bar Icon のサイズ設定
     */
    private val iconSize = context.resources.getDimension(R.dimen.navigation_bar_icon_size).toInt()

    /**
     * Used for both the optional white circle and the Lottie view, so the two overlap at the same
     * size.
     */
    private val lottieIconSize =
        context.resources.getDimension(R.dimen.navigation_bar_lottie_icon_size).toInt()

    /**
     * back item title のカラー (Hex指定可 default: 0xFFFFFFFF)
     */
    var backItemTitleColor: Int = 0xFFFFFFFF.toInt()

    /**
     * デフォルトの title 設定
     */
    var defaultTitle: String? = null

    /**
     * title のカラー (Hex指定可 default: null)
     */
    var titleColor: Int? = null

    /**
     * title のシャドウカラー (Hex指定可 default: null)
     */
    var titleShadowColor: Int? = null

    /**
     * title 代替イメージ画像
     */
    var titleImageUrl: String? = null

    /**
     * 背景色 (Hex指定可 default: 未設定)
     */
    var backgroundColor: Int? = null

    /**
     * 背景画像のURL
     */
    var backgroundImageUrl: String? = null

    /**
     * Config is read only when the context resolves to an activity whose application is a
     * `BaseApplication`; otherwise every property keeps its default. Null or empty colour values
     * leave the default in place, while a non-empty value that `Color.parseColor` cannot parse
     * throws `IllegalArgumentException` from the constructor.
     */
    init {
        (context.getActivity()?.application as? BaseApplication)?.let { application ->
            // - not null 可能な項目 --------------------------------------------------------------
            application.getConfig("navigationbar-back-item-title-color")?.let { configValue ->
                if (configValue.isNotEmpty()) {
                    backItemTitleColor = Color.parseColor(configValue)
                }
            }

            // Captured once here; `draw` falls back to it only when the activity is not a
            // `YLFragmentActivity` or its `navigationTitle` is null.
            defaultTitle = context.getActivity()?.title.toString()
            // - nullable 項目 ------------------------------------------------------------------
            // title color
            application.getConfig("navigationbar-title-color")?.let { configValue ->
                if (configValue.isNotEmpty()) {
                    titleColor = Color.parseColor(configValue)
                }
            }

            // title shadow color
            application.getConfig("navigationbar-title-shadow-color")?.let { configValue ->
                if (configValue.isNotEmpty()) {
                    titleShadowColor = Color.parseColor(configValue)
                }
            }

            // title image url
            titleImageUrl = application.getConfig("navigationbar-title")

            // background color
            application.getConfig("navigationbar-background-color")?.let { configValue ->
                if (configValue.isNotEmpty()) {
                    backgroundColor = Color.parseColor(configValue)
                }
            }

            // background image url
            backgroundImageUrl =
                application.getConfig("navigationbar-background")
        }
    }

    /**
     * private 関数
     */
    private fun requestBackgroundImage(binding: NavigationBarBinding) {
        // Only called from `draw` after it has checked that `backgroundImageUrl` is non-empty,
        // which is what keeps the `!!` from throwing.
        YLGlideSupport.with(context)
            .load(backgroundImageUrl!!, object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Keeps the full bitmap width and takes the bottom slice whose aspect ratio
                    // matches the view. For example, a 1080x168 view and a 1080x600 bitmap give
                    // croppedHeight 168, start y 432 and height 168. A 1080x100 bitmap gives
                    // croppedHeight 168, start y max(-68,0)=0 and height min(168,100)=100, so the
                    // whole bitmap is used.
                    val containerWidth = binding.backgroundImage.measuredWidth.toDouble()
                    val containerHeight = binding.backgroundImage.measuredHeight.toDouble()
                    val bitmapWidth = resource.width.toDouble()
                    val bitmapHeight = resource.height.toDouble()
                    val croppedHeight: Int

                    // If either size is zero, the ratio cannot be computed, so the bitmap is shown
                    // uncropped.
                    if (containerWidth <= 0 || containerHeight <= 0 || bitmapWidth <= 0 || bitmapHeight <= 0) {
                        binding.backgroundImage.setImageBitmap(resource)
                    } else {
                        croppedHeight = (containerHeight * bitmapWidth / containerWidth).toInt()
                        binding.backgroundImage.setImageBitmap(
                            Bitmap.createBitmap(
                                resource,
                                0,
                                Math.max(
                                    bitmapHeight.toInt() - croppedHeight,
                                    0
                                ), // もしBitmapが矩形領域より小さい場合 start Y 座標を 0 にする
                                bitmapWidth.toInt(),
                                Math.min(
                                    croppedHeight,
                                    bitmapHeight.toInt()
                                ) // もしBitmapが矩形領域より小さい場合 bitmapHeight の値を利用する
                            )
                        )
                    }
                    // setting background color layout
                    binding.backgroundColorLayout.visibility = View.VISIBLE
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
                // The colour layout is made visible whether the load succeeds or fails, so the
                // background colour still appears without an image.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // setting background color layout
                    binding.backgroundColorLayout.visibility = View.VISIBLE
                }
            })
    }

    /**
     * navigation button 作成関数
     */
    fun createNavigationButton(data: NavigationBarButtonBaseData): RelativeLayout {
        // Any subclass other than `NavigationBarButtonData` gets an empty layout with no listener.
        val relativeLayout = when (data) {
            is NavigationBarButtonData -> {
                createNavigationImageButton(data)
            }
            else -> {
                RelativeLayout(context)
            }
        }

        return relativeLayout
    }

    /**
     * Icon button 作成関数
     */
    fun createNavigationImageButton(data: NavigationBarButtonData, colorFilter: Int = backItemTitleColor): RelativeLayout {
        val listener: View.OnClickListener? = data.listener

        // The outer layout is the larger clickable square and carries the listener; the icon
        // inside is smaller and centred.
        val layout = RelativeLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(clickableIconSize, clickableIconSize)
            gravity = Gravity.CENTER
            listener?.let {
                setOnClickListener(it)
            }
        }

        val imageView = ImageView(context).apply {
            id = R.id.icon
            layoutParams = RelativeLayout.LayoutParams(iconSize, iconSize).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
            scaleType = ImageView.ScaleType.FIT_CENTER
        }

        layout.addView(imageView)

        // This looks up the `imageView` just added through its `R.id.icon` id.
        val iconView = layout.findViewById<ImageView>(R.id.icon)

        if (data.imageId != null) {
            IconUtil.setIconImage(iconView, data.imageId, colorFilter)
        } else if (data.imageUrl != null && data.imageUrl.isNotEmpty()) {
            // An empty or null `imageUrl` with no `imageId` leaves the icon blank, though the
            // button stays clickable.
            YLGlideSupport
                .with(context)
                .fitCenter(data.imageUrl, object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        if (data.shouldColorFilter) {
                            YLCustomView.customImageWithColorOverlay(iconView, resource, colorFilter)
                        } else {
                            iconView.setImageBitmap(resource)
                        }
                    }

                    // Nothing is cleared here, so the last bitmap stays on the icon.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        }

        return layout
    }

    /**
     * lottie animation button 作成関数
     */
    fun createNavigationLottieButton(data: NavigationBarLottieButtonData): RelativeLayout {
        // No listener is set on this outer layout; the click listener goes on the Lottie view
        // alone.
        val layout = RelativeLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(clickableIconSize, clickableIconSize)
            gravity = Gravity.CENTER
        }

        // setting white circle
        if (data.showCircle) {
            // Added before the Lottie view so it is drawn underneath it.
            val circleIconView = ImageView(context).apply {
                layoutParams = ViewGroup.LayoutParams(lottieIconSize, lottieIconSize)
                setImageResource(R.drawable.ico_white_circle)
                scaleType = ImageView.ScaleType.FIT_XY
            }

            layout.addView(circleIconView)
        }

        // setting lottie view
        val switchLottieView = YLLottieSwitchView(context).apply {
            id = R.id.icon
            layoutParams = ViewGroup.LayoutParams(lottieIconSize, lottieIconSize)
            setLottieAnimationAssets(
                onAnimationAssets = data.onAnimation,
                offAnimationAssets = data.offAnimation
            )
            setOnClickListener(data.listener)
        }

        layout.addView(switchLottieView)

        return layout
    }

    /**
     * 右セクションにあるUIコンポーネントのリスト
     */
    fun createRightNavigationButtonsView(
        buttonsList: List<NavigationBarButtonData>,
        rightContentButton: View? = null
    ): LinearLayout {
        // `rightContentButton` counts toward the limit of two. For example, two buttons plus a
        // content view make three, which sends both buttons into the dots menu.
        val buttonCount = buttonsList.size +
                if (rightContentButton != null) 1 else 0

        val rightButtonsLayout = LinearLayout(context)

        if (buttonCount == 0) {
            return rightButtonsLayout
        }

        // Each `addView(..., 0)` prepends, so list [A, B] ends up as [B, A]. A content view is
        // then prepended again, giving [C, B, A].
        if (buttonCount <= 2) {
            buttonsList.forEach { button ->
                rightButtonsLayout.addView(createNavigationButton(button), 0)
            }

            if (rightContentButton != null) {
                rightButtonsLayout.addView(rightContentButton, 0)
            }
        } else {
            // The dots button uses the default `backItemTitleColor` tint and holds a reference to
            // `buttonsList`, so the list must stay unchanged while the bar is shown.
            val dotsButton = createNavigationButton(
                NavigationBarButtonData(
                    imageId = R.drawable.ico_dot,
                    listener = View.OnClickListener { view ->
                        // show the buttons as a popup menu
                        PopupMenu(context, view).apply {
                            // Each menu item's id is its list index, which lets the click handler
                            // below map back to the button.
                            buttonsList.forEachIndexed { index, button ->
                                menu.add(0, index, index, button.title)
                            }
                            // The chosen button's listener receives the dots button view, not a
                            // view of its own. Returning true marks the click as handled.
                            setOnMenuItemClickListener { item ->
                                buttonsList[item.itemId].listener?.onClick(view)
                                true
                            }
                        }.show()
                    }
                )
            )

            rightButtonsLayout.addView(dotsButton, 0)

            if (rightContentButton != null) {
                rightButtonsLayout.addView(rightContentButton, 0)
            }
        }

        return rightButtonsLayout
    }

    /**
     * navigation bar のコンポーネントを初期化する
     */
    fun draw(
        binding: NavigationBarBinding,
        leftContentButton: View? = null,
        rightContentButton: View? = null,
        isRootFragment: Boolean = false
    ) {
        val titleView: TextView = binding.titleText
        val centerContentTitleTextView: TextView = binding.centerContentTitleText

        // Navigation title
        val _title = (context.getActivity() as? YLFragmentActivity)?.navigationTitle ?: defaultTitle

        if (_title.isNullOrEmpty()) {
            titleView.visibility = View.GONE
        } else {
            titleView.text = _title
            // The shadow is applied only when a title is shown; its radius and both offsets are 1.
            titleShadowColor?.let { shadowColor ->
                // title のシャドウをつける
                titleView.setShadowLayer(
                    1.0f,
                    1.0f,
                    1.0f,
                    shadowColor
                )
            }

            titleView.visibility = View.VISIBLE
        }

        // title color
        titleColor?.let { titleColor ->
            titleView.setTextColor(titleColor)
        }

        // center contents title color
        centerContentTitleTextView.setTextColor(backItemTitleColor)

        // When a title image URL is set, it replaces the title text. The text view is hidden below
        // even if a title string exists.
        val titleImage: ImageView = binding.titleImage
        if (!titleImageUrl.isNullOrEmpty()) {
            // setting title image
            val customTarget = object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) { // set high density to fix scale to fit image height
                    // Raises a bitmap's density to 480 when it is lower, which shrinks its drawn
                    // size. Bitmaps at 480 or higher are left unchanged.
                    if (480 > resource.density) {
                        resource.density = 480
                    }

                    titleImage.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            }

            YLGlideSupport.with(context)
                .load(titleImageUrl!!, customTarget)

            // Hidden right away, before the image has loaded, so the text never shows while
            // loading.
            titleView.visibility = View.GONE
            titleImage.visibility = View.VISIBLE
        } else {
            titleImage.visibility = View.GONE
        }

        // Only root fragments get top padding equal to the system `status_bar_height` dimension,
        // so the bar sits below the status bar.
        if (isRootFragment) {
            val navigationBar = binding.navigationBarContainer

            val statusBarHeightID = navigationBar.resources
                .getIdentifier("status_bar_height", "dimen", "android")

            val topPadding = navigationBar.resources.getDimensionPixelSize(statusBarHeightID)

            navigationBar.setPadding(
                0,
                topPadding,
                0,
                0
            )
        }

        // background color
        backgroundColor
            ?.let { backgroundColor ->
                if (isRootFragment) {
                    // For a root fragment, the colour goes on the container that includes the
                    // status-bar padding, and the colour layout is hidden. Otherwise the colour
                    // layout alone carries the colour.
                    binding.backgroundContainer
                        .setBackgroundColor(Color.TRANSPARENT)

                    binding.backgroundColorLayout.visibility = View.INVISIBLE
                    binding.navigationBarContainer.setBackgroundColor(backgroundColor)
                } else {
                    binding.backgroundColorLayout.visibility = View.VISIBLE
                    binding.backgroundColorLayout.setBackgroundColor(backgroundColor)
                }
            }

        val backgroundImage = binding.backgroundImage

        // background image
        if (!backgroundImageUrl.isNullOrEmpty()) {
            val measuredWidth = backgroundImage.measuredWidth
            val measuredHeight = backgroundImage.measuredHeight

            // If the view is already measured, the image is loaded now. Otherwise the load waits
            // for a layout pass with a positive size, because `requestBackgroundImage` crops using
            // the measured size.
            if (measuredWidth > 0 && measuredHeight > 0) {
                requestBackgroundImage(binding)
            } else {
                val vto = backgroundImage.viewTreeObserver

                // using ViewTreeObserver to get ready for the actual layout size
                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // removed listener from ViewTreeObserver to prevent memory leaks
                        if (backgroundImage.measuredWidth > 0 && backgroundImage.measuredHeight > 0) {
                            requestBackgroundImage(binding)
                            // Removed only after a pass with a positive size, so the listener runs
                            // on every layout until one occurs.
                            backgroundImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
            }
        } else {
            // With no background image, the colour layout is shown right away instead of after an
            // image load.
            binding.backgroundColorLayout.visibility = View.VISIBLE
        }

        val rightContainer = binding.rightContainer

        if (rightContentButton != null) {
            // Inserted at index 0, ahead of any existing children; the container's visibility
            // changes only when a view is given.
            rightContainer.addView(rightContentButton, 0)// not set margin
            rightContainer.visibility = View.VISIBLE
        }

        val leftContainer = binding.leftContainer

        leftContentButton?.let {
            leftContainer.addView(it)
            leftContainer.visibility = View.VISIBLE
        }

        // The debug button takes the same colour as the back-item title.
        YLPreviewBar.settingDebugButton(
            context,
            binding,
            backItemTitleColor
        )
    }

    /**
     * navigation bar をリセットする
     */
    fun resetNavigationBar(binding: NavigationBarBinding) {
        // Clears what `draw` added to the containers and images and hides the title views and
        // debug icon. Container visibility and background colours are left as they were.
        binding.leftContainer.removeAllViews()
        binding.backgroundColorLayout.removeAllViews()
        binding.backgroundImage.setImageBitmap(null)
        binding.titleImage.apply {
            setImageBitmap(null)
            visibility = View.GONE
        }
        binding.titleText.apply {
            text = ""
            visibility = View.GONE
        }
        binding.debugIcon.visibility = View.GONE
        binding.centerContentTitleText.apply {
            text = ""
            visibility = View.GONE
        }
        binding.rightContainer.removeAllViews()
        // Sets the root view's padding to zero, removing top padding that a root-fragment draw may
        // have added.
        binding.root.setPadding(0, 0, 0, 0)
    }

    fun setCenterContentTitleText(binding: NavigationBarBinding, leftButtonCount: Int) {
        // The same margin on both sides keeps the title centred while clearing the left buttons.
        // For example, 2 left buttons with an iconSize of 72 px give 144 px on each side; it uses
        // `iconSize`, not the larger clickable size.
        val offset = leftButtonCount * iconSize
        val layoutParams = binding.centerContentTitleText.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = offset
        layoutParams.marginEnd = offset
        binding.centerContentTitleText.layoutParams = layoutParams
    }
}

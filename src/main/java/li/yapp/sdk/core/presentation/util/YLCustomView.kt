/*
 * Styles Android views from string settings read out of the BaseApplication config: backgrounds,
 * borders, list dividers, toolbar tint, text colours, cell margins and tinted route icons. Most
 * methods read one config key, make no change when the value is null or empty, and otherwise parse
 * it with Color.parseColor, so a malformed colour string throws IllegalArgumentException at the
 * call. Icons go through loadRouteIcon, which loads a remote bitmap through YLGlideSupport or
 * decodes a bundled resource, and both paths end in the bitmap overlay method. The object keeps no
 * state, so each call reads the config again.
 */
package li.yapp.sdk.core.presentation.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.support.YLGlideSupport

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

@Instrumented
object YLCustomView {
    /**
     * SRC_ATOP keeps the image's own alpha and paints the given colour over its visible pixels, so
     * an icon takes the colour while its transparent areas stay transparent. With color 0, which
     * is fully transparent, the image is drawn unchanged. A null bitmap clears the view's image.
     */
    fun customImageWithColorOverlay(imageView: ImageView, bitmap: Bitmap?, color: Int) {
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        imageView.setImageBitmap(bitmap)
    }

    /**
     * Setting inDensity to 160 and inTargetDensity to the device's densityDpi with inScaled makes
     * the decoder scale the image by their ratio. On a 480 dpi device a 24 px resource decodes to
     * 72 px. decodeResource returns null when the resource cannot be decoded, and that null is
     * passed on.
     */
    fun customImageWithColorOverlay(context: Context, imageView: ImageView, resId: Int, color: Int) {
        val options = BitmapFactory.Options()
        val displayMetrics = context.resources.displayMetrics
        val densityDpi = displayMetrics.densityDpi
        options.inDensity = 160
        options.inTargetDensity = densityDpi
        options.inScaled = true
        val bm = BitmapFactoryInstrumentation.decodeResource(context.resources, resId, options)
        customImageWithColorOverlay(imageView, bm, color)
    }

    /**
     * Does nothing when the toolbar-tint-color key is unset. A null view is accepted, so callers
     * can pass the result of a failed findViewById.
     */
    private fun applyToolbarBackground(view: View?, application: BaseApplication) {
        val color = application.getConfig("toolbar-tint-color")
        if (color != null && color != "") {
            // parseColor accepts #RRGGBB, which gets alpha FF, and #AARRGGBB, so only the 8-digit
            // form can give alpha 0. For example, "#00336699" becomes 0xFF336699.
            var colorInt = Color.parseColor(color)
            // A fully transparent tint is treated as opaque
            if (Color.alpha(colorInt) == 0x00) {
                colorInt = Color.argb(255, Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt))
            }
            view?.setBackgroundColor(colorInt)
        }
    }

    /**
     * A null or empty iconUrl falls back to the bundled resource id in routeItem.icon, decoded at
     * device density.
     */
    fun loadRouteIcon(activity: Activity, view: ImageView, routeItem: YLRouteitem, color: Int) {
        val url = routeItem.iconUrl ?: ""
        if (url.isNotEmpty()) {
            // The tint is applied only once Glide delivers the bitmap. onLoadCleared does nothing,
            // so the view keeps whatever image it last had when the request is cleared.
            val glideTarget: CustomTarget<Bitmap> = object :CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    customImageWithColorOverlay(view, resource, color)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            }
            YLGlideSupport.with(activity)
                    .load(url, glideTarget)
        } else {
            customImageWithColorOverlay(activity, view, routeItem.icon, color)
        }
    }

    /**
     * Runs three independent steps: background colour, background image and toolbar tint. A step
     * is skipped when its view is missing from the layout. The cast requires the application to be
     * a BaseApplication.
     */
    fun customActivityView(activity: Activity) {
        val application = activity.application as BaseApplication
        val backgroundColor = application.getConfig("tableview-background-color")

        if (backgroundColor != null && backgroundColor != "") {
            val colorInt = Color.parseColor(backgroundColor)
            val backgroundView = activity.findViewById<View>(R.id.custom_background_view)
            backgroundView?.setBackgroundColor(colorInt)
        }

        val backgroundImageView = activity.findViewById<ImageView>(R.id.custom_background_image_view)
        if (backgroundImageView != null) {
            val url = application.getConfig("tableview-background")
            if (url != null && url != "") {
                // The image view is shown only when a background URL is configured. Otherwise it
                // is set to GONE, so it takes no layout space.
                backgroundImageView.visibility = View.VISIBLE
                YLGlideSupport.with(activity).load(url, backgroundImageView)
            } else {
                backgroundImageView.visibility = View.GONE
            }
        }

        val toolbarView = activity.findViewById<LinearLayout>(R.id.toolbar)
        applyToolbarBackground(toolbarView, application)
    }
    /**
     * Unlike the cast used in customActivityView, the is-check makes this a no-op for any other
     * application type.
     */
    @SuppressLint("NewApi")
    fun customCollectionView(activity: Activity, views: List<View>) {
        val application = activity.application
        if (application is BaseApplication) {
            val color = application.getConfig("tableviewcell-border-color")
            if (color != null && color != "") {
                // A single 3 px outline-only rectangle is created and set as the background of
                // every view in the list. An empty list changes nothing.
                val border: ShapeDrawable = ShapeDrawable(RectShape())
                border.paint.color = Color.parseColor(color)
                border.paint.style = Paint.Style.STROKE
                border.paint.strokeWidth = 3f
                for (view in views) {
                    view.background = border
                }
            }
        }
    }

    @SuppressLint("NewApi")
    fun customContentTab(activity: Activity, tabButton: Button) {
        // A StateListDrawable uses the first added state that matches. Selected is added before
        // enabled, so a selected tab shows the border colour and an unselected enabled tab shows
        // the cell background colour. With neither key set, the list has no states and the button
        // shows no background.
        val stable = StateListDrawable()
        val application = activity.application
        if (application is BaseApplication) {
            val borderColor = application.getConfig("tableviewcell-border-color")
            if (borderColor != null && borderColor != "") {
                val colorInt = Color.parseColor(borderColor)
                stable.addState(intArrayOf(android.R.attr.state_selected), ColorDrawable(colorInt))
            }
            val bgColor = application.getConfig("tableviewcell-background-color")
            if (bgColor != null && bgColor != "") {
                val colorInt = Color.parseColor(bgColor)
                stable.addState(intArrayOf(android.R.attr.state_enabled), ColorDrawable(colorInt))
            }
            tabButton.background = stable

            val textColor = application.getConfig("tableviewcell-detailtext-color")
            if (textColor != null && textColor != "") {
                val colorInt = Color.parseColor(textColor)
                tabButton.setTextColor(colorInt)
            }
        }
    }

    fun customFragmentView(fragment: Fragment, view: View) {
        val application = fragment.activity?.application
        if (application is BaseApplication) {
            // The list is looked up as a plain View and then checked by type. Any other view type
            // gets no divider, but the toolbar is still tinted.
            val listView = view.findViewById<View>(R.id.list)
            val borderColor = application.getConfig("tableviewcell-border-color")
            if (borderColor != null && borderColor != "") {
                if (listView is ListView) {
                    val border = ColorDrawable(Color.parseColor(borderColor))
                    listView.divider = border
                    listView.dividerHeight = 1
                } else if (listView is RecyclerView) {
                    val border = ColorDrawable(Color.parseColor(borderColor))
                    val divider = DividerItemDecoration(application, DividerItemDecoration.VERTICAL)
                    divider.setDrawable(border)
                    listView.addItemDecoration(divider)
                }
            }
            val toolbar = view.findViewById<View>(R.id.toolbar)
            applyToolbarBackground(toolbar, application)
        }
    }

    fun customItemInfoView(activity: Activity, view: View) {
        val application = activity.application as BaseApplication
        val backgroundColor = application.getConfig("tableview-background-color")
        if (backgroundColor != null && backgroundColor != "")
            view.setBackgroundColor(Color.parseColor(backgroundColor))
    }

    /**
     * Does nothing unless the detail-text colour is set. Content whose filterType is NONE gets
     * color 0, which leaves the icon untinted. A null entry or content gives a null filterType,
     * which is not NONE, so the icon is tinted.
     */
    fun customListIconColor(activity: Activity, imageView: ImageView, routeItem: YLRouteitem) {
        val application = activity.application as BaseApplication
        val colorString = application.getConfig("tableviewcell-detailtext-color")
        if (colorString != null && colorString != "") {
            val entry = routeItem.entry
            if (entry?.content?.filterType == YLContent.Filter.NONE)
                loadRouteIcon(activity, imageView, routeItem, 0)
            else
                loadRouteIcon(activity, imageView, routeItem, Color.parseColor(colorString))
        }
    }

    /**
     * isSelected defaults to true. Only a false value with a 9-character colour string changes the
     * parsed colour.
     */
    fun customListViewCell(activity: Activity, cell: View, isSelected: Boolean = true) {
        val application = activity.application as BaseApplication
        var colorString = application.getConfig("tableviewcell-background-color")

        if (colorString != null && colorString != "") {
            if (!isSelected && colorString.length == 9) {
                // With isSelected false and an 8-digit ARGB value, the first three characters ("#"
                // plus two hex digits) are dropped and "#" is re-added, so "#80FF0000" becomes
                // "#FF0000"; this strips the alpha byte, making the colour opaque.
                val reversedColor = colorString.substring(3)
                colorString = String.format("#%s", reversedColor)
            }
            // The colour goes on the cell_container child when the layout has one, otherwise on
            // the whole cell.
            val cellContainer = cell.findViewById<View>(R.id.cell_container)
            if (cellContainer == null)
                cell.setBackgroundColor(Color.parseColor(colorString))
            else
                cellContainer.setBackgroundColor(Color.parseColor(colorString))
        }
        // The margin value is parsed as a whole number of pixels for the spacer's height. A
        // non-integer value throws NumberFormatException. The cast requires the spacer to sit in a
        // LinearLayout, and reassigning layoutParams makes the new height take effect.
        val margin = application.getConfig("tableviewcell-margin")
        if (margin != null && margin != "") {
            val marginView = cell.findViewById<View>(R.id.cell_margin_view)
            if (marginView != null) {
                val param = marginView.layoutParams as LinearLayout.LayoutParams
                param.height = Integer.parseInt(margin)
                marginView.layoutParams = param
            }
        }
    }

    fun customListViewCellAccessoryText(activity: Activity, textView: TextView) {
        val application = activity.application
        if (application is BaseApplication) {
            val colorString = application.getConfig("tableviewcell-accessorytext-color")
            if (colorString != null && colorString != "")
                textView.setTextColor(Color.parseColor(colorString))
        }
    }

    fun customListViewCellDetailText(activity: Activity, textView: TextView) {
        val application = activity.application as BaseApplication
        val colorString = application.getConfig("tableviewcell-detailtext-color")
        if (colorString != null && colorString != "")
            textView.setTextColor(Color.parseColor(colorString))
    }

    /**
     * Unlike the other text methods, this one always sets a colour. It falls back to opaque black
     * when the key is unset, so any text colour from the layout is overridden.
     */
    fun customListViewCellText(activity: Activity, textView: TextView) {
        val application = activity.application as BaseApplication
        val colorString = application.getConfig("tableviewcell-text-color")
        val color = if (colorString != null && colorString != "")
            Color.parseColor(colorString) else Color.parseColor("#000000")
        textView.setTextColor(color)
    }
}

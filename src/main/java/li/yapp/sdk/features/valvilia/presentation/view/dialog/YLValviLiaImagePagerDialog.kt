/*
 * Shows a product's images in a ViewPager of YLValviLiaImageFragment pages, each of which reads
 * its URL and position from its arguments. The dialog holds one openAnimationPending flag, and
 * pages consume it through takeOpenAnimation so that only the starting page animates in from the
 * tapped image's offset. Page changes go out through Callback. Paging stays locked until
 * changeSwipeEnable(true) is called.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ui.callbacks.ArClickHandler
import app.valvilia.ui.BackKeyListener
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.databinding.DialogValviLiaImagePagerBinding
import li.yapp.sdk.databinding.PagerValviLiaImageBinding
import li.yapp.sdk.support.YLGlideSupport

/**
 * Full-screen pager over a product's images, opened from the detail screen's image carousel. The
 * tapped image first slides from its place on the detail screen to the centre; paging reports the
 * position back so the carousel follows.
 */
@AndroidEntryPoint
class YLValviLiaImagePagerDialog : Hilt_YLValviLiaImagePagerDialog() {

    interface Callback {
        /**
         * Receives the index of the page that has just become selected.
         */
        fun changeImagePosition(position: Int)
    }

    companion object {
        private const val ARGUMENT_IMAGE_LIST = "ARGUMENT_IMAGE_LIST"
        private const val ARGUMENT_POSITION = "ARGUMENT_POSITION"
        private const val ARGUMENT_ROOT_HEIGHT = "ARGUMENT_ROOT_HEIGHT"
        private const val ARGUMENT_IMAGE_Y = "ARGUMENT_IMAGE_Y"

        /**
         * imageY is the vertical offset of the tapped image from the centre of a screen
         * rootHeight high; the first page starts there. The callback is held on the instance only.
         */
        fun newInstance(
            imageList: ArrayList<String>,
            position: Int,
            rootHeight: Int,
            imageY: Float,
            callback: Callback,
        ): YLValviLiaImagePagerDialog = YLValviLiaImagePagerDialog().apply {
            // The arguments survive re-creation by the system, but callback does not; after a
            // restore, page changes are not reported.
            arguments = Bundle().apply {
                putStringArrayList(ARGUMENT_IMAGE_LIST, imageList)
                putInt(ARGUMENT_POSITION, position)
                putInt(ARGUMENT_ROOT_HEIGHT, rootHeight)
                putFloat(ARGUMENT_IMAGE_Y, imageY)
            }
            this.callback = callback
        }
    }

    lateinit var binding: DialogValviLiaImagePagerBinding

    private var callback: Callback? = null

    /**
     * Missing arguments give an empty list, which means no pages.
     */
    private val imageList: ArrayList<String> by lazy {
        arguments?.getStringArrayList(ARGUMENT_IMAGE_LIST) ?: arrayListOf()
    }
    private val startPosition: Int by lazy { arguments?.getInt(ARGUMENT_POSITION) ?: 0 }
    private val imageY: Float by lazy { arguments?.getFloat(ARGUMENT_IMAGE_Y) ?: 0f }

    // The slide-in plays once, on the page first shown.
    private var openAnimationPending = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogValviLiaImagePagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog restored from saved state plays no slide-in and can be paged at once.
        openAnimationPending = savedInstanceState == null

        binding.close.setOnClickListener(ArClickHandler(1, this))
        binding.imagePager.adapter = ImagePagerAdapter(childFragmentManager)
        // The jump happens without animation and before the listener is added, so moving to the
        // start page is not reported back.
        binding.imagePager.setCurrentItem(startPosition, false)
        binding.imagePager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                callback?.changeImagePosition(position)
            }
        })
        binding.indicator.setViewPager(binding.imagePager)
        // A single image needs no indicator.
        binding.indicator.visibility = if (imageList.size >= 2) View.VISIBLE else View.GONE
        // Paging waits until the slide-in is over.
        changeSwipeEnable(!openAnimationPending)
    }

    fun changeSwipeEnable(enable: Boolean) {
        binding.imagePager.scrollable = enable
    }

    /**
     * True once, for the page the dialog opened on, so that page plays the slide-in.
     */
    private fun takeOpenAnimation(position: Int): Boolean {
        // For example, when the dialog opens on page 2, the first page 2 fragment takes the
        // animation. Neighbouring pages 1 and 3, built off-screen, get false, and so does page 2
        // if it is built again.
        if (!openAnimationPending || position != startPosition) return false
        openAnimationPending = false
        return true
    }

    inner class ImagePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int = imageList.size

        /**
         * FragmentStatePagerAdapter may destroy off-screen pages and call this again, so pages
         * must rebuild everything from their arguments.
         */
        override fun getItem(position: Int): Fragment =
            YLValviLiaImageFragment.newInstance(imageList[position], position)
    }

    /**
     * One page: the image, zoomable, which closes the dialog on the back key.
     */
    class YLValviLiaImageFragment : Fragment() {

        companion object {
            private const val ARGUMENT_IMAGE_URL = "ARGUMENT_IMAGE_URL"
            private const val ARGUMENT_POSITION = "ARGUMENT_POSITION"

            fun newInstance(imageUrl: String, position: Int): YLValviLiaImageFragment =
                YLValviLiaImageFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARGUMENT_IMAGE_URL, imageUrl)
                        putInt(ARGUMENT_POSITION, position)
                    }
                }
        }

        lateinit var binding: PagerValviLiaImageBinding

        lateinit var dialogFragment: YLValviLiaImagePagerDialog

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // Pages are created in the dialog's child fragment manager, so the parent is always
            // this dialog.
            dialogFragment = parentFragment as YLValviLiaImagePagerDialog
            binding = PagerValviLiaImageBinding.inflate(inflater, container, false, null)

            val imageUrl = arguments?.getString(ARGUMENT_IMAGE_URL).orEmpty()
            YLGlideSupport.with(this).load(imageUrl, binding.itemImage)

            if (dialogFragment.takeOpenAnimation(arguments?.getInt(ARGUMENT_POSITION) ?: 0)) {
                // Starts where the image sat on the detail screen and moves to the centre once
                // laid out.
                binding.itemImage.translationY = -dialogFragment.imageY
                binding.itemImage.viewTreeObserver.addOnGlobalLayoutListener(
                    YLValviLiaImagePagerDialogYLValviLiaImageFragmentOnCreateViewClosure2x2(this)
                )
            }
            // Each created page installs its own key listener on the dialog, replacing the
            // previous one.
            dialogFragment.dialog?.setOnKeyListener(BackKeyListener(this))
            return binding.root
        }
    }
}

/*
 * Full-screen dialog that pages through images. newInstance stores the links as JSON, with a start
 * index, in the arguments. onCreateView parses them back, fills the adapter, jumps to the index
 * and keeps the position indicator current. Each page selection is reported to the parent as a
 * fragment result. A tap on the root, the close button or an adapter click dismisses the dialog.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.core.presentation.view.customview.setOnAnimationClick
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog
import li.yapp.sdk.core.util.YLMoshiUtil
import li.yapp.sdk.databinding.DialogImagePagerBinding
import li.yapp.sdk.model.gson.YLLink

/**
 * 画像一覧を表示するためのダイアログ表示のためのクラス。
 */
class YLPhotoPagerDialog : FullScreenDialog(), YLPhotoPagerAdapter.CallBack {

    private val viewModel = YLPhotoPagerDialogViewModel()

    private lateinit var binding: DialogImagePagerBinding

    private val adapter: YLPhotoPagerAdapter by lazy {
        YLPhotoPagerAdapter(childFragmentManager)
    }

    fun updateIndicator(position : Int) {
        // Shows a 1-based position over the adapter count, so position 0 of 3 images reads 1/3;
        // the urls must be loaded first.
        viewModel.indicatorText.value = "${position + 1}/${adapter.count}"
    }

    internal fun notifySelectImageItem(position: Int) {
        val bundle = Bundle().apply {
            putInt(RESULT_INDEX_KEY, position)
        }
        // Sent on every page selection, so the listener sees each index visited, not only the last
        // one.
        setFragmentResult(DIALOG_DISMISS_REQUEST_KEY, bundle)
    }

    override fun onClick() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // DesignConfig sets this colour when the view model is constructed, so a value is
            // present here.
            viewModel.designConfig.backGroundColor.value?.let { setBackgroundDrawable(ColorDrawable(it)) }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogImagePagerBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@YLPhotoPagerDialog.viewModel
            this.lifecycleOwner = this@YLPhotoPagerDialog.viewLifecycleOwner
        }
        binding.root.setOnClickListener {
            dismiss()
        }

        val moshi = YLMoshiUtil.getListJsonAdapter(YLLink::class.java)
        // A null parse result falls back to an empty list.
        val urls: List<YLLink> = moshi.fromJson(arguments?.getString(ARGS_LINKS, "") ?: "") ?: listOf()
        val index = arguments?.getInt(ARGS_INDEX, 0) ?: 0

        binding.photoPager.apply {
            adapter = this@YLPhotoPagerDialog.adapter.apply {
                callBack = this@YLPhotoPagerDialog
                // The adapter is lazy and outlives the view, so it is cleared first; otherwise a
                // recreated view would append to the links already loaded.
                this.urls.clear()
                this.urls.addAll(urls)
                notifyDataSetChanged()
            }
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    updateIndicator(position)
                    notifySelectImageItem(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            currentItem = index
        }
        // Sets the indicator for the start index directly, so it doesn't depend on whether setting
        // currentItem fired onPageSelected.
        updateIndicator(index)

        binding.close.setOnAnimationClick {
            dismiss()
        }
        // The indicator shows only when there are two or more images.
        viewModel.indicatorVisibility.value = if(urls.size > 1) View.VISIBLE else View.GONE
        return binding.root
    }

    companion object {
        private const val ARGS_LINKS = "ARGS_LINKS"
        private const val ARGS_INDEX = "ARGS_INDEX"
        const val DIALOG_DISMISS_REQUEST_KEY = "DIALOG_DISMISS_REQUEST_KEY"
        const val RESULT_INDEX_KEY = "RESULT_INDEX_KEY"

        /**
         * @param links 表示する画像のURLを含むリスト
         * @param index 初期表示する画像のIndex
         */
        fun newInstance(links: List<YLLink>, index: Int): YLPhotoPagerDialog {
            // The links travel as a JSON string in the arguments, so they are kept when the dialog
            // is recreated from its arguments.
            val moshi = YLMoshiUtil.getListJsonAdapter(YLLink::class.java)
            return YLPhotoPagerDialog().apply {
                arguments = Bundle().apply {
                    putString(ARGS_LINKS, moshi.toJson(links))
                    putInt(ARGS_INDEX, index)
                }
            }
        }
    }
}

/*
 * The fragment is its own ViewModel's callback, so a tap reported by the ViewModel passes through
 * onClick to whatever callback was set. The URL is read from the arguments on every view creation,
 * so a recreated page loads its photo again. The callback is not saved and must be set again after
 * recreation.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import li.yapp.sdk.R
import li.yapp.sdk.databinding.PagerPhotoBinding
import li.yapp.sdk.support.YLGlideSupport

/**
 * One page of the shop photo pager: the photo at the URL given to [getInstance], fitted to the
 * screen width. A tap beside the photo is reported through [CallBack].
 */
class YLPhotoFragment : Fragment(), YLPhotoViewModel.CallBack {

    private var callBack: CallBack? = null
    /**
     * Made with the fragment rather than through ViewModelProvider, so each new instance starts
     * with a fresh one.
     */
    private val viewModel = YLPhotoViewModel()

    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<PagerPhotoBinding>(inflater, R.layout.pager_photo, container, false)
        viewModel.callBack = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // A missing argument gives an empty string, which is still put in photoUrl but starts no
        // load.
        val url = arguments?.getString(ARGS_URL, "") ?: ""
        viewModel.photoUrl.value = url
        if (url.isNotEmpty()) {
            // The listener sizes the photo to the screen before showing it.
            YLGlideSupport.with(this).fitCenter(
                url,
                binding.photo,
                null,
                YLPhotoFragmentOnCreateViewClosure1x1x1x1(requireContext(), binding)
            )
        }
        return binding.root
    }

    override fun onClick() {
        callBack?.onClick()
    }

    interface CallBack {
        fun onClick()
    }

    companion object {
        private const val ARGS_URL = "ARGS_URL"

        fun getInstance(url: String): YLPhotoFragment = YLPhotoFragment().apply {
            arguments = Bundle().apply { putString(ARGS_URL, url) }
        }
    }
}

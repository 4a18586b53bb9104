/*
 * A bottom sheet dialog that opens one link and reports the next destination to its parent as a
 * fragment result under REQUEST_KEY_REDIRECT_TRANSITION. When shown, the sheet is forced to the
 * expanded state. Web links are hosted in a TabWebViewFragment, and its result is relayed upward.
 * Other links are wrapped in a fake entry for a YLRootFragment, whose redirect callback posts
 * EX_TRANSITION_URL with the link's href. A cancel posts a null URL, so the caller can tell a
 * closed sheet from a chosen destination.
 */
package li.yapp.sdk.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.DialogFragmentBaseBottomSheetBinding
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * BottomSheetDialogFragmentを継承したダイアログです
 */
@Instrumented
class YLFragmentBaseBottomSheetDialog:BottomSheetDialogFragment(), YLRootFragment.OnRedirectListener {

    companion object {
        const val REQUEST_KEY_REDIRECT_TRANSITION = "REQUEST_KEY_REDIRECT_TRANSITION"
        const val EX_TRANSITION_URL = "EX_TRANSITION_URL"
        private const val ARGS_LINK = "ARGS_LINK"

        /**
         * The link is stored in the arguments so it survives fragment recreation.
         */
        fun newInstance(link: String): YLFragmentBaseBottomSheetDialog {
            val args = Bundle().apply {
                putString(ARGS_LINK, link)
            }
            return YLFragmentBaseBottomSheetDialog().apply {
                arguments = args
            }
        }
    }

    private lateinit var binding: DialogFragmentBaseBottomSheetBinding

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                // If the material bottom sheet container is not found, the sheet keeps its default
                // state.
                val sheetDialog = it as BottomSheetDialog
                val containerLayout  = sheetDialog.findViewById<FrameLayout?>(
                    li.yapp.sdk.R.id.design_bottom_sheet
                ) ?: return@setOnShowListener
                val behavior = BottomSheetBehavior.from(containerLayout)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentBaseBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a link, no child is added and the sheet stays empty.
        val intentLink = arguments?.getString(ARGS_LINK) ?: return
        val fragment = if (YLAPIUtil.isWebViewLink(requireContext(), intentLink)) {
            binding.knobBar.visibility = View.GONE
            // The web fragment posts under this key on the child manager. Its bundle is passed to
            // the parent unchanged, and then the sheet closes. The listener is bound to the view
            // lifecycle, so it is registered again on every view creation.
            childFragmentManager.setFragmentResultListener("bottom_sheet_request_key", viewLifecycleOwner) { _, bundle ->
              parentFragmentManager.setFragmentResult(REQUEST_KEY_REDIRECT_TRANSITION, bundle)
                dismiss()
            }
            TabWebViewFragment.newInstance(intentLink, false, false, "bottom_sheet_request_key")
        } else {
            // This fragment is built even when the dialog is being restored, but it is only added
            // in the fresh-start branch below.
            val fragment = YLRootFragment().apply {
                this@YLFragmentBaseBottomSheetDialog.binding.knobBar.visibility = View.VISIBLE
                arguments = bundleOf("entry" to YLGsonUtil.gson().toJson(YLCommonEntry.makeFakeEntry(intentLink)))
                setOnRedirectListener(this@YLFragmentBaseBottomSheetDialog)
            }
            fragment
        }
        // On recreation, the fragment manager restores the old child and the newly built one is
        // discarded. The redirect listener is not saved, so it must be reattached to the restored
        // YLRootFragment.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.content, fragment)
                .commit()
        } else {
            (childFragmentManager.findFragmentById(R.id.content) as? YLRootFragment)
                ?.setOnRedirectListener(this)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val bundle = bundleOf(
            EX_TRANSITION_URL to null
        )
        // A null URL tells the parent the sheet closed without a redirect.
        parentFragmentManager.setFragmentResult(REQUEST_KEY_REDIRECT_TRANSITION, bundle)
    }

    override fun onRedirect(link: YLLink): Boolean {
        val bundle = bundleOf(
            EX_TRANSITION_URL to link.href
        )
        // The result is posted before dismiss, while this fragment is still attached to its parent
        // manager.
        parentFragmentManager.setFragmentResult(REQUEST_KEY_REDIRECT_TRANSITION, bundle)
        dismiss()
        return true
    }
}

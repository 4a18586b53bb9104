/*
 * Shows one notification entry in a dialog. newInstance stores the entry as JSON in the arguments,
 * and the view model parses it back on first access. onCreateView binds the view model, sizes and
 * loads the image, and observes the view model's state to cancel or redirect. A redirect sends a
 * detail event and dismisses. A cancel sends a close event for push entries only. Creating the
 * dialog also removes the posted notification with id 0.
 */
package li.yapp.sdk.features.notification.presentaion.view

import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.executeWithWindowSize
import li.yapp.sdk.core.presentation.util.IconUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.DialogNotificationBinding
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel.State
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.support.YLGlideSupport
import okhttp3.OkHttpClient
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class YLNotificationDialogFragment : Hilt_YLNotificationDialogFragment() {

    @Inject
    lateinit var client: OkHttpClient

    /**
     * Built lazily from the "entry" argument; when the fragment has no arguments, the factory
     * receives a null entry.
     */
    val viewModel: YLNotificationDialogViewModel by viewModels {
        val entry = arguments?.let { bundle ->
            YLGsonUtil.gson().fromJson(bundle.getString("entry"), YLNotificationJSON.Entry::class.java)
        }
        YLNotificationDialogViewModel.Factory(entry)
    }

    lateinit var binding: DialogNotificationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate<DialogNotificationBinding>(
            inflater,
            R.layout.dialog_notification,
            null,
            false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The image is hidden only when the entry or its content is null, because the let chain
        // then yields null. An empty src keeps the view visible but loads nothing.
        viewModel.entry.value?.let { entry ->
            entry.content?.let { content ->
                if (content.src.isNotEmpty()) {
                    val context = context
                    if (context != null) {
                        val size = entry.getContentImageSize(context)
                        if(size != null) {
                            // A blank ALPHA_8 bitmap of the target size holds the image's space
                            // until Glide delivers the real image.
                            binding.imageView.setImageBitmap(Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ALPHA_8))
                        }
                        YLGlideSupport.with(requireContext()).fitCenter(
                            content.src,
                            binding.imageView,
                            size,
                            true,
                        )
                    }
                }
            }
        } ?: run {
            binding.imageView.isGone = true
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                State.Cancel -> dialog?.cancel()

                // The redirect runs only with a context and a non-empty href, but the dialog is
                // dismissed whenever an entry exists.
                State.Redirect -> {
                    viewModel.entry.value?.let { entry ->
                        val link = entry.urlYLLink
                        val context = context
                        if (context != null && link.href.isNotEmpty()) {
                            sendEventPushDetail(entry)
                            YLRedirectConfig.from(context).fakeEntry(link).redirect()
                        }
                        dismiss()
                    }
                }

                else -> {}
            }
        }

        return binding.root
    }

    internal fun sendEventPushDetail(entry: YLNotificationJSON.Entry) {
        activity?.apply {
            // A null updated time is sent as the current time.
            AnalyticsManager.sendEventPushDetail(this, entry.summary, entry.updated ?: Date(), entry.id)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.executeWithWindowSize({
            val bodyMargin = resources.getDimension(R.dimen.normal_dialog_body_horizontal_margin).toInt()
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                rightMargin = bodyMargin
                leftMargin = bodyMargin
            }
        })

        binding.closeButton.background = IconUtil.createZabuton(requireContext(), 0f)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.executeWithWindowSize({
            // Assigning the modified attributes back is what makes the window apply the full
            // width.
            dialog?.window?.attributes = dialog?.window?.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an activity, the default dialog is used and the setup below is skipped.
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)
        val dialog = Dialog(activity).apply {
            setCanceledOnTouchOutside(true)
            window?.apply {
                // The window feature has to be requested before the dialog gets content, so it is
                // set while the dialog is built.
                requestFeature(Window.FEATURE_NO_TITLE)
                setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        val notificationManager = (context?.getSystemService(Context.NOTIFICATION_SERVICE)) as? NotificationManager
        notificationManager?.cancel(0)

        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        viewModel.entry.value?.let { entry ->
            if (entry.category?.any { it.term == "push" } == true) {
                activity?.apply {
                    AnalyticsManager.sendEventPushClose(this, entry.summary, entry.updated ?: Date(), entry.id)
                }
            }
        }
    }

    companion object {
        fun newInstance(
            entry: YLNotificationJSON.Entry
        ): YLNotificationDialogFragment {
            return YLNotificationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("entry", YLGsonUtil.gson().toJson(entry))
                }
            }
        }
    }
}

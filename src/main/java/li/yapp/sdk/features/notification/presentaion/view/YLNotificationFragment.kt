/*
 * Shows notification cells in a RecyclerView and acts as the view model's callback for navigation,
 * analytics and snackbars. onViewCreated wires the binding, registers the fragment as the callback
 * and observes the cells LiveData, replacing the adapter's whole list on each non-null emission.
 * onResume then calls reloadData, which passes the tab link's URL to the view model when the tab
 * entry has no title, and asks the view model to reload. The callback is cleared in onDestroy.
 * Binding a row also fires that cell's open event.
 */
package li.yapp.sdk.features.notification.presentaion.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.CellNotificationBinding
import li.yapp.sdk.databinding.FragmentNotificationBinding
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenId
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase
import li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class YLNotificationFragment : Hilt_YLNotificationFragment(),
    YLNotificationViewModel.Callback {
    @Inject
    lateinit var useCase: YLNotificationUseCase

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    private val viewModel by viewModels<YLNotificationViewModel>()
    private lateinit var binding: FragmentNotificationBinding
    private val adapter = YLNotificationAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentNotificationBinding.inflate(inflater, container, false).apply {
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view model's reference to this fragment once the fragment is gone;
        // onViewCreated sets it again when a new view is made.
        viewModel?.callback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases images loaded under the root view before the view is discarded.
        YLImageUtil.cleanupImage(binding.root)
        viewModel?.cells?.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        reloadData()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Collection runs only while the view is at least STARTED and restarts each time it
        // returns there, so colour updates never touch a destroyed binding.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.emptyMessageColor.collect { color ->
                    binding.emptyMessage.setTextColor(color)
                }
            }
        }

        // Null emissions are ignored; an empty list shows the empty message and also clears the
        // adapter.
        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            if (cells != null) {
                if (cells.isEmpty()) {
                    binding.emptyMessage.visibility = View.VISIBLE
                } else {
                    binding.emptyMessage.visibility = View.GONE
                }
                adapter.cells.clear()
                // The adapter gets its own new list, so later changes to the emitted list do not
                // reach it.
                adapter.cells = cells.toMutableList()
                // There is no diffing, so every row is rebound.
                adapter.notifyDataSetChanged()
            }
        }

        // This is set before onResume's reloadData runs, so results of the first reload can reach
        // the fragment.
        viewModel.callback = this

        binding.viewModel = viewModel
        binding.list.adapter = adapter
        binding.list.setHasFixedSize(true)
        binding.lifecycleOwner = viewLifecycleOwner
    }

    // YLNotificationViewModel.Callback

    override fun redirect(link: YLLink) {
        YLRedirectConfig.from(this)
            .fakeEntry(link)
            .redirect()
    }

    override fun reloadData() {
        super.reloadData()
        // True only for an entry with a non-empty title. For example, a title of "" gives false,
        // and the view model then loads the tab link's URL.
        val hasTitle =
            tabbarEntry != null && tabbarEntry!!.title != null && tabbarEntry!!.title!!.length > 0
        if (!hasTitle) {
            // Throws if tabbarLink is null whenever there is no titled entry.
            viewModel?.tabUrl = tabbarLink!!.href
        }
        viewModel?.reloadData()
    }

    override fun sendEventForNotificationDetail(label: String?, date: Date) {
        // Analytics are sent only while the fragment is attached to an activity.
        val activity = this.activity ?: return
        AnalyticsManager.sendEventForNotificationDetail(activity, label, date)
    }

    override fun sendEventForNotificationOpen(label: String?, date: Date) {
        val activity = this.activity ?: return
        AnalyticsManager.sendEventForNotificationOpen(activity, label, date)
    }

    override fun sendScreen(id: NotificationScreenId, title: String?) {
        var mTitle = title
        val bundle = arguments
        // Screens shown inside a scroll menu send no screen tracking.
        val isInScrollMenu = bundle?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU") ?: false
        if (isInScrollMenu) {
            return
        }
        // A non-empty entry title wins over the given title. An entry title of "" keeps the given
        // title, for example "News". A null entry title skips this block entirely.
        if ((tabbarEntry != null) && (tabbarEntry!!.title != null)) {
            val subTitle = if (tabbarEntry!!.title!!.isNotEmpty()) tabbarEntry!!.title else title
            if (subTitle != null) mTitle = subTitle
        }
        this.activity?.let { activity ->
            AnalyticsManager.sendScreenTrackingForNotification(activity, mTitle, id.string)
        }
    }

    override fun showErrorSnackbar() {
        showReloadDataErrorSnackbar()
    }

    override fun showNetworkWarning() {
        showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
    }

    companion object

    class YLNotificationViewHolder(val binding: CellNotificationBinding) :
        RecyclerView.ViewHolder(binding.root)

    class YLNotificationAdapter : RecyclerView.Adapter<YLNotificationViewHolder>() {
        /**
         * The fragment's observer replaces this list wholesale on each update.
         */
        var cells = kotlin.collections.mutableListOf<YLNotificationCell>()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): YLNotificationViewHolder {
            return YLNotificationViewHolder(
                CellNotificationBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun onBindViewHolder(
            holder: YLNotificationViewHolder,
            position: Int,
        ) {
            val cell = cells[position]
            holder.binding.cell = cell
            // Fires on every bind, including rebinds after scrolling, so one cell can report its
            // open event more than once.
            cell.sendEventForNotificationOpen()
        }

        override fun onViewRecycled(holder: YLNotificationViewHolder) {
            super.onViewRecycled(holder)
            // Frees images held by the recycled row before it is reused for another cell.
            YLImageUtil.cleanupImage(holder.binding.dateContainer)
            YLImageUtil.cleanupImage(holder.binding.image)
        }

        override fun getItemCount(): Int {
            return cells.size
        }

        companion object
    }
}

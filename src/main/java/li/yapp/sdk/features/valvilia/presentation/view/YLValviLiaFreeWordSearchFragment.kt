/*
 * Runs a free-word search screen. It reads a FreeWordSearchInfo from its arguments, passes that
 * info's current params to the view model, and binds the search field and a history list to the
 * view model. On first creation it listens to the host window's shared-element enter transition.
 * When that transition ends, it notifies the view model and only then listens for the return
 * transition's start. Actions from the view model go to FreeWordSearchActionHandler, and each
 * history emission replaces the adapter's rows. The screen closes by finishing the host activity,
 * either with RESULT_CANCELED or with RESULT_OK and a SearchParam extra.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.transition.Transition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.valvilia.search.FreeWordSearchActionHandler
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.OnBackgroundClickListener
import li.yapp.sdk.core.presentation.extension.addOnBackgroundClickListener
import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBinding
import li.yapp.sdk.databinding.ItemValviLiaFreeWordSearchHistoryBinding
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel

@AndroidEntryPoint
class YLValviLiaFreeWordSearchFragment : Hilt_YLValviLiaFreeWordSearchFragment(
    R.layout.fragment_ec_connect_free_word_search
) {
    companion object {
        val TAG: String? = YLValviLiaFreeWordSearchFragment::class.simpleName

        private const val BUNDLE_KEY_INFO = "BUNDLE_KEY_INFO"
        private const val BUNDLE_KEY_SELECTED_POSITION = "BUNDLE_KEY_SELECTED_POSITION"
        /**
         * Extra key under which closeWithSearchParam puts the chosen SearchParam in the result
         * Intent.
         */
        private const val KEY_MODIFIED_SEARCH_PARAM = "KEY_MODIFIED_SEARCH_PARAM"
        const val VIEW_NAME_FREE_WORD_EDIT = "VIEW_NAME_FREE_WORD_EDIT"

        fun newInstance(
            info: FreeWordSearchInfo,
            selectedPosition: Int,
        ): YLValviLiaFreeWordSearchFragment {
            // The info and the initial cursor position go into the arguments Bundle, so the
            // fragment can read them again after it is recreated.
            return YLValviLiaFreeWordSearchFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_INFO, info)
                    putInt(BUNDLE_KEY_SELECTED_POSITION, selectedPosition)
                }
            }
        }
    }

    /**
     * Set at the end of onViewCreated and cleared in onDestroyView. Between those points it is
     * null, which is why every later use goes through ?.
     */
    @JvmField
    var binding: FragmentValviLiaFreeWordSearchBinding? = null

    /**
     * Kept in fields so that each listener can remove itself from its transition after firing
     * once.
     */
    private var enterTransitionListener: Transition.TransitionListener? = null
    private var returnTransitionListener: Transition.TransitionListener? = null

    /**
     * Resolved on first access. API 33+ uses the typed getter, while older releases use the
     * deprecated one with a safe cast. Missing arguments or a missing or mistyped value under
     * BUNDLE_KEY_INFO throw IllegalStateException.
     */
    private val info by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(BUNDLE_KEY_INFO, FreeWordSearchInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(BUNDLE_KEY_INFO) as? FreeWordSearchInfo
            }
        } ?: throw IllegalStateException()
    }

    internal val viewModel: YLValviLiaFreeWordSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listeners are registered only on a fresh creation. A restored fragment skips this, so
        // the view model gets no transition callbacks from this code after recreation.
        if (savedInstanceState != null) return

        // With no activity or no shared-element enter transition, nothing is registered at all.
        val enterTransition = activity?.window?.sharedElementEnterTransition ?: return

        object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) = Unit
            override fun onTransitionResume(transition: Transition) = Unit
            override fun onTransitionPause(transition: Transition) = Unit
            override fun onTransitionCancel(transition: Transition) = Unit
            override fun onTransitionEnd(transition: Transition) {
                // Posted to the view's queue, so the view model runs after the current callback
                // returns. If the fragment has no view at this moment, the call is dropped.
                view?.post {
                    viewModel.onEndEnterTransitionAnimation()
                }

                enterTransition.removeListener(enterTransitionListener)
                enterTransitionListener = null

                // The return listener is attached only after the enter transition has finished.
                val returnTransition = activity?.window?.sharedElementReturnTransition ?: return

                object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) {
                        viewModel.onStartReturnTransitionAnimation()

                        // Removes itself on the first start, so a later return transition would
                        // not call the view model again.
                        returnTransition.removeListener(returnTransitionListener)
                        returnTransitionListener = null

                        // Drop the search field's focus before it animates back on Android 9+
                        if (Build.VERSION_CODES.P <= Build.VERSION.SDK_INT) {
                            // binding is null if the view is already destroyed, and then nothing
                            // happens.
                            binding?.searchText?.clearFocus()
                        }
                    }

                    override fun onTransitionResume(transition: Transition) = Unit
                    override fun onTransitionPause(transition: Transition) = Unit
                    override fun onTransitionCancel(transition: Transition) = Unit
                    override fun onTransitionEnd(transition: Transition) = Unit
                }.also {
                    returnTransition.addListener(it)
                    returnTransitionListener = it
                }
            }
        }.also {
            enterTransition.addListener(it)
            enterTransitionListener = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including after a configuration change, with the params
        // taken from the arguments.
        viewModel.setup(info.currentParams)

        FragmentValviLiaFreeWordSearchBinding.bind(view).apply {

            appearance = info.appearance

            viewModel = this@YLValviLiaFreeWordSearchFragment.viewModel
            lifecycleOwner = viewLifecycleOwner

            root.setBackgroundColor(info.appearance.background.color)

            ViewCompat.setTransitionName(searchText, VIEW_NAME_FREE_WORD_EDIT)
            if (savedInstanceState == null) {
                // Executing pending bindings pushes the bound text into searchText first, so
                // setSelection acts on that text. For example, position 3 puts the cursor after
                // the third character. Without arguments the position is 0. On a restored state
                // the restored cursor is kept instead.
                executePendingBindings()
                searchText.setSelection(arguments?.getInt(BUNDLE_KEY_SELECTED_POSITION) ?: 0)
            }

            historyList.apply {
                adapter = HistoryAdapter(this@YLValviLiaFreeWordSearchFragment.viewModel, info.appearance.history)

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Forwards every scroll state change, such as
                        // RecyclerView.SCROLL_STATE_DRAGGING, unchanged.
                        this@YLValviLiaFreeWordSearchFragment.viewModel.onHistoryListScrollStateChanged(newState)
                    }
                })

                // A click on empty list space, not on a row, is reported to the view model
                // separately from row clicks.
                addOnBackgroundClickListener(object : OnBackgroundClickListener {
                    override fun onClick(recyclerView: RecyclerView) {
                        this@YLValviLiaFreeWordSearchFragment.viewModel.onBackgroundClick()
                    }
                })
            }
        }.also {
            binding = it
        }

        viewModel.action.observe(viewLifecycleOwner) { action ->
            FreeWordSearchActionHandler(this).invoke(action)
        }
        // Each emission replaces the whole list and redraws every row. If the binding or adapter
        // is gone, the emission is ignored.
        viewModel.histories.observe(viewLifecycleOwner) { histories ->
            val adapter = binding?.historyList?.adapter as? HistoryAdapter ?: return@observe
            adapter.items.clear()
            adapter.items.addAll(histories)
            adapter.notifyDataSetChanged()
        }
    }

    fun close() {
        // With no host activity, neither close method does anything.
        activity?.let {
            it.setResult(Activity.RESULT_CANCELED)
            it.finish()
        }
    }

    fun closeWithSearchParam(searchParam: SearchParam?) {
        activity?.let {
            val intent = Intent().apply {
                // The extra is written even when searchParam is null, and the result is still
                // RESULT_OK.
                putExtra(KEY_MODIFIED_SEARCH_PARAM, searchParam)
            }
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }

    internal class HistoryAdapter(
        @JvmField internal val viewModel: YLValviLiaFreeWordSearchViewModel,
        private val appearance: FreeWordSearchViewAppearance.History,
    ) : RecyclerView.Adapter<HistoryViewHolder>() {
        /**
         * Filled only by the fragment's histories observer, which must call notifyDataSetChanged
         * after changing it.
         */
        @JvmField
        val items = ArrayList<String>()

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
            holder.binding.apply {
                history.text = items[position]
                // The click reports the string at the position this row was bound to, read from
                // items when the click happens.
                root.setOnClickListener {
                    viewModel.onHistoryItemClick(items[position])
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
            return ItemValviLiaFreeWordSearchHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                // The same History appearance is applied to every row when its holder is created,
                // not on each bind.
                appearance = this@HistoryAdapter.appearance
            }.let {
                HistoryViewHolder(it)
            }
        }
    }

    internal class HistoryViewHolder(val binding: ItemValviLiaFreeWordSearchHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}

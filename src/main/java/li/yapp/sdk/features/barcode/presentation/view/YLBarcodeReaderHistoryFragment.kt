/*
 * Shows a list of earlier barcode reader results and lets its view model drive navigation through
 * the CallBack interface. newInstance stores a completion string in the arguments.
 * onActivityCreated wires the view model, data binding and RecyclerView, then passes that string
 * to reloadData. Each emission of the view model's cells LiveData replaces the adapter's whole
 * list. The view model can call back to finish the host activity with a URL or to pop this
 * fragment off the back stack.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.databinding.CellBarcodeReaderHistoryBinding
import li.yapp.sdk.databinding.FragmentBarcodeReaderHistoryBinding
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel

class YLBarcodeReaderHistoryFragment : Hilt_YLBarcodeReaderHistoryFragment(), YLBarcodeReaderHistoryViewModel.CallBack {

    private val viewModel: YLBarcodeReaderHistoryViewModel by viewModels()
    private val adapter = MyHistoryAdapter()
    private lateinit var binding: FragmentBarcodeReaderHistoryBinding

    /**
     * Does nothing when the host activity is not a YLBarcodeReaderActivity, because of the safe
     * cast.
     */
    override fun finishActivity(url: String) {
        (activity as? YLBarcodeReaderActivity)?.finishActivity(url)
    }

    override fun popBackStack() {
        fragmentManager?.popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_barcode_reader_history, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without a context, none of the wiring below runs, so the list stays empty and no
        // callback is registered.
        if (context == null) return

        // The callback is set before reloadData at the end, so the view model can already reach
        // this fragment while it loads.
        viewModel.callBack = this
        binding.viewModel = viewModel
        // Ties LiveData read by the layout's bindings to the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.historyList.adapter = adapter
        binding.historyList.layoutManager = LinearLayoutManager(activity)
        // A null list is ignored. Otherwise the items are fully replaced and the whole list is
        // redrawn, so 3 old rows followed by 5 new cells leave 5 rows.
        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            cells?.let {
                adapter.apply {
                    items.clear()
                    items.addAll(cells)
                    notifyDataSetChanged()
                }
            }
        }
        // With no completion argument, reloadData is never called.
        arguments?.getString(BARCODE_COMPLETION)?.let { viewModel.reloadData(it) }
    }

    override fun onResume() {
        super.onResume()

        AnalyticsManager.sendScreenTrackingForCodeReaderHistory(activity as Activity)
    }

    companion object {
        /**
         * Argument key written by newInstance and read in onActivityCreated.
         */
        const val BARCODE_COMPLETION = "EX_BARCODE_COMPLETION"

        fun newInstance(completion: String): YLBarcodeReaderHistoryFragment {
            return YLBarcodeReaderHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString(BARCODE_COMPLETION, completion)
                }
            }
        }
    }

    class MyHistoryAdapter() : RecyclerView.Adapter<MyHistoryAdapter.ViewHolder>() {

        /**
         * Mutable list that the fragment fills directly; the adapter itself only reads it.
         */
        val items: ArrayList<YLBarcodeReaderHistoryCell> = ArrayList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.cell_barcode_reader_history,
                    parent,
                    false)
            )

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]

            with(holder.binding) {
                // Each row binds its history cell as the layout's viewModel variable.
                viewModel = item
            }
        }

        inner class ViewHolder(val binding: CellBarcodeReaderHistoryBinding) : RecyclerView.ViewHolder(binding.root)
    }
}

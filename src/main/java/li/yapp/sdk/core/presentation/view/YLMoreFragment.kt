/*
 * Fragment showing a vertical list of route items from YLMoreViewModel. The view model's rootItems
 * LiveData feeds the adapter, and each cell is bound through data binding. Icons are loaded
 * through YLGlideSupport, and a tap passes the cell's position back to the view model, which
 * decides what opens.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel
import li.yapp.sdk.databinding.CellMoreBinding
import li.yapp.sdk.databinding.FragmentMoreBinding
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.support.YLGlideSupport

/**
 * The "more" tab: lists the tab bar entries marked for the more menu; a tap opens the entry.
 */
class YLMoreFragment : YLFragment() {

    private val viewModel: YLMoreViewModel by viewModels()

    private var binding: FragmentMoreBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMoreBinding.inflate(inflater, container, false)
        this.binding = binding
        val adapter = MoreAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = adapter
        // Observed with the view's lifecycle, so the observer goes away with the view and a new
        // one is added when the view is recreated.
        viewModel.rootItems.observe(viewLifecycleOwner) { items ->
            adapter.items = items
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private class MoreViewHolder(val binding: CellMoreBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class MoreAdapter : RecyclerView.Adapter<MoreViewHolder>() {

        var items: List<YLRouteitem> = emptyList()
            set(value) {
                field = value
                // Every new list redraws all rows.
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreViewHolder {
            return MoreViewHolder(CellMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: MoreViewHolder, position: Int) {
            val item = items[position]
            holder.binding.rootItem = item
            holder.binding.executePendingBindings()
            val iconUrl = item.iconUrl
            // Without an icon URL, no image load is started for the cell.
            if (!iconUrl.isNullOrEmpty()) {
                YLGlideSupport.with(holder.itemView.context).fitCenter(iconUrl, holder.binding.icon)
            }
            holder.binding.cellContainer.setOnClickListener {
                // The position is read at click time, not at bind time, so it stays right after
                // rows move; it is NO_POSITION (-1) once the holder has left the adapter.
                viewModel.onItemClick(holder.bindingAdapterPosition)
            }
        }
    }
}

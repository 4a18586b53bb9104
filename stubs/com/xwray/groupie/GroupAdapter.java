// Stand-in for Groupie (com.github.lisawray.groupie:groupie / groupie-databinding), not served here.
// A RecyclerView adapter over a list of groups: each row is an Item, whose layout is the view type and which
// creates, binds and unbinds its own view holder. Changes inside the groups reach the RecyclerView.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Groups can only be added, replaced through update or cleared here; Groupie's adapter can also
 * remove a group or insert one at an index.
 */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    private int spanCount = 1;
    private Item lastItemForViewTypeLookup;

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            try {
                return getItem(position).getSpanSize(spanCount, position);
            } catch (IndexOutOfBoundsException e) {
                return spanCount;
            }
        }
    };

    public GroupAdapter() {
    }

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void add(Group group) {
        if (group == null) {
            throw new NullPointerException("group can't be null");
        }
        int start = getItemCount();
        group.registerGroupDataObserver(this);
        groups.add(group);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void addAll(Collection<? extends Group> newGroups) {
        int start = getItemCount();
        int count = 0;
        for (Group group : newGroups) {
            group.registerGroupDataObserver(this);
            groups.add(group);
            count += group.getItemCount();
        }
        notifyItemRangeInserted(start, count);
    }

    /** Puts the given groups in place of the current ones, telling the RecyclerView only the rows that changed. */
    public void update(Collection<? extends Group> newGroups) {
        DiffUtil.DiffResult diff = ItemDiff.calculate(groups, newGroups);
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        groups.addAll(newGroups);
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        diff.dispatchUpdatesTo(this);
    }

    public void clear() {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        notifyDataSetChanged();
    }

    public Group getTopLevelGroup(int position) {
        return groups.get(position);
    }

    public int getGroupCount() {
        return groups.size();
    }

    public Item getItem(int position) {
        int index = position;
        for (Group group : groups) {
            if (index < group.getItemCount()) {
                return group.getItem(index);
            }
            index -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException("Wanted position " + position + " of " + getItemCount());
    }

    public int getAdapterPosition(Item item) {
        int position = 0;
        for (Group group : groups) {
            int inGroup = group.getPosition(item);
            if (inGroup >= 0) {
                return position + inGroup;
            }
            position += group.getItemCount();
        }
        return -1;
    }

    private int getAdapterPosition(Group group) {
        int position = 0;
        for (Group candidate : groups) {
            if (candidate == group) {
                return position;
            }
            position += candidate.getItemCount();
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewTypeLookup = getItem(position);
        return lastItemForViewTypeLookup.getViewType();
    }

    private Item getItemForViewType(int viewType) {
        if (lastItemForViewTypeLookup != null && lastItemForViewTypeLookup.getViewType() == viewType) {
            return lastItemForViewTypeLookup;
        }
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getViewType() == viewType) {
                return item;
            }
        }
        throw new IllegalStateException("No item with view type " + viewType);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item item = getItemForViewType(viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
        return (VH) item.createViewHolder(itemView);
    }

    /**
     * Binds without payloads and sets no click listeners; Groupie's adapter also binds with
     * payloads and hands its item click and long-click listeners to the item.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Item item = getItem(position);
        boolean recyclable = item.isRecyclable();
        if (holder.isRecyclable() != recyclable) {
            holder.setIsRecyclable(recyclable);
        }
        item.bindHolder(holder, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(@NonNull VH holder) {
        Item item = holder.getItem();
        if (item != null) {
            item.unbind(holder);
        }
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull VH holder) {
        Item item = holder.getItem();
        return item != null && item.isRecyclable();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        Item item = holder.getItem();
        if (item != null) {
            item.onViewAttachedToWindow(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        Item item = holder.getItem();
        if (item != null) {
            item.onViewDetachedFromWindow(holder);
        }
    }

    // Changes inside a top-level group, moved to adapter positions.

    @Override
    public void onChanged(Group group) {
        notifyItemRangeChanged(getAdapterPosition(group), group.getItemCount());
    }

    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount) {
        notifyItemRangeChanged(getAdapterPosition(group) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        notifyItemRangeInserted(getAdapterPosition(group) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        notifyItemRangeRemoved(getAdapterPosition(group) + positionStart, itemCount);
    }

    @Override
    public void onItemMoved(Group group, int fromPosition, int toPosition) {
        int offset = getAdapterPosition(group);
        notifyItemMoved(offset + fromPosition, offset + toPosition);
    }
}

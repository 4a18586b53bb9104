// Stand-in for Groupie (com.github.lisawray.groupie:groupie / groupie-databinding), not served here.
// Works out the row changes between two flat lists of items (same row: isSameAs; same look: hasSameContentAs).
package com.xwray.groupie;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * No getChangePayload here, so changed rows carry no payload; Groupie's callback asks the new item
 * for one.
 */
final class ItemDiff extends DiffUtil.Callback {
    private final List<Item> oldItems;
    private final List<Item> newItems;

    private ItemDiff(List<Item> oldItems, List<Item> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    static DiffUtil.DiffResult calculate(Collection<? extends Group> oldGroups, Collection<? extends Group> newGroups) {
        return DiffUtil.calculateDiff(new ItemDiff(flatten(oldGroups), flatten(newGroups)));
    }

    static List<Item> flatten(Collection<? extends Group> groups) {
        List<Item> items = new ArrayList<>();
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) {
                items.add(group.getItem(i));
            }
        }
        return items;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return newItems.get(newItemPosition).isSameAs(oldItems.get(oldItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return newItems.get(newItemPosition).hasSameContentAs(oldItems.get(oldItemPosition));
    }
}

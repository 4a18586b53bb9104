// Stand-in for Groupie (com.github.lisawray.groupie:groupie / groupie-databinding), not served here.
// A group is a run of items in a GroupAdapter: a single Item, or a Section of items.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item getItem(int position);

    int getPosition(Item item);

    void registerGroupDataObserver(GroupDataObserver observer);

    void unregisterGroupDataObserver(GroupDataObserver observer);
}

// Stand-in for Groupie (com.github.lisawray.groupie:groupie / groupie-databinding), not served here.
// Receives the changes of a group, in positions relative to that group.
package com.xwray.groupie;

/**
 * Only range and move callbacks exist here; Groupie's observer also has single-item, payload and
 * invalidation callbacks.
 */
public interface GroupDataObserver {
    void onChanged(Group group);

    void onItemRangeChanged(Group group, int positionStart, int itemCount);

    void onItemRangeInserted(Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(Group group, int positionStart, int itemCount);

    void onItemMoved(Group group, int fromPosition, int toPosition);
}

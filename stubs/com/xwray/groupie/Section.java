// Stand-in for Groupie (com.github.lisawray.groupie:groupie / groupie-databinding), not served here.
// A group made of an optional header followed by child groups; passes its children's changes up with its own positions.
package com.xwray.groupie;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds only a header and children here; Groupie's Section also has a footer, a placeholder when
 * empty, hiding when empty, and removal or insertion of single children.
 */
public class Section implements Group, GroupDataObserver {
    private final List<GroupDataObserver> observers = new ArrayList<>();
    private final List<Group> children = new ArrayList<>();
    private Group header;

    public Section() {
    }

    public void setHeader(Group header) {
        if (header == null) {
            throw new NullPointerException("header can't be null");
        }
        removeHeader();
        this.header = header;
        header.registerGroupDataObserver(this);
        notifyItemRangeInserted(0, header.getItemCount());
    }

    public void removeHeader() {
        if (header == null) {
            return;
        }
        Group old = header;
        int count = old.getItemCount();
        old.unregisterGroupDataObserver(this);
        header = null;
        notifyItemRangeRemoved(0, count);
    }

    public void add(Group group) {
        int start = getItemCount();
        group.registerGroupDataObserver(this);
        children.add(group);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void addAll(Collection<? extends Group> groups) {
        if (groups.isEmpty()) {
            return;
        }
        int start = getItemCount();
        int count = 0;
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
            children.add(group);
            count += group.getItemCount();
        }
        notifyItemRangeInserted(start, count);
    }

    /** Removes every child and puts the given groups in their place (no row matching). */
    public void replaceAll(Collection<? extends Group> groups) {
        int start = getHeaderItemCount();
        int oldCount = getChildrenItemCount();
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        notifyItemRangeRemoved(start, oldCount);
        addAll(groups);
    }

    /** Puts the given groups in place of the children, telling observers only the rows that changed. */
    public void update(Collection<? extends Group> groups) {
        DiffUtil.DiffResult diff = ItemDiff.calculate(children, groups);
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        children.addAll(groups);
        for (Group group : children) {
            group.registerGroupDataObserver(this);
        }
        final int offset = getHeaderItemCount();
        diff.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(offset + position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(offset + position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                for (GroupDataObserver observer : observers) {
                    observer.onItemMoved(Section.this, offset + fromPosition, offset + toPosition);
                }
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(offset + position, count);
            }
        });
    }

    private int getHeaderItemCount() {
        return header == null ? 0 : header.getItemCount();
    }

    private int getChildrenItemCount() {
        int count = 0;
        for (Group group : children) {
            count += group.getItemCount();
        }
        return count;
    }

    /** Position of the first row of the given direct part (header or child) inside this section. */
    private int getPositionOf(Group group) {
        if (group == header) {
            return 0;
        }
        int position = getHeaderItemCount();
        for (Group child : children) {
            if (child == group) {
                return position;
            }
            position += child.getItemCount();
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return getHeaderItemCount() + getChildrenItemCount();
    }

    @Override
    public Item getItem(int position) {
        int index = position;
        if (header != null) {
            if (index < header.getItemCount()) {
                return header.getItem(index);
            }
            index -= header.getItemCount();
        }
        for (Group child : children) {
            if (index < child.getItemCount()) {
                return child.getItem(index);
            }
            index -= child.getItemCount();
        }
        throw new IndexOutOfBoundsException("Wanted position " + position + " of " + getItemCount());
    }

    @Override
    public int getPosition(Item item) {
        int position = 0;
        if (header != null) {
            int inHeader = header.getPosition(item);
            if (inHeader >= 0) {
                return inHeader;
            }
            position += header.getItemCount();
        }
        for (Group child : children) {
            int inChild = child.getPosition(item);
            if (inChild >= 0) {
                return position + inChild;
            }
            position += child.getItemCount();
        }
        return -1;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver observer) {
        observers.remove(observer);
    }

    private void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (itemCount <= 0) {
            return;
        }
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeInserted(this, positionStart, itemCount);
        }
    }

    private void notifyItemRangeRemoved(int positionStart, int itemCount) {
        if (itemCount <= 0) {
            return;
        }
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeRemoved(this, positionStart, itemCount);
        }
    }

    private void notifyItemRangeChanged(int positionStart, int itemCount) {
        if (itemCount <= 0) {
            return;
        }
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeChanged(this, positionStart, itemCount);
        }
    }

    // Changes of a child, passed up with positions inside this section.

    @Override
    public void onChanged(Group group) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onChanged(this);
        }
    }

    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount) {
        notifyItemRangeChanged(getPositionOf(group) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        notifyItemRangeInserted(getPositionOf(group) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        notifyItemRangeRemoved(getPositionOf(group) + positionStart, itemCount);
    }

    @Override
    public void onItemMoved(Group group, int fromPosition, int toPosition) {
        int offset = getPositionOf(group);
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemMoved(this, offset + fromPosition, offset + toPosition);
        }
    }
}

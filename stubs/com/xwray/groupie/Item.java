// Stand-in for Groupie (com.github.lisawray.groupie:groupie / groupie-databinding), not served here.
// One row of a GroupAdapter: its layout is its view type; it creates and binds its view holder.
package com.xwray.groupie;

import android.view.View;

import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);

    private final long id;
    private GroupDataObserver parentDataObserver;

    public Item() {
        this(ID_COUNTER.decrementAndGet());
    }

    protected Item(long id) {
        this.id = id;
    }

    public abstract int getLayout();

    /**
     * Binds without payloads here; Groupie's Item also has bind with a payload list, which the
     * adapter calls and which by default calls this one, and it adds click, swipe and drag
     * settings.
     */
    public abstract void bind(VH viewHolder, int position);

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    void bindHolder(VH viewHolder, int position) {
        viewHolder.bind(this);
        bind(viewHolder, position);
    }

    public void unbind(VH viewHolder) {
        viewHolder.unbind();
    }

    public boolean isRecyclable() {
        return true;
    }

    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    public int getViewType() {
        return getLayout();
    }

    public long getId() {
        return id;
    }

    public void onViewAttachedToWindow(VH viewHolder) {
    }

    public void onViewDetachedFromWindow(VH viewHolder) {
    }

    public boolean isSameAs(Item other) {
        return getViewType() == other.getViewType() && getId() == other.getId();
    }

    public boolean hasSameContentAs(Item other) {
        return equals(other);
    }

    public void notifyChanged() {
        if (parentDataObserver != null) {
            parentDataObserver.onItemRangeChanged(this, 0, 1);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Item has one position; asked for " + position);
        }
        return this;
    }

    @Override
    public int getPosition(Item item) {
        return this == item ? 0 : -1;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        parentDataObserver = observer;
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver observer) {
        if (parentDataObserver == observer) {
            parentDataObserver = null;
        }
    }
}

// Stand-in for the alphastack superadapter list library (not served by Maven Central): only the
// members this app calls.
package com.alphastack.superadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alphastack.superadapter.model.RecyclerViewItem;
import com.alphastack.superadapter.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the rows of a list; subclasses only make the holders. A row that is updated or removed is
 * found as the same object, else by its item id.
 */
public abstract class BaseRecyclerViewAdapter<T extends RecyclerViewItem, VH extends BaseViewHolder<T>>
        extends RecyclerView.Adapter<VH> {

    private final List<T> items = new ArrayList<>();

    public abstract VH getViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The rows themselves, not a copy.
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * Copies the given rows first, so the caller's list may be this adapter's own or change later.
     */
    public void replaceItems(List<T> newItems) {
        List<T> copy = new ArrayList<>(newItems);
        items.clear();
        items.addAll(copy);
        notifyDataSetChanged();
    }

    public void appendItems(List<T> moreItems) {
        int start = items.size();
        items.addAll(moreItems);
        notifyItemRangeInserted(start, moreItems.size());
    }

    /**
     * Puts the item in place of its row (the same object, else the row with the same id) and redraws
     * that row; an item not in the list changes nothing.
     */
    @SuppressWarnings("unchecked")
    public void updateItem(RecyclerViewItem item) {
        int index = indexOf(item);
        if (index >= 0) {
            items.set(index, (T) item);
            notifyItemChanged(index);
        }
    }

    public void removeItem(RecyclerViewItem item) {
        int index = indexOf(item);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    private int indexOf(RecyclerViewItem item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == item) {
                return i;
            }
        }
        String id = item.itemId();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).itemId().equals(id)) {
                return i;
            }
        }
        return -1;
    }
}

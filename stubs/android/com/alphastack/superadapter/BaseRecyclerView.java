// Stand-in for the alphastack superadapter list library (not served by Maven Central): only the
// members this app calls.
package com.alphastack.superadapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alphastack.superadapter.model.RecyclerViewItem;
import com.alphastack.superadapter.scrolllistener.BaseRecyclerViewScrollListener;
import com.alphastack.superadapter.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list screen part: a RecyclerView with a message line over it, both in getRootView(), which the
 * caller adds to its container. Subclasses set up recyclerView and name their adapter; the rows
 * go through that adapter. When the list is left empty the message line shows
 * getDataNotFoundMessage().
 */
public abstract class BaseRecyclerView<T extends RecyclerViewItem> {

    protected final Context context;
    protected final RecyclerView recyclerView;
    private final FrameLayout rootView;
    private final TextView messageView;

    /**
     * parent is the container the root will go into; the root is not added to it here.
     */
    public BaseRecyclerView(LayoutInflater inflater, ViewGroup parent) {
        context = inflater.getContext();
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView = new RecyclerView(context);
        rootView.addView(recyclerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setVisibility(View.GONE);
        rootView.addView(messageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public abstract BaseRecyclerViewAdapter<T, ? extends BaseViewHolder<T>> getAdapter();

    /**
     * The load-more listener added to recyclerView, or null; clear() starts its paging again.
     */
    public abstract BaseRecyclerViewScrollListener getScrollListener();

    public abstract String getDataNotFoundMessage();

    public View getRootView() {
        return rootView;
    }

    public List<T> getItems() {
        return getAdapter().getItems();
    }

    public void replaceItems(List<T> items) {
        getAdapter().replaceItems(items);
        showMessageIfEmpty();
    }

    public void appendItems(List<T> items) {
        getAdapter().appendItems(items);
        showMessageIfEmpty();
    }

    public void updateItem(RecyclerViewItem item) {
        getAdapter().updateItem(item);
    }

    public void removeItem(RecyclerViewItem item) {
        getAdapter().removeItem(item);
        showMessageIfEmpty();
    }

    public void clear() {
        getAdapter().clear();
        BaseRecyclerViewScrollListener scrollListener = getScrollListener();
        if (scrollListener != null) {
            scrollListener.reset();
        }
        messageView.setVisibility(View.GONE);
    }

    public void showMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    private void showMessageIfEmpty() {
        if (getAdapter().getItemCount() == 0) {
            showMessage(getDataNotFoundMessage());
        } else {
            messageView.setVisibility(View.GONE);
        }
    }
}

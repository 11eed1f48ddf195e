// Stand-in for the alphastack superadapter list library (not served by Maven Central): only the
// members this app calls.
package com.alphastack.superadapter.scrolllistener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the last shown row comes near the end of the list. Pages count from
 * 1, the page already shown when the list is first filled; the first call asks for page 2. No
 * further page is asked for until the list grows; a list that shrinks starts again at page 1.
 */
public abstract class BaseRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    public interface Listener {
        void onLoadMore(int currentPage, int totalItemCount, RecyclerView recyclerView);
    }

    private static final int FIRST_PAGE = 1;
    /** Rows left below the last shown one when the next page is asked for. */
    private static final int VISIBLE_THRESHOLD = 3;

    private Listener listener;
    private int currentPage = FIRST_PAGE;
    private int previousTotalItemCount = 0;
    private boolean loading = true;

    public void onLoadMore(Listener listener) {
        this.listener = listener;
    }

    protected abstract int getLastVisibleItemPosition();

    protected abstract int getTotalItemCount();

    /**
     * Starts the paging again, for a list that was emptied.
     */
    public void reset() {
        currentPage = FIRST_PAGE;
        previousTotalItemCount = 0;
        loading = true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = getTotalItemCount();
        if (totalItemCount < previousTotalItemCount) {
            currentPage = FIRST_PAGE;
            previousTotalItemCount = totalItemCount;
            loading = true;
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        if (!loading && listener != null && totalItemCount > 0
                && getLastVisibleItemPosition() + VISIBLE_THRESHOLD >= totalItemCount - 1) {
            currentPage++;
            loading = true;
            listener.onLoadMore(currentPage, totalItemCount, recyclerView);
        }
    }
}

/*
 * Shows containers as a paged list: container rows, then one footer row with the last update date
 * once any containers exist, then a progress row while a load runs. A scroll listener set up in
 * the constructor calls the OnLoadMoreListener when the last visible row nears the end and loading
 * is false. The loading flag both blocks repeat onLoadMore calls and adds the progress row, so
 * setLoading(true) belongs before a fetch and setLoading(false) after its page is added.
 */
package com.talronia.emodal.ui.adapters.availability;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.RecyclerContainerListFooterBinding;
import com.talronia.emodal.databinding.RecyclerContainerListItemBinding;
import com.talronia.emodal.models.Container;
import com.talronia.emodal.network.listeners.OnLoadMoreListener;
import com.talronia.emodal.ui.viewholders.ContainerItemListFooterHolder;
import com.talronia.emodal.ui.viewholders.ContainerItemListViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// adapter for the availability containers list; asks for more containers when the list is scrolled near its end
public class ContainersListAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * Positions 0 to size-1 map straight onto this list; it changes through addAllContainers
     * (append), clearContainers, or the list returned by getContainers.
     */
    private List<Container> mContainers;
    /**
     * Null until setLastUpdate is called; passed unchanged to the footer's bindDate.
     */
    private Date mLastUpdate;
    /**
     * Used to inflate rows and, cast, as the click listener for container rows, so it must
     * implement ContainerItemListViewHolder.OnContainerViewHolderClicks.
     */
    private final Context mContext;

    private static final int TYPE_CONTAINER = 0; // the container is on the view
    private static final int TYPE_FOOTER = 1; // the footer is displayed
    private static final int TYPE_PROGRESS = 2; // loading

    private OnLoadMoreListener onLoadMoreListener;

    /**
     * Read by the scroll listener and by getItemCount; setting it through setLoading also tells
     * the RecyclerView that the progress row appeared or went away.
     */
    public boolean loading;
    private int visibleThreshold = 1; // how close to the end of the list the last visible item has to be before more are loaded
    private int lastVisibleItem, totalItemCount;


    public ContainersListAdapter(Context context, RecyclerView recyclerView) {
        mContext = context;
        mContainers = new ArrayList<>();

        // we get the recycler view layout used
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            //when the user scrolls we track the position
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    // Example with 5 containers, not loading: 6 rows, threshold 1. Last visible
                    // position 5 gives 6 <= 6, so it loads; position 4 gives 6 <= 5, so it waits.
                    // The count includes the footer and progress rows, and every scroll event past
                    // this point calls onLoadMore again until loading becomes true.
                    if (!loading && (totalItemCount <= ((lastVisibleItem) + visibleThreshold))) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                    }
                }
            });

        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Besides notifying, the flag adds or removes one row in getItemCount: the progress row, which
     * is always the last one.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        if (loading) {
            // The flag is already set, so the count includes the progress row and count - 1 is its
            // position.
            notifyItemInserted(getItemCount() - 1);
        } else {
            // The flag is already cleared, so the count has dropped by one and the new count
            // equals the position the progress row had.
            notifyItemRemoved(getItemCount());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CONTAINER) {
            RecyclerContainerListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.recycler_container_list_item, parent, false);
            // A ClassCastException is thrown here if the context does not implement the click
            // interface.
            return new ContainerItemListViewHolder(binding, (ContainerItemListViewHolder.OnContainerViewHolderClicks) mContext, mContext);

        } else if (viewType == TYPE_PROGRESS) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.footer_progress_item, parent, false);

            return new ProgressViewHolder(view);

        } else {
            RecyclerContainerListFooterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.recycler_container_list_footer, parent, false);
            return new ContainerItemListFooterHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ContainerItemListViewHolder) {
            Container c = mContainers.get(position);

            ContainerItemListViewHolder viewHolder = (ContainerItemListViewHolder) holder;
            viewHolder.bindContainer(c);
        } else if (holder instanceof ContainerItemListFooterHolder) {
            ContainerItemListFooterHolder footerHolder = (ContainerItemListFooterHolder) holder;
            // The footer shows the date as of its last bind; setLastUpdate alone does not trigger
            // a rebind.
            footerHolder.bindDate(mContext, mLastUpdate);
        }
    }

    /**
     * Row layout example: 5 containers while loading give 7 rows. Positions 0-4 are containers, 5
     * is the footer and 6 is the progress row. An empty list has no footer, so its only row while
     * loading is the progress row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < mContainers.size()) {
            return TYPE_CONTAINER;
        } else if (position == mContainers.size() && !mContainers.isEmpty()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_PROGRESS;
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer when containers exist, one more while loading; an empty
        // list that is not loading has no rows.
        if (!mContainers.isEmpty()) {
            return mContainers.size() + 1 + (loading ? 1 : 0);
        } else {
            return mContainers.size() + (loading ? 1 : 0);
        }
    }

    public void addAllContainers(List<Container> containers) {
        // Appends to what is already held; call clearContainers first to replace the list.
        mContainers.addAll(containers);
        notifyDataSetChanged();
    }

    public void setLastUpdate(Date date) {
        mLastUpdate = date;
    }

    public void clearContainers() {
        mContainers.clear();
        notifyDataSetChanged();
    }

    public List<Container> getContainers() {
        // Returns the adapter's own list, so changes made through it are not announced to the
        // RecyclerView.
        return mContainers;
    }

    private int lastPosition = -1;

    // animation of cards as they appear
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            ObjectAnimator opacityAnimator = ObjectAnimator.ofFloat(viewToAnimate, View.ALPHA, 0.0f, 1.0f);
            opacityAnimator.setDuration(2000);
            opacityAnimator.start();
            lastPosition = position;
        }
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            // Looked up once from the inflated footer_progress_item layout; the adapter never
            // changes it.
            progressBar = v.findViewById(R.id.progressBar1);
        }
    }
}

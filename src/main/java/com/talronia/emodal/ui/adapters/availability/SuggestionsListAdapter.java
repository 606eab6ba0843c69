/*
 * Shows container search suggestions with an optional message row in front of them. When either
 * the missing-container or the error-code flag is set, position 0 is the message row and container
 * i moves to position i + 1; with both flags clear, positions map straight onto the list. Each
 * addAllContainers call replaces the flags, and clearContainers resets them.
 */
package com.talronia.emodal.ui.adapters.availability;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.RecyclerContainerSearchItemBinding;
import com.talronia.emodal.databinding.RecyclerContainerSearchMessageBinding;
import com.talronia.emodal.models.Container;
import com.talronia.emodal.ui.viewholders.ContainerItemSearchViewHolder;
import com.talronia.emodal.ui.viewholders.ContainerMessageSearchViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SuggestionsListAdapter extends RecyclerView.Adapter {

    /**
     * Suggestions in display order; addAllContainers appends to it rather than replacing it.
     */
    private List<Container> mContainers;
    /**
     * Also cast to ContainerItemSearchViewHolder.OnContainerSearchViewHolderClicks for result
     * rows, so it must implement that interface or a ClassCastException is thrown.
     */
    private final Context mContext;

    public SuggestionsListAdapter(Context context) {
        mContext = context;
        mContainers = new ArrayList<>();
    }

    private static final int TYPE_NORMAL = 0; // the container is on the view
    private static final int TYPE_MESSAGE = 1; // miss container or wrong serial

    /**
     * Either flag adds the message row; when both are set, the missing-container message wins.
     */
    private boolean mSearchMissContainer;
    private boolean mSearchErrorCode;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MESSAGE) {
            RecyclerContainerSearchMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.recycler_container_search_message, parent, false);
                return new ContainerMessageSearchViewHolder(binding);
            }else {
            RecyclerContainerSearchItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.recycler_container_search_item, parent, false);
            LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_container_search_item, parent, false);

            return new ContainerItemSearchViewHolder(binding, (ContainerItemSearchViewHolder.OnContainerSearchViewHolderClicks) mContext);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only row 0 can be the message row, and only while a flag is set, matching
        // getItemViewType so the holder cast succeeds.
        if (position == 0 && (mSearchMissContainer || mSearchErrorCode)) {

            if (mSearchMissContainer) {
                ContainerMessageSearchViewHolder viewHolder = (ContainerMessageSearchViewHolder) holder;
                viewHolder.setMissError();
            } else {
                ContainerMessageSearchViewHolder viewHolder = (ContainerMessageSearchViewHolder) holder;
                viewHolder.setCodeError();
            }
        } else {
            if (!mSearchMissContainer && !mSearchErrorCode) {

                Container c = mContainers.get(position);

                ContainerItemSearchViewHolder viewHolder = (ContainerItemSearchViewHolder) holder;
                viewHolder.bindContainer(c);

            } else {
                // Example: 3 containers with a flag set give 4 rows; position 1 reads container 0
                // and position 3 reads container 2.
                Container c = mContainers.get(position - 1);

                ContainerItemSearchViewHolder viewHolder = (ContainerItemSearchViewHolder) holder;
                viewHolder.bindContainer(c);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        if ((position == 0) && (mSearchMissContainer || mSearchErrorCode)) {
            return TYPE_MESSAGE;
        } else {
            return TYPE_NORMAL;
        }

    }

    @Override
    public int getItemCount() {

        if (!mSearchMissContainer && !mSearchErrorCode) {
            return mContainers.size();
        } else {
            // The extra row is the message; with a flag set and no containers, the list shows only
            // the message.
            return mContainers.size() + 1;
        }

    }

    public void addAllContainers(List<Container> containers, boolean searchMissContainer, boolean searchErrorCode) {

        // The flags are overwritten, not combined with earlier values, while the containers are
        // appended to those already held.
        mSearchMissContainer = searchMissContainer;
        mSearchErrorCode = searchErrorCode;

        mContainers.addAll(containers);
        notifyDataSetChanged();
    }

    public void clearContainers() {

        mSearchMissContainer = false;
        mSearchErrorCode = false;

        mContainers.clear();
        notifyDataSetChanged();
    }
}

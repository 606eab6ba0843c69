/*
 * Builds the drawer list from a header followed by the caller's NavigationDrawerModel list. A
 * tapped row is mapped back to that list by subtracting one for the header. Rows at list indices 0
 * to 3 are tied to fixed destinations in openItem: two push fragments onto the host's current tab
 * and two start activities. The adapter holds a reference to MainActivityPregate and calls its
 * pushFragments, mCurrentTab and closeDrawer, so it works only inside that activity.
 */
package com.talronia.emodal.ui.adapters.pregate;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.databinding.NavHeaderBinding;
import com.talronia.emodal.databinding.NavItemLayoutBinding;
import com.talronia.emodal.models.NavigationDrawerModel;
import com.talronia.emodal.ui.activities.availability.MainActivity;
import com.talronia.emodal.ui.activities.login.ProfileActivity;
import com.talronia.emodal.ui.activities.preGate.MainActivityPregate;
import com.talronia.emodal.ui.fragments.emptyReturn.EmptyReturnSearchFragment;
import com.talronia.emodal.ui.fragments.preGate.UpComingVisitFragment;

import java.util.ArrayList;

/**
 * The navigation drawer: nav_header on top, then one nav_item_layout row per item, in the order
 * MainActivityPregate adds them (pre-gate, import container, empty return, settings). A click
 * opens that item's screen and closes the drawer.
 */
public class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type ids are returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int VIEW_HEADER = 0;
    private final int VIEW_ITEM = 1;

    private ArrayList<NavigationDrawerModel> mData;
    private MainActivityPregate mActivity;

    public DrawerAdapter(ArrayList<NavigationDrawerModel> navList, MainActivityPregate activity) {
        mData = navList;
        mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whatever mData holds, so an empty list still shows the header
        // alone.
        return position == 0 ? VIEW_HEADER : VIEW_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_HEADER)
            return new RecyclerView.ViewHolder(NavHeaderBinding.inflate(inflater, parent, false).getRoot()) {
            };
        return new ItemViewHolder(NavItemLayoutBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // The header takes position 0, so for example adapter position 2 shows mData index 1.
            NavigationDrawerModel item = mData.get(position - 1);
            ((ItemViewHolder) holder).mBinding.navItemIvIcon.setImageResource(item.getIcon());
            ((ItemViewHolder) holder).mBinding.navItemTvTitle.setText(item.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is for the header.
        return mData.size() + 1;
    }

    private void openItem(int index) {
        // The cases are indices into the list, not fields of the model. Reordering or inserting
        // items in mData therefore changes which screen a row opens. Any index outside 0 to 3
        // opens nothing but still closes the drawer.
        switch (index) {
            case 0:
                mActivity.pushFragments(mActivity.mCurrentTab, new UpComingVisitFragment(), 1, true);
                break;
            case 1:
                mActivity.startActivity(new Intent(mActivity, MainActivity.class));
                break;
            case 2:
                mActivity.pushFragments(mActivity.mCurrentTab, new EmptyReturnSearchFragment(), 1, true);
                break;
            case 3:
                mActivity.startActivity(new Intent(mActivity, ProfileActivity.class));
                break;
        }
        // This runs after every case, including the ones that start a new activity.
        mActivity.closeDrawer();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        NavItemLayoutBinding mBinding;

        ItemViewHolder(NavItemLayoutBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Uses the same minus-one shift as onBindViewHolder, turning the clicked adapter
            // position into the mData index that openItem switches on.
            openItem(getAdapterPosition() - 1);
        }
    }
}

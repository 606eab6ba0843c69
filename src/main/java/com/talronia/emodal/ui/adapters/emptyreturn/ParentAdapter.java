/*
 * Drives the expandable empty-return list through the bignerdranch ExpandableRecyclerAdapter: each
 * ParentModel is a group row bound by ParentVHolder, and its children are Terminal rows. Each
 * terminal row holds its own nested RecyclerView, filled by a ChildItemAdapter built from the
 * terminal's size types and max value. setData swaps the whole parent list in through the
 * library's setParentList.
 */
package com.talronia.emodal.ui.adapters.emptyreturn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.ChildExpandableViewBinding;
import com.talronia.emodal.databinding.ParentExpandableItemBinding;
import com.talronia.emodal.models.emptyreturn.ParentModel;
import com.talronia.emodal.models.emptyreturn.Reponse.EmptyReturnResult;
import com.talronia.emodal.ui.viewholders.emptyreturn.ParentVHolder;
import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ParentAdapter extends ExpandableRecyclerAdapter<ParentModel, EmptyReturnResult.Terminal, ParentVHolder, ParentAdapter.ChildVHolder> {

    /**
     * Separate copy of the parents. The base adapter keeps the list passed to super until setData
     * hands it this copy.
     */
    private List<ParentModel> mParentList = new ArrayList<>();
    /**
     * Used for inflating and handed down to each nested ChildItemAdapter.
     */
    private Context mContext;

    public ParentAdapter(Context context, @NonNull List<ParentModel> parentItemList) {
        super(parentItemList);
        mContext = context;
        mParentList.addAll(parentItemList);
    }

    public void setData(ArrayList<ParentModel> parentList) {
        // Copies the given list, so later changes to the caller's list do not reach this adapter.
        mParentList.clear();
        mParentList.addAll(parentList);
        // The true argument is the library's flag for keeping the expanded or collapsed state of
        // parents across the new list.
        setParentList(mParentList, true);
    }

    @NonNull
    @Override
    public ParentVHolder onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType) {
        ParentExpandableItemBinding parentExpandableItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.parent_expandable_item, parentViewGroup, false);
        return new ParentVHolder(parentExpandableItemBinding);
    }

    @NonNull
    @Override
    public ChildVHolder onCreateChildViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ChildExpandableViewBinding childExpandableViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.child_expandable_view, viewGroup, false);
        return new ChildVHolder(childExpandableViewBinding);
    }

    @Override
    public void onBindParentViewHolder(@NonNull ParentVHolder parentViewHolder, int parentPosition, @NonNull ParentModel parentItem) {
        parentViewHolder.bind(parentItem);
    }

    @Override
    public void onBindChildViewHolder(@NonNull ChildVHolder childViewHolder, int parentPosition, int childPosition, @NonNull EmptyReturnResult.Terminal childItem) {
        // The adapter's context is passed down because ChildVHolder does not keep one.
        childViewHolder.bind(childItem,mContext);
    }


    class ChildVHolder extends ChildViewHolder {
        private ChildExpandableViewBinding binding;

        ChildVHolder(@NonNull ChildExpandableViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        /**
         * Each bind builds a fresh layout manager and ChildItemAdapter, replacing whatever a
         * recycled holder showed for an earlier terminal.
         */
        public void bind(@NonNull EmptyReturnResult.Terminal terminal,Context context) {

            binding.childExpandableViewTvTerminalName.setText(terminal.getTerminalName());
            binding.recyclerviewchildItem.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerviewchildItem.setHasFixedSize(true);
            binding.recyclerviewchildItem.setAdapter(new ChildItemAdapter(context, terminal.getSizeType(), terminal.getMaxValue()));
        }
    }

}

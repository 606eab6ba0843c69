/*
 * Fills one nested list for a terminal, one row per size type with up to three shift slots. The
 * maxValue given at construction sets how many slots every row shows, so rows line up even when
 * size types have different shift counts. For each shown slot, a shift at that index has its
 * status code turned into text and a color through CommonHelper, and a slot with no shift at that
 * index shows the not-applicable string.
 */
package com.talronia.emodal.ui.adapters.emptyreturn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.ListItemChildItemBinding;
import com.talronia.emodal.models.emptyreturn.Reponse.EmptyReturnResult;
import com.talronia.emodal.models.emptyreturn.Reponse.Shift;
import com.talronia.emodal.utils.CommonHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class ChildItemAdapter extends RecyclerView.Adapter<ChildItemAdapter.ViewHolder> {

    /**
     * Held by reference; one row per element, in list order.
     */
    private List<EmptyReturnResult.SizeType> sizeTypeList;
    private Context mContext;
    /**
     * Number of shift slots shown per row; only indexes 0 to 2 have views, so any value above 3
     * still shows three slots.
     */
    private int maxValue;

    ChildItemAdapter(Context mContext, List<EmptyReturnResult.SizeType> sizeTypeList, int maxValue) {
        this.mContext = mContext;
        this.sizeTypeList = sizeTypeList;
        this.maxValue = maxValue;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemChildItemBinding listItemChildItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.list_item_child_item, parent, false);
        return new ViewHolder(listItemChildItemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Shifts are taken by list index, not by their shift number, so list order decides which
        // slot each one fills.
        ArrayList<Shift> shiftArrayList = sizeTypeList.get(position).getShift();

        // The size type code is the only text set regardless of maxValue.
        holder.listItemChildItemBinding.listItemChildItemTvSizeTypeCd.setText(sizeTypeList.get(position).getSizetypeCd());
        // All slots are hidden first because holders are recycled; a row bound earlier with more
        // slots would otherwise keep them visible.
        holder.listItemChildItemBinding.listItemChildItemSecondLayout.setVisibility(View.GONE);

        holder.listItemChildItemBinding.listItemChildItemThirdLayout.setVisibility(View.GONE);
        holder.listItemChildItemBinding.listItemChildItemFirstLayout.setVisibility(View.GONE);

        // Example: maxValue 2 and a size type with one shift. Index 0 shows the first slot with
        // that shift's status; index 1 shows the second slot with not applicable on white; the
        // third slot stays hidden.
        for (int index = 0; index < maxValue; index++) {

            // Stays null when this size type has fewer shifts than maxValue; it is dereferenced
            // only in the branches that check the index against the list size.
            Shift shift = null;

            if (index < shiftArrayList.size())
                shift = shiftArrayList.get(index);

            if (index == 0) {
                // The slot is shown whether or not a shift exists at this index.
                holder.listItemChildItemBinding.listItemChildItemFirstLayout.setVisibility(View.VISIBLE);
                if (index < shiftArrayList.size()) {
                    // Slot labels come from the slot position (1, 2, 3), not from the shift's own
                    // number.
                    holder.listItemChildItemBinding.listItemChildItemTvFirstShift.setText(CommonHelper.ordinal_suffix_of(1));
                    holder.listItemChildItemBinding.listItemChildItemTvFirstEriCd.setText(CommonHelper.isOpenSetText(mContext, shift.getERIStatusCd()));
                    // White text on a white status color would not be readable, so that case uses
                    // grey text on white; any other color gets white text on that color.
                    if (CommonHelper.isOpenSetColor(mContext, shift.getERIStatusCd()) == ContextCompat.getColor(mContext, R.color.white)) {
                        holder.listItemChildItemBinding.listItemChildItemTvFirstEriCd.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        holder.listItemChildItemBinding.listItemChildItemTvFirstEriCd.setTextColor(ContextCompat.getColor(mContext, R.color.grey_main_text));
                    } else {
                        holder.listItemChildItemBinding.listItemChildItemTvFirstEriCd.setBackgroundColor(CommonHelper.isOpenSetColor(mContext, shift.getERIStatusCd()));
                        holder.listItemChildItemBinding.listItemChildItemTvFirstEriCd.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    }
                } else {
                    // A missing shift is drawn like a white status: grey text on a white
                    // background.
                    holder.listItemChildItemBinding.listItemChildItemTvFirstEriCd.setText(R.string.str_not_applicable);
                    holder.listItemChildItemBinding.listItemChildItemTvFirstEriCd.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.listItemChildItemBinding.listItemChildItemTvFirstEriCd.setTextColor(ContextCompat.getColor(mContext, R.color.grey_main_text));
                    holder.listItemChildItemBinding.listItemChildItemTvFirstShift.setText(CommonHelper.ordinal_suffix_of(1));
                }

            } else if (index == 1) {
                // The second slot follows the same rules as the first, using its own views.
                holder.listItemChildItemBinding.listItemChildItemSecondLayout.setVisibility(View.VISIBLE);
                if (index < shiftArrayList.size()) {
                    holder.listItemChildItemBinding.listItemChildItemTvSecondShift.setText(CommonHelper.ordinal_suffix_of(2));
                    holder.listItemChildItemBinding.listItemChildItemTvSecondEriCd.setText(CommonHelper.isOpenSetText(mContext, shift.getERIStatusCd()));
                    if (CommonHelper.isOpenSetColor(mContext, shift.getERIStatusCd()) == ContextCompat.getColor(mContext, R.color.white)) {
                        holder.listItemChildItemBinding.listItemChildItemTvSecondEriCd.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        holder.listItemChildItemBinding.listItemChildItemTvSecondEriCd.setTextColor(ContextCompat.getColor(mContext, R.color.grey_main_text));
                    } else {
                        holder.listItemChildItemBinding.listItemChildItemTvSecondEriCd.setBackgroundColor(CommonHelper.isOpenSetColor(mContext, shift.getERIStatusCd()));
                        holder.listItemChildItemBinding.listItemChildItemTvSecondEriCd.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    }
                } else {
                    holder.listItemChildItemBinding.listItemChildItemTvSecondEriCd.setText(R.string.str_not_applicable);
                    holder.listItemChildItemBinding.listItemChildItemTvSecondEriCd.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.listItemChildItemBinding.listItemChildItemTvSecondEriCd.setTextColor(ContextCompat.getColor(mContext, R.color.grey_main_text));
                    holder.listItemChildItemBinding.listItemChildItemTvSecondShift.setText(CommonHelper.ordinal_suffix_of(2));
                }

            } else if (index == 2) {
                // The third slot follows the same rules again; indexes from 3 up match no branch
                // and draw nothing.
                holder.listItemChildItemBinding.listItemChildItemThirdLayout.setVisibility(View.VISIBLE);
                if (index < shiftArrayList.size()) {
                    holder.listItemChildItemBinding.listItemChildItemTvThirdShift.setText(CommonHelper.ordinal_suffix_of(3));
                    holder.listItemChildItemBinding.listItemChildItemTvThirdEriCd.setText(CommonHelper.isOpenSetText(mContext, shift.getERIStatusCd()));
                    if (CommonHelper.isOpenSetColor(mContext, shift.getERIStatusCd()) == ContextCompat.getColor(mContext, R.color.white)) {
                        holder.listItemChildItemBinding.listItemChildItemTvThirdEriCd.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        holder.listItemChildItemBinding.listItemChildItemTvThirdEriCd.setTextColor(ContextCompat.getColor(mContext, R.color.grey_main_text));
                    } else {
                        holder.listItemChildItemBinding.listItemChildItemTvThirdEriCd.setBackgroundColor(CommonHelper.isOpenSetColor(mContext, shift.getERIStatusCd()));
                        holder.listItemChildItemBinding.listItemChildItemTvThirdEriCd.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    }
                } else {
                    holder.listItemChildItemBinding.listItemChildItemTvThirdEriCd.setText(R.string.str_not_applicable);
                    holder.listItemChildItemBinding.listItemChildItemTvThirdEriCd.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.listItemChildItemBinding.listItemChildItemTvThirdEriCd.setTextColor(ContextCompat.getColor(mContext, R.color.grey_main_text));
                    holder.listItemChildItemBinding.listItemChildItemTvThirdShift.setText(CommonHelper.ordinal_suffix_of(3));
                }

            }
        }

        // With maxValue 0 the loop does nothing; all three slots are then made visible without
        // their text or colors being set in this bind.
        if (maxValue == 0) {
            holder.listItemChildItemBinding.listItemChildItemSecondLayout.setVisibility(View.VISIBLE);
            holder.listItemChildItemBinding.listItemChildItemThirdLayout.setVisibility(View.VISIBLE);
            holder.listItemChildItemBinding.listItemChildItemFirstLayout.setVisibility(View.VISIBLE);
        }

    }

    // keeps one shift per shift number, sorted by that number
    private ArrayList<Shift> getUniqueShifts(EmptyReturnResult.SizeType sizeType) {
        Map<Object, Shift> shiftMap = new TreeMap<>();
        for (Shift shift : sizeType.getShift()) {
            shiftMap.put(shift.getShiftNbr(), shift);
        }
        return new ArrayList<>(shiftMap.values());
    }

    @Override
    public int getItemCount() {
        // Row count follows the size type list; maxValue does not change it.
        return sizeTypeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ListItemChildItemBinding listItemChildItemBinding;

        public ViewHolder(ListItemChildItemBinding listItemChildItemBinding) {
            super(listItemChildItemBinding.getRoot());
            this.listItemChildItemBinding = listItemChildItemBinding;
        }

    }

}

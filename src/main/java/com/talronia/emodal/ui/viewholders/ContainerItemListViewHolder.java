/*
 * Binds one saved container to a swipeable RecyclerView row. bindContainer first normalizes the
 * status, then fills the text views with fallbacks for missing data, shows or hides the fee and
 * hold badges, writes a relative "ago" time and colors the status by its text. It then stores the
 * container as a tag on the row's wrappers and wires three actions. Select and remove go back
 * through OnContainerViewHolderClicks, and the terminal action, shown only for out-gated
 * containers, opens TerminalActivity directly.
 */
package com.talronia.emodal.ui.viewholders;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.RecyclerContainerListItemBinding;
import com.talronia.emodal.models.Container;
import com.talronia.emodal.ui.activities.emptyReturn.TerminalActivity;

import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;
import org.ocpsoft.prettytime.units.Week;

public class ContainerItemListViewHolder extends RecyclerView.ViewHolder {

    private RecyclerContainerListItemBinding recyclerContainerListItemBinding;
    /**
     * May be null, in which case taps on select and remove do nothing.
     */
    public OnContainerViewHolderClicks mListener;
    /**
     * Needed for resolving colors and for starting TerminalActivity from the row.
     */
    public Context mContext;

    public ContainerItemListViewHolder(RecyclerContainerListItemBinding recyclerContainerListItemBinding, OnContainerViewHolderClicks updaterListener, Context context) {
        super(recyclerContainerListItemBinding.getRoot());
        this.recyclerContainerListItemBinding = recyclerContainerListItemBinding;
        this.mListener = updaterListener;
        mContext = context;
    }


    public void bindContainer(Container container) {
        // A null or empty status becomes "NOT FOUND". That value later selects the orange color
        // and keeps the terminal action hidden.
        String availableStatus = (container.getAvailableStatus() != null && container.getAvailableStatus().length() > 0) ? container.getAvailableStatus() : "NOT FOUND";

        recyclerContainerListItemBinding.tvStatus.setText(availableStatus);
        recyclerContainerListItemBinding.tvCode.setText(container.getContainerNumber());

        if (container.getTerminalCode() != null && container.getTerminalCode().length() > 0) {
            recyclerContainerListItemBinding.tvTerminal.setText(container.getTerminalCode());
        } else {
            // A missing terminal shows the not-applicable string. The terminal action sends this
            // displayed text, not the raw code.
            recyclerContainerListItemBinding.tvTerminal.setText(R.string.str_not_applicable);
        }

        // Built as size, then "/", then type, with "-" for either missing part. For example, size
        // "40" and a null type give "40/-".
        String sizeType = "";
        if (container.getContainerSize() != null && !TextUtils.isEmpty(container.getContainerSize())) {
            sizeType = sizeType + container.getContainerSize();
        } else {
            sizeType = sizeType + "-";
        }

        sizeType = sizeType + "/";

        if (container.getContainerType() != null && !TextUtils.isEmpty(container.getContainerType())) {
            sizeType = sizeType + container.getContainerType();
        } else {
            sizeType = sizeType + "-";
        }

        recyclerContainerListItemBinding.tvSizeType.setText(sizeType);

        // Visibility is set in both branches because a recycled row may still carry the badge
        // state of an earlier container.
        if (container.isHasFees()) {
            recyclerContainerListItemBinding.tvFees.setVisibility(View.VISIBLE);
        } else {
            recyclerContainerListItemBinding.tvFees.setVisibility(View.GONE);
        }

        if (container.isHasHolds()) {
            recyclerContainerListItemBinding.tvHolds.setVisibility(View.VISIBLE);
        } else {
            recyclerContainerListItemBinding.tvHolds.setVisibility(View.GONE);
        }

        // Removing the Week unit makes PrettyTime express spans in units other than weeks. The
        // terminal update time wins over the added time, and the no-info string is used only when
        // both are null.
        PrettyTime p = new PrettyTime(Locale.getDefault());
        p.removeUnit(new Week());
        if (container.getTerminalUpdateDtTm() != null) {
            recyclerContainerListItemBinding.tvTime.setText(p.formatDurationUnrounded(container.getTerminalUpdateDtTm()) + " AGO");
        } else if (container.getAddedDtTm() != null) {
            recyclerContainerListItemBinding.tvTime.setText(p.formatDurationUnrounded(container.getAddedDtTm()) + " AGO");
        } else {
            recyclerContainerListItemBinding.tvTime.setText(R.string.str_no_info);
        }

        // Matching is exact and case-sensitive. AVAILABLE is green, NOT AVAILABLE is red, and ON
        // RAIL, ON VESSEL, OUT-GATE and UNLOAD FROM VESSEL are blue. NOT FOUND and any unlisted
        // text, such as "available" in lowercase, fall to orange.
        switch (availableStatus) {
            case "AVAILABLE":
                recyclerContainerListItemBinding.vStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.status_green));
                recyclerContainerListItemBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.status_green));
                break;
            case "ON RAIL":
                recyclerContainerListItemBinding.vStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.status_blue));
                recyclerContainerListItemBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.status_blue));
                break;
            case "ON VESSEL":
                recyclerContainerListItemBinding.vStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.status_blue));
                recyclerContainerListItemBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.status_blue));
                break;
            case "OUT-GATE":
                recyclerContainerListItemBinding.vStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.status_blue));
                recyclerContainerListItemBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.status_blue));
                break;
            case "NOT FOUND":
                recyclerContainerListItemBinding.vStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.status_orange));
                recyclerContainerListItemBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.status_orange));
                break;
            case "UNLOAD FROM VESSEL":
                recyclerContainerListItemBinding.vStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.status_blue));
                recyclerContainerListItemBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.status_blue));
                break;
            case "NOT AVAILABLE":
                recyclerContainerListItemBinding.vStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red_error));
                recyclerContainerListItemBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.red_error));
                break;
            default:
                recyclerContainerListItemBinding.vStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.status_orange));
                recyclerContainerListItemBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.status_orange));
                break;
        }

        /**
         * Set the Listeners and Tag Values
         */
        recyclerContainerListItemBinding.topWrapper.setTag(container);
        recyclerContainerListItemBinding.topWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the container from the view's tag, which is replaced on every bind, so a
                // recycled row reports its current container.
                Container container = (Container) v.getTag();
                if (mListener != null) {
                    mListener.onSelectContainer(container);
                }
            }
        });

        recyclerContainerListItemBinding.bottomWrapper2.setTag(container);
        recyclerContainerListItemBinding.bottomWrapper2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the swipe layout before leaving, so the row is no longer left swiped
                // open.
                recyclerContainerListItemBinding.swipeLayout.close();
                Intent i = new Intent(mContext, TerminalActivity.class);
                // Both extras are the CharSequence currently shown in the row's text views.
                i.putExtra("Terminal", recyclerContainerListItemBinding.tvTerminal.getText());
                i.putExtra("Equipment", recyclerContainerListItemBinding.tvCode.getText());
                mContext.startActivity(i);
            }
        });

        recyclerContainerListItemBinding.bottomWrapper.setTag(container);
        recyclerContainerListItemBinding.bottomWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal itself is left to the listener; the holder only reports which container
                // was chosen.
                Container container = (Container) v.getTag();
                if (mListener != null) {
                    mListener.onRemoveContainer(container);
                }
            }
        });

        // The terminal action appears only when the status is exactly "OUT-GATE".
        if (availableStatus.equals("OUT-GATE")) {
            recyclerContainerListItemBinding.bottomWrapper2.setVisibility(View.VISIBLE);
        } else {
            recyclerContainerListItemBinding.bottomWrapper2.setVisibility(View.GONE);
        }

    }

    /**
     * Implemented by the list's owner to handle row taps (select) and the swipe-revealed remove
     * action.
     */
    public interface OnContainerViewHolderClicks {
        void onRemoveContainer(Container container);
        void onSelectContainer(Container container);
    }
}

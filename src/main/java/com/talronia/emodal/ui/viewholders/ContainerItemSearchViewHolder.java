/*
 * Binds one container search result into a selectable row showing its status, number, terminal,
 * size/type, fee and hold markers, and a relative time. A container already on the watchlist is
 * drawn checked, grey and disabled. Any other container gets a checkbox listener that greys or
 * whitens the row and reports select or unselect to the listener, plus a row click that toggles
 * the checkbox. RecyclerView reuses holders, so bindContainer first clears the checkbox listener
 * and resets the status styling before applying the new container's state.
 */
package com.talronia.emodal.ui.viewholders;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.R;
import com.talronia.emodal.application.EmodalApplication;
import com.talronia.emodal.databinding.RecyclerContainerSearchItemBinding;
import com.talronia.emodal.models.Container;

import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

public class ContainerItemSearchViewHolder extends RecyclerView.ViewHolder {

    private OnContainerSearchViewHolderClicks mListener;
    private RecyclerContainerSearchItemBinding binding;
    /**
     * The status text colors the layout gave tvStatus, captured once so each bind can restore them
     * before a recycled row is recolored for a new status.
     */
    private final ColorStateList mStatusColors;

    public ContainerItemSearchViewHolder(RecyclerContainerSearchItemBinding binding, OnContainerSearchViewHolderClicks listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.mListener = listener;
        this.mStatusColors = binding.tvStatus.getTextColors();
    }

    public void bindContainer(final Container container) {

        // The listener is detached before setChecked so that restoring this row's state does not
        // fire the previous container's listener and report a select or unselect that the user
        // never made.
        binding.cbSelect.setOnCheckedChangeListener(null);

        if (container.isOnWatchlist()) {
            binding.cbSelect.setChecked(true);
            binding.rlContainer.setBackgroundColor(EmodalApplication.getInstance().getResources().getColor(R.color.grey_header));
        } else {
            binding.cbSelect.setChecked(false);
            binding.rlContainer.setBackgroundColor(EmodalApplication.getInstance().getResources().getColor(R.color.white));
        }

        binding.tvStatus.setText(container.getAvailableStatus() );
        binding.tvCode.setText(container.getContainerNumber());

        if (container.getTerminalCode() != null) {
            binding.tvTerminal.setText(container.getTerminalCode());
        } else {
            binding.tvTerminal.setText(R.string.str_not_applicable);
        }

        // Builds "size/type" and uses "-" for a missing or empty part; for example, size "40" with
        // no type gives "40/-".
        String strSizeType = "";
        if (container.getContainerSize() != null && !TextUtils.isEmpty(container.getContainerSize())) {
            strSizeType = strSizeType + container.getContainerSize();
        } else {
            strSizeType = strSizeType + "-";
        }

        strSizeType = strSizeType + "/";

        if (container.getContainerType() != null && !TextUtils.isEmpty(container.getContainerType())) {
            strSizeType = strSizeType + container.getContainerType();
        } else {
            strSizeType = strSizeType + "-";
        }

        binding.tvSizeType.setText(strSizeType);

        // INVISIBLE rather than GONE keeps the marker's space, so the row lays out the same
        // whether or not the marker shows.
        if (container.isHasFees()) {
            binding.tvFees.setVisibility(View.VISIBLE);
        } else {
            binding.tvFees.setVisibility(View.INVISIBLE);
        }

        if (container.isHasHolds()) {
            binding.tvHolds.setVisibility(View.VISIBLE);
        } else {
            binding.tvHolds.setVisibility(View.INVISIBLE);
        }

        // The terminal update time wins over the added time; PrettyTime renders it as relative
        // text in the device locale.
        PrettyTime prettyTime = new PrettyTime(Locale.getDefault());

        if (container.getTerminalUpdateDtTm() != null) {
            binding.tvTime.setText(prettyTime.format(container.getTerminalUpdateDtTm()));
        } else if (container.getAddedDtTm() != null) {
            binding.tvTime.setText(prettyTime.format(container.getAddedDtTm()));
        } else {
            binding.tvTime.setText(R.string.str_no_info);
        }


        //Set Status
        binding.tvStatus.setTextColor(mStatusColors);
        // Color and icon are reset before the switch because a recycled row may still carry the
        // previous container's status styling; icons go in the end (right) drawable slot.
        binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (container.getAvailableStatus() != null) {
            // Only these exact upper-case values set a color and icon; any other status keeps
            // the layout's color and no icon.
            switch (container.getAvailableStatus()) {
                case "NOT FOUND":
                    binding.tvStatus.setTextColor(EmodalApplication.getInstance().getResources().getColor(R.color.status_orange));
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_explantion_mark, 0);

                    break;
                case "AVAILABLE":
                    binding.tvStatus.setTextColor(EmodalApplication.getInstance().getResources().getColor(R.color.status_green));
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_sign_green, 0);
                    break;
                case "NOT AVAILABLE":
                    binding.tvStatus.setTextColor(EmodalApplication.getInstance().getResources().getColor(R.color.red_error));
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cross_sign_red, 0);
                    break;
            }
        }


        // Watchlist rows get no new listeners: the checkbox listener stays null from the start of
        // this bind, and the disabled root does not deliver clicks to a row-click listener left
        // from an earlier bind.
        if (container.isOnWatchlist()) {

            //If containers are on the watchlist, we disable the checkbox
            binding.cbSelect.setEnabled(false);
            binding.getRoot().setEnabled(false);

        } else {

            //If the container are not on the WL, set listeners again
            binding.cbSelect.setEnabled(true);
            binding.getRoot().setEnabled(true);

            binding.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Checking greys the row like a watchlist row, and unchecking restores white;
                    // with a null listener only the background changes.
                    if (binding.cbSelect.isChecked()) {

                        binding.rlContainer.setBackgroundColor(EmodalApplication.getInstance().getResources().getColor(R.color.grey_header));
                        if (mListener != null)
                            mListener.onSelectSearchContainer(container);

                    } else {

                        binding.rlContainer.setBackgroundColor(EmodalApplication.getInstance().getResources().getColor(R.color.white));
                        if (mListener != null)
                            mListener.onUnselectSearchContainer(container);
                    }
                }
            });

            //Clicking the row toggles the checkbox
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flipping the checkbox sends row clicks through the checked-change listener
                    // above, so background and callbacks are handled in one place.
                    binding.cbSelect.setChecked(!binding.cbSelect.isChecked());
                }
            });
        }
    }



    /**
     * Receives selection changes for rows not already on the watchlist, with the Container bound
     * to that row.
     */
    public interface OnContainerSearchViewHolderClicks {
        void onSelectSearchContainer(Container container);

        void onUnselectSearchContainer(Container container);
    }
}

/*
 * Fills a RecyclerView from a flat list of AppError entries. Entries flagged as titles become
 * section headers and the rest become error rows. getItemViewType picks the view type from
 * isTitle, onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder
 * casts the holder by its class to fill it. The constructor keeps the list it is given and reads
 * it on every call, so the list's order sets the sections: [title, error, error] shows one header
 * followed by two error rows.
 */
package com.talronia.emodal.ui.adapters.pregate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.ItemTicketDetailErrorBinding;
import com.talronia.emodal.databinding.ItemTicketDetailErrorHeaderBinding;
import com.talronia.emodal.models.pregate.AppError;

import java.util.ArrayList;

public class ErrorTicketDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes. getItemViewType returns them and onCreateViewHolder switches on them, so
     * the two must agree.
     */
    private final int VIEW_HEADER = 0;
    private final int VIEW_ITEM = 1;

    private ArrayList<AppError> mData;
    private Context mContext;

    public ErrorTicketDetailAdapter(Context context, ArrayList<AppError> errorsData) {
        this.mData = errorsData;
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        if (mData.get(position).isTitle())
            return VIEW_HEADER;
        return VIEW_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_HEADER)
            return new HeaderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_ticket_detail_error_header, parent, false));
        return new ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_ticket_detail_error, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The same index is used for the type decision and the bind, so a title entry always
        // reaches a HeaderViewHolder.
        AppError error = mData.get(position);

        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).itemTicketDetailErrorHeaderBinding.itemTicketDetailErrorTvHeader.setText(error.getTitle());

        } else {

            ((ItemViewHolder) holder).itemTicketDetailErrorBinding.itemTicketDetailErrorTvTitle.setText(error.getMessage());

            // An empty detail hides the message line so the row collapses. Setting GONE also
            // clears a VISIBLE left by a recycled row. getMsgDtl must not return null.
            if (error.getMsgDtl().length() > 0) {
                ((ItemViewHolder) holder).itemTicketDetailErrorBinding.itemTicketDetailErrorTvMessage.setText(error.getMsgDtl());
                ((ItemViewHolder) holder).itemTicketDetailErrorBinding.itemTicketDetailErrorTvMessage.setVisibility(View.VISIBLE);
            } else {
                ((ItemViewHolder) holder).itemTicketDetailErrorBinding.itemTicketDetailErrorTvMessage.setVisibility(View.GONE);
            }

            // Severity 3 shows red, 2 orange and 1 blue. Any other value sets no image, so the
            // icon keeps whatever the view showed before.
            if (error.getErrSeverity() == 3) {
                ((ItemViewHolder) holder).itemTicketDetailErrorBinding.itemTicketDetailErrorIvErrorType.setImageResource(R.drawable.ic_ticekt_detail_error_red);

            } else if (error.getErrSeverity() == 2) {
                ((ItemViewHolder) holder).itemTicketDetailErrorBinding.itemTicketDetailErrorIvErrorType.setImageResource(R.drawable.ic_ticekt_detail_error_orange);

            } else if (error.getErrSeverity() == 1) {
                ((ItemViewHolder) holder).itemTicketDetailErrorBinding.itemTicketDetailErrorIvErrorType.setImageResource(R.drawable.ic_ticket_detail_error_blue);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the binding so bind can reach views without lookups.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemTicketDetailErrorBinding itemTicketDetailErrorBinding;

        ItemViewHolder(ItemTicketDetailErrorBinding binding) {
            super(binding.getRoot());
            itemTicketDetailErrorBinding = binding;
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        ItemTicketDetailErrorHeaderBinding itemTicketDetailErrorHeaderBinding;

        HeaderViewHolder(ItemTicketDetailErrorHeaderBinding binding) {
            super(binding.getRoot());
            itemTicketDetailErrorHeaderBinding = binding;
        }
    }
}

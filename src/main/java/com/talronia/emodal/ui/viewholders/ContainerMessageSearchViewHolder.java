/*
 * Fills a search message row with a title and a body, choosing one of two fixed string pairs: one
 * for a code error and one for a miss.
 */
package com.talronia.emodal.ui.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.RecyclerContainerSearchMessageBinding;

public class ContainerMessageSearchViewHolder extends RecyclerView.ViewHolder {

    private RecyclerContainerSearchMessageBinding recyclerContainerSearchMessageBinding;

    public ContainerMessageSearchViewHolder(RecyclerContainerSearchMessageBinding recyclerContainerSearchMessageBinding) {
        super(recyclerContainerSearchMessageBinding.getRoot());

        this.recyclerContainerSearchMessageBinding = recyclerContainerSearchMessageBinding;

    }

    /**
     * Each setter replaces both the title and the message, so a reused holder shows only the last
     * pair set.
     */
    public void setCodeError() {
        recyclerContainerSearchMessageBinding.tvTitle.setText(R.string.lbl_error_code_title);
        recyclerContainerSearchMessageBinding.tvMessage.setText(R.string.lbl_error_code_message);
    }

    public void setMissError() {
        recyclerContainerSearchMessageBinding.tvTitle.setText(R.string.lbl_error_miss_title);
        recyclerContainerSearchMessageBinding.tvMessage.setText(R.string.lbl_error_miss_message);
    }



}

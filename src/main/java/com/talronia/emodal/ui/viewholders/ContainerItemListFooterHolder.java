/*
 * Fills the footer row of a RecyclerView list with a last-updated timestamp. The holder keeps the
 * binding it is built with, and bindDate writes a localized prefix followed by the formatted date
 * into a single label.
 */
package com.talronia.emodal.ui.viewholders;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.RecyclerContainerListFooterBinding;
import com.talronia.emodal.utils.Validations;

import java.util.Date;

public class ContainerItemListFooterHolder extends RecyclerView.ViewHolder {
    private RecyclerContainerListFooterBinding recyclerContainerListFooterBinding;

    public ContainerItemListFooterHolder(RecyclerContainerListFooterBinding recyclerContainerListFooterBinding) {
        super(recyclerContainerListFooterBinding.getRoot());
        this.recyclerContainerListFooterBinding = recyclerContainerListFooterBinding;
    }

    public void bindDate(Context context, Date date) {
        if(date != null) {
            recyclerContainerListFooterBinding.lblLastUpdate.setText(context.getString(R.string.str_last_updated) +
                    Validations.getDateForContainerDetails(date.getTime(), "MMM dd, yyyy hh:mm:ss aa"));
        } else {
            // A null date clears the label instead of leaving it as it is, so a recycled footer
            // never shows the time from an earlier bind.
            recyclerContainerListFooterBinding.lblLastUpdate.setText("");
        }
    }
}

/*
 * Child row holder for the expandable list that looks up a terminal-name text view and a nested
 * RecyclerView once, when it is constructed.
 */
package com.talronia.emodal.ui.viewholders.emptyreturn;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.R;
import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

public class ChildVHolder extends ChildViewHolder {
    private TextView mTerminalNameTextView;
    private RecyclerView recyclerView;

    /**
     * itemView must contain both ids; findViewById returns null for any id it lacks.
     */
    public ChildVHolder(@NonNull View itemView) {
        super(itemView);
        mTerminalNameTextView = itemView.findViewById(R.id.child_expandable_view_tvTerminalName);
        recyclerView = itemView.findViewById(R.id.recyclerviewchildItem);
    }

}

/*
 * Groups EmptyReturnResult.Terminal entries under one name as a parent row for the expandable
 * RecyclerView library. The library calls getChildList to build the child rows under this parent,
 * and isInitiallyExpanded returning false makes every group start collapsed.
 */
package com.talronia.emodal.models.emptyreturn;

import com.talronia.emodal.models.emptyreturn.Reponse.EmptyReturnResult;
import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.List;

public class ParentModel implements Parent<EmptyReturnResult.Terminal> {
    private String mName;

    private List<EmptyReturnResult.Terminal> mTerminals;


    /**
     * The list is kept by reference, so later changes by the caller show up in getChildList.
     */
    public ParentModel(String name, List<EmptyReturnResult.Terminal> terminals) {
        mName = name;
        mTerminals = terminals;
    }

    public String getName() {
        return mName;
    }



    @Override
    public List<EmptyReturnResult.Terminal> getChildList() {
        return mTerminals;
    }

    /**
     * Indexes the held list directly, so a position outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public EmptyReturnResult.Terminal getTerminal(int position) {
        return mTerminals.get(position);
    }

    public boolean isVegetarian() {
        for (EmptyReturnResult.Terminal terminal : mTerminals) {
        }
        return true;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}

/*
 * Immutable pair of a name and a boolean flag, set once in the constructor and read only through
 * getters.
 */
package com.talronia.emodal.models.emptyreturn;

public class ChildModel {

    private String mName;

    private boolean mIsVegetarian;

    public  ChildModel(String mName, boolean mIsVegetarian){
        this.mName = mName;
        this.mIsVegetarian = mIsVegetarian;
    }
    public String getName() {
        return mName;
    }
    public boolean isVegetarian() {
        return mIsVegetarian;
    }
}

/*
 * Sets the contract shared by the move-detail form fields. Each subclass inflates its own view,
 * returns it from getView, converts values with setValue and getValue, and reports validity
 * through isValid. The base class holds the context, caption, field name, type code and required
 * flag. It also holds an optional change listener, which subclasses call on user edits, and an
 * opaque FieldMap.
 */
package com.talronia.emodal.ui.movedetail.field;

import android.content.Context;
import android.view.View;

import com.talronia.emodal.models.pregate.FieldMap;

public abstract class BaseField {
    /**
     * Stays -1 until setType is called.
     */
    private int type=-1;
    protected boolean isRequired = false;
    /**
     * ChipLayoutField and InputTextField declare their own private caption, so for them getCaption
     * returns this field, "" by default, unless setCaption is called.
     */
    String caption = "";
    String fieldName ="";
    Context context;

    NotifyChangeListner notifyChangeListner;

    public void setNotifyChangeListner(NotifyChangeListner notifyChangeListner) {
        this.notifyChangeListner = notifyChangeListner;
    }

    public Context setContext(Context context) {
        this.context = context;
        return this.context;
    }


    public int getType() {
        return  type;
    }
    public abstract android.view.View getView();
    public abstract void setValue(Object value);
    public abstract  Object getValue();
    public abstract void setRequired(boolean isRequired);
    /**
     * With showError false, the shown subclasses only report validity, though the text-based ones
     * may still clear an old error.
     */
    public abstract boolean isValid(boolean showError);
    public abstract void setEnable(boolean isEnable);
    public abstract void setView(View view);

    public String getCaption() {
        return caption;
    }
    public String getFieldName() {
        return fieldName;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setType(int type) {
        this.type = type;
    }
    public boolean isRequired() {
        return isRequired;
    }
    public interface NotifyChangeListner {
        void onChange();
    }

    FieldMap rawObject;

    public FieldMap getRawObject() {
        return rawObject;
    }

    public void setRawObject(FieldMap rawObject) {
        this.rawObject = rawObject;
    }
}

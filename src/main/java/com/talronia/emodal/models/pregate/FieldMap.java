/*
 * Describes one form field: its caption, current value, name, length limits, editability and a
 * list of choices in data. getType maps the free-text rawType to a MoveConstants view type, and
 * getInputType maps rawInputType to an Android InputType class. The fields stay package-private
 * because FieldMap$$Parcelable, in the same package, reads and writes them directly, so making
 * them private or renaming them breaks that class.
 */
package com.talronia.emodal.models.pregate;

import android.text.InputType;

import com.talronia.emodal.ui.movedetail.MoveConstants;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class FieldMap {
    /**
     * Most strings start as "", so getType and getInputType work on a fresh object;
     * fieldJsonObject is the one string left null.
     */
    String caption = "";
    String value = "";
    String fieldNm = "";
    boolean isRequired = false;
    int minlen = 0;
    int maxlen = 0;
    String rawType = "";
    /**
     * Editable unless set otherwise, while isRequired starts false.
     */
    boolean isEditable = true;
    public String getFieldJsonObject() {
        return fieldJsonObject;
    }

    public void setFieldJsonObject(String fieldJsonObject) {
        this.fieldJsonObject = fieldJsonObject;
    }

    String fieldJsonObject;
    /**
     * Starts empty rather than null, but setData(null) or an unparcel of a -1 size leaves it null.
     */
    ArrayList<String> data = new ArrayList<String>();
    String rawInputType = "";
    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
    }

    public int getMinlen() {
        return minlen;
    }

    public void setMinlen(int minlen) {
        this.minlen = minlen;
    }

    public int getMaxlen() {
        return maxlen;
    }

    public void setMaxlen(int maxlen) {
        this.maxlen = maxlen;
    }

    public String getRawType() {
        return rawType;
    }

    public void setRawType(String rawType) {
        this.rawType = rawType;
    }


    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public String getRawInputType() {
        return rawInputType;
    }

    public void setRawInputType(String rawInputType) {
        this.rawInputType = rawInputType;
    }


    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public String getFieldNm() {
        return fieldNm;
    }

    public void setFieldNm(String fieldNm) {
        this.fieldNm = fieldNm;
    }

    public int getType() {
        // The checks match substrings in this order and the first hit wins, so "Label" outranks
        // the others. For example, "DropdownSpinner" gives TYPE_SPINNER, while "" or unknown text
        // falls back to TYPE_LABLE. A null rawType throws.
        if(rawType.contains("Label"))
            return MoveConstants.TYPE_LABLE;
        else if (rawType.contains("Textbox"))
            return MoveConstants.TYPE_INPUT_TEXT;
        else if (rawType.contains("Spinner"))
            return MoveConstants.TYPE_SPINNER;
        else if (rawType.contains("Checkbox"))
            return MoveConstants.TYPE_CHECKBOX;
        // Reached only when no earlier branch returned, so it works as the last else-if.
        if (rawType.contains("Chipbox"))
            return MoveConstants.TYPE_CHIP;
        else
            return MoveConstants.TYPE_LABLE;
    }
    /**
     * "AlphaNumeric" gives text input, "Decimal" gives number input, and anything else falls back
     * to text. A null rawInputType throws.
     */
    public int getInputType() {
        if(rawInputType.contains("AlphaNumeric"))
            return InputType.TYPE_CLASS_TEXT;
        else if (rawInputType.contains("Decimal"))
            return InputType.TYPE_CLASS_NUMBER;
        else
            return InputType.TYPE_CLASS_TEXT;
    }
}

package com.talronia.emodal.ui.movedetail.moves;

import android.content.Context;

import com.talronia.emodal.models.pregate.FieldMap;
import com.talronia.emodal.ui.movedetail.MoveConstants;
import com.talronia.emodal.ui.movedetail.field.BaseField;
import com.talronia.emodal.ui.movedetail.field.CheckBoxField;
import com.talronia.emodal.ui.movedetail.field.ChipLayoutField;
import com.talronia.emodal.ui.movedetail.field.InputTextField;
import com.talronia.emodal.ui.movedetail.field.LabelField;
import com.talronia.emodal.ui.movedetail.field.SpinnerField;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

/**
 * <p>This class is the abstract base class of a Move form built from field maps.</p>
 *
 */
public abstract class MoveBase {

    //A List of all the Fields in the Move Form
    ArrayList<BaseField> fields = new ArrayList<>();
    //For Error and On Move Date change listner
    private MoveBase.NotifyMoveDataChangedListener moveDataChangedListener;
    //Extra Tag Object for setting something extra in each Move Fields
    private Object tag_Object;

    //Context of Activity/Service using this Class
    private Context mContext;

    /**
     *
     * <p>This interface is called when an inner field in Form declare onChange</p>
     *
     */
    public interface NotifyMoveDataChangedListener {
        /**
         * <p>On Field Data changed in the Move</p>
         *
         * @param moveBase - the Move whose field data changed
         */
        void onMoveDatachanged(MoveBase moveBase);
    }

    /**
     * <p>An abstract method to set for the MOveFieldType for a specific Entity Move Type</p>
     */
    abstract void setMoveView();

    /**
     * <p>Constructor for the MoveBase, to set the Field based on its MoveType</p>
     */

    MoveBase(Context context) {
        // Only stores the context. Subclasses build their fields afterwards, and
        // getFiledFromMoveType needs mContext to do it.
        this.mContext = context;
    }

    /**
     * <p>Get the Field Type based on its Move Type</p>
     *
     * @param moveField - Give Movefield reference based on its Move Type
     */

    BaseField getFiledFromMoveType(FieldMap moveField) {
        // Type codes are 1 label, 2 text input, 3 spinner, 4 checkbox and 5 chip layout. Any other
        // code creates nothing and returns null. Every created field is added to fields, including
        // types 3 and 5, which return null, so getMoveFields and validation still see them.
        switch (moveField.getType()) {
            case MoveConstants.TYPE_LABLE:
                LabelField labelField = new LabelField(mContext,
                        moveField.getCaption(), moveField.getValue());
                labelField.setCaption(moveField.getCaption());
                labelField.setFieldName(moveField.getFieldNm());
                labelField.setRequired(moveField.isRequired());
                labelField.setRawObject(moveField);
                // Each field's change is forwarded as a change of this whole move, so one listener
                // hears edits from all fields. The move listener is read only when a change fires,
                // so it may be set after the fields are built.
                labelField.setNotifyChangeListner(new BaseField.NotifyChangeListner() {
                    @Override
                    public void onChange() {
                        if (moveDataChangedListener != null) {
                            moveDataChangedListener.onMoveDatachanged(MoveBase.this);
                        }
                    }
                });
                /**
                 * <p>Directly add the BaseField to the List for later extraction</p>
                 */
                fields.add(labelField);
                return labelField;
            case MoveConstants.TYPE_INPUT_TEXT:
                InputTextField inputTextField = new InputTextField(mContext,
                        moveField.getCaption(), moveField.getValue());
                inputTextField.setCaption(moveField.getCaption());
                inputTextField.setFieldName(moveField.getFieldNm());
                inputTextField.setRequired(moveField.isRequired());

                // The editable flag is applied only for types 2, 3 and 4. Labels and chips keep
                // their default.
                inputTextField.setEnable(moveField.isEditable());
                // Length limits and input type are taken straight from the field map.
                inputTextField.setMaxLength(moveField.getMaxlen());
                inputTextField.setMinimumLength(moveField.getMinlen());
                inputTextField.setRawObject(moveField);
                inputTextField.setInputType(moveField.getInputType());
                inputTextField.setNotifyChangeListner(new BaseField.NotifyChangeListner() {
                    @Override
                    public void onChange() {
                        if (moveDataChangedListener != null) {
                            moveDataChangedListener.onMoveDatachanged(MoveBase.this);
                        }
                    }
                });
                /**
                 * <p>Directly add the BaseField to the List for later extraction</p>
                 */
                fields.add(inputTextField);
                return inputTextField;
            case MoveConstants.TYPE_SPINNER:
                SpinnerField spinnerField = new SpinnerField(mContext, moveField.getCaption(),
                        moveField.getData());
                spinnerField.setCaption(moveField.getCaption());
                spinnerField.setFieldName(moveField.getFieldNm());
                spinnerField.setRequired(moveField.isRequired());
                spinnerField.setEnable(moveField.isEditable());
                spinnerField.setRawObject(moveField);
                // A value is applied only when it is non-empty, so an empty value leaves the
                // "Select" placeholder chosen. getValue() must not be null here, since length() is
                // called on it.
                if (moveField.getValue().length() > 0) {
                    spinnerField.setValue(moveField.getValue());
                }
                fields.add(spinnerField);
                spinnerField.setNotifyChangeListner(new BaseField.NotifyChangeListner() {
                    @Override
                    public void onChange() {
                        if (moveDataChangedListener != null) {
                            moveDataChangedListener.onMoveDatachanged(MoveBase.this);
                        }
                    }
                });
                return null;
            case MoveConstants.TYPE_CHECKBOX:
                CheckBoxField checkBoxField = new CheckBoxField(mContext,
                        moveField.getCaption(), moveField.getValue().equalsIgnoreCase("Yes"));
                checkBoxField.setCaption(moveField.getCaption());
                checkBoxField.setFieldName(moveField.getFieldNm());
                checkBoxField.setEnable(moveField.isEditable());
                checkBoxField.setRawObject(moveField);
                //Add a Listner when the checkBox is toggled
                checkBoxField.setNotifyChangeListner(new BaseField.NotifyChangeListner() {
                    @Override
                    public void onChange() {
                        if (moveDataChangedListener != null) {
                            moveDataChangedListener.onMoveDatachanged(MoveBase.this);
                        }
                    }
                });
                /**
                 * <p>Directly add the BaseField to the List for later extraction</p>
                 */
                fields.add(checkBoxField);
                return checkBoxField;
            case MoveConstants.TYPE_CHIP:
                ChipLayoutField chipLayoutField = new ChipLayoutField(mContext,
                        moveField.getCaption());
                chipLayoutField.setCaption(moveField.getCaption());
                chipLayoutField.setFieldName(moveField.getFieldNm());
                chipLayoutField.setRawObject(moveField);
                chipLayoutField.setMaxLength(moveField.getMaxlen());
                chipLayoutField.setValue(moveField.getValue());
                // setRequired is called only with true, so the chip field keeps its default when
                // the map marks it not required.
                if (moveField.isRequired()) {
                    chipLayoutField.setRequired(true);
                }
                /**
                 * <p>Directly add the BaseField to the List for later extraction</p>
                 */
                fields.add(chipLayoutField);
                //Add a ChangeListner to notify when chipField changes
                chipLayoutField.setNotifyChangeListner(new BaseField.NotifyChangeListner() {
                    @Override
                    public void onChange() {
                        if (moveDataChangedListener != null) {
                            moveDataChangedListener.onMoveDatachanged(MoveBase.this);
                        }
                    }
                });
                return null;
        }
        return null;
    }

    /**
     * <p>Is the Move Form is Valid or not.</p>
     */
    public abstract boolean isValidMove(boolean isSubmitClick);

    /**
     * <p>Return a List of all the Move Fields.</p>
     */
    public ArrayList<BaseField> getMoveFields() {
        // Returns the live list, so changes made by callers change what validation and
        // getFieldCount see.
        return fields;
    }

    /**
     * <p>Returns size of Move Fields.</p>
     */
    public abstract int getFieldCount();

    /**
     * <p>Adds a MoveDataChangedListner for a Move</p>
     */
    public void setMoveDataChangedListener(NotifyMoveDataChangedListener changedListener) {
        // The listener can be replaced at any time, and existing fields pick up the new one on
        // their next change.
        moveDataChangedListener = changedListener;
    }

    /**
     * <p>Add a Tag Object (a FloatingActionButton).</p>
     */
    public void setTag(FloatingActionButton tagObject) {
        // Stored as Object, so getTag callers cast back. Only a FloatingActionButton can be set
        // through this method.
        tag_Object = tagObject;
    }

    /**
     * <p>Get the Tag Object.</p>
     */
    public Object getTag() {
        //Return Tag Object
        return tag_Object;
    }

}

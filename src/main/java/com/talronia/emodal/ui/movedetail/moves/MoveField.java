package com.talronia.emodal.ui.movedetail.moves;

import android.content.Context;

import com.talronia.emodal.models.pregate.FieldMap;
import com.talronia.emodal.models.pregate.Move;
import com.talronia.emodal.ui.movedetail.field.BaseField;

/**
 * <p>This class is used to set dynamic fields from a Move's field map.</p>
 *
 */
public class MoveField extends MoveBase {
    private Move move;
    /**
     * <p>Constructor for the Move.</p>
     *
     * @param context - Context of Application/Activity
     * @param move    - Contains a List of all the Fields depending on the Move Type
     */
    public MoveField(Context context, Move move) {
        super(context);
        this.move = move;
        // Must run after move is assigned, because it iterates move.getFieldMap().
        setMoveView();
    }

    /**
     * <p> Is the Move Form is Valid or not.</p>
     */
    @Override
    public boolean isValidMove(boolean isSubmitClick) {
        // Every field is checked with no early exit, so each field's isValid runs even after a
        // failure. The move is valid only when no field fails, and a move with no fields is valid.
        int errorCount = 0;
        for (BaseField baseField : fields) {
            if (!baseField.isValid(isSubmitClick)) {
                errorCount++;
            }
        }
        if (errorCount <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * <p>Returns size of Move Fields.</p>
     */
    @Override
    public int getFieldCount() {
        return fields.size();
    }

    /**
     * <p>Creates a field for each entry of the Move's field map.</p>
     */
    @Override
    void setMoveView() {
        // Fields are created in field map order, and getFiledFromMoveType adds each one to fields.
        for (FieldMap moveField : move.getFieldMap()) {
            getFiledFromMoveType(moveField);
        }
    }
}

/*
 * Groups the fixed strings and codes for the move-detail form: widget kind names, input format
 * names, integer widget type codes and the display captions of single fields.
 */
package com.talronia.emodal.ui.movedetail;

public class MoveConstants {
    public static final String LABLE_TEXT = "Label";
    public static final String INPUT_TEXT = "Textbox";
    public static final String SPINNER = "Spinner";
    public static final String CHECKBOX = "Checkbox";
    public static final String CHIPBOX = "Chipbox";

    public static final String ALPHA_NUMERIC = "AlphaNumeric";
    public static final String DECIMAL = "Decimal";

    /**
     * The type codes run 1 to 5 in the same order as the widget names above; BaseField keeps -1,
     * outside this range, until setType is called.
     */
    public static final int TYPE_LABLE = 1;
    public static final int TYPE_INPUT_TEXT = 2;
    public static final int TYPE_SPINNER = 3;
    public static final int TYPE_CHECKBOX = 4;
    public static final int TYPE_CHIP = 5;

    /**
     * Captions are display text, spaces and "#" included; InputTextField applies its
     * container-number format to any caption containing "Container", which FIELD_CONTAINER does.
     */
    public static final String FIELD_CONTAINER="Container";
    public static final String FIELD_DATE="Date";
    public static final String FIELD_CHASSIS="Chassis #";
    public static final String FIELD_REF="Ref #";
    public static final String FIELD_SZTPHT="SzTpHt";
    public static final String FIELD_LINE="Line";
    public static final String FIELD_SEAL="Seal";
    public static final String FIELD_ISO="ISO";
    public static final String FIELD_UOM="UOM";
    public static final String FIELD_VGM_CERTIFIED="Certified";
    public static final String FIELD_VGM_CERT_BY="Certified By";
    public static final String FIELD_VGM_WEIGHT="Verified Weight";
    public static final String FIELD_SLOT="Slot";
    public static final String FIELD_OWN_CHASSIS="Own Chassis";
}

/*
 * String constants: short interface IDs, matched against incoming values to pick a screen, and the
 * key names under which notification values are stored or looked up.
 */
package com.talronia.emodal.notification;

public class NotificationConstants {

    //Interface IDs
    public static final String INTERFACE_IMPORT_CONTAINER_LIST="ICL";
    public static final String INTERFACE_CONTAINER_EMPTY_INSTRUCTIONS="ERIC";
    public static final String INTERFACE_TICKET_DETAIL="TD";
    public static final String INTERFACE_ATTACHMENT="ATTCH";
    public static final String INTERFACE_EMPTY_RETURN_RESULT="ERI";
    public static final String INTERFACE_CONTAINER_DETAIL="CD";
    public static final String INTERFACE_UPCOMING="UC";


    //Keys

    public static String KEY_TITLE="title";
    /**
     * Unlike the final interface IDs above, these keys are not final, so any code can reassign one
     * and every later lookup then uses the new name.
     */
    public static String KEY_MESSAGE="message";
    public static String KEY_TRADE_TYPE="TradeType";
    public static String KEY_PORT_CODE="Port_Cd";
    public static String KEY_CONTAINER_NUMBER="Container_Number";
    public static String KEY_INTERFSCE_ID="Interface_Id";
    public static String KEY_FROM_NOTIFICATION="from_notification";
    public static String KEY_SHIPPING_LINE_CODE="ShippingLine_Cd";
    public static String KEY_DATE="Date";
    public static String KEY_TERMINAL_CODE="Terminal_Cd";
    public static String KEY_REFERENCE_ID="Reference_Id";
    public static String KEY_EQUIPMENTS="Container_Nbr";
    public static String KEY_UPCOMIN_FILTER="Filter";


}

/*
 * Holds relative endpoint paths for the server API, grouped by area: user account, container
 * availability, pregate visits, empty-return instructions and trip activity. Each path is a
 * controller segment followed by an action, with no host and no leading slash.
 */
package com.talronia.emodal.utils;

public class AppConfig {
    // User
    public static final String API_USER = "User";

    // Server user login url
    public static final String API_LOGIN = "User/Login";

    // Server user registration url
    public static final String API_SIGN_UP = "User/Register";

    // Availability
    public static final String AVAILABILITY = "Availability";

    // Availability container watchlist
    public static final String AVAILABILITYWATCHLIST = "Availability/GetContainerWatchlist";

    // Availability search
    public static final String API_AVAILABILITY_SEARCH = "Availability/Search";

    // User account urls
    public static final String API_FORGOT_PASSWORD = "User/ForgotPassword";

    public static final String API_CHANGE_PASSWORD = "User/ChangePassword";

    public static final String API_FORGOT_USER_NAME = "User/ForgotUsername";

    public static final String API_USER_TC = "User/TC";


    // Upcoming Visits urls
    public static String SEARCH_VISIT_API = "Pregate/SearchVisits";
    public static String GET_UPCOMING_DETAIL_API = "Pregate/GetUpcomingvisit";
    public static String TICKET_DETAILS = "Pregate/GetTicket";
    public static String UPDATE_SPEED_GATE = "Pregate/UpdateSpeedGate";
    public static String UPLOAD_ATTACHMENTS = "Pregate/UploadAttachments";
    public static String MOVE_DETAILS = "Pregate/GetVisitMoveDetails";
    public static String GET_ATTACHMENT = "Pregate/GetAttachment";

    //EmptyReturnInstructions url
    public static String GET_PORTS = "EmptyReturnInst/GetPorts";
    public static String GET_LINES_BY_PORTS = "EmptyReturnInst/GetLinesByPort";
    public static String GET_INSTRUCTION_FOR_MOBILE = "EmptyReturnInst/GetEmptyReturnInstForMobile";
    public static String GET_INSTRUCTIONS_FOR_IMPORTS = "EmptyReturnInst/GetEmptyReturnInstForImports";

    // My Trips url
    public static String REPORT_TRIP_EVENT ="TripActivity/ReportTripEvent";


}

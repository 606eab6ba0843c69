package com.talronia.emodal.notification;

public class NotificationSettings {
    /**
     * The hub name and the listen connection string must refer to the same notification hub.
     */
    public static String HubName = "deveModalPreGate";

    // Notification hub listen connection string
    public static String HubListenConnectionString = "Endpoint=sb://notification-hub.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=<SHARED_ACCESS_KEY>";

    // You should change this to real Sender ID
    public static String SenderId = "<SENDER_ID>";
}

// Stand-in backend, pre-gate area: the upcoming visit list and search, and the trip events
// (validate, activate, deactivate, ongoing ping) over the "pregate" section of the seed. The
// visits in that section are the shared state: other pre-gate handlers find them with visit().
package com.talronia.emodal.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talronia.emodal.server.StandInServer.Reply;
import com.talronia.emodal.server.StandInServer.Request;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PregateApi implements StandInServer.Api {

    public static final String ACTIVE = "Deactivate", DONE = "View Ticket";

    private StandInServer server;
    private ObjectNode pregate;

    @Override
    public void register(StandInServer server, JsonNode seed) {
        this.server = server;
        this.pregate = (ObjectNode) seed.get("pregate");
        server.route("POST", "Pregate/GetUpcomingvisit", this::upcoming);
        server.route("POST", "Pregate/SearchVisits", this::search);
        server.route("POST", "TripActivity/ReportTripEvent", this::tripEvent);
    }

    /** The seeded visit with this VisitId, or null. */
    public static ObjectNode visit(JsonNode seed, String visitId) {
        for (JsonNode visit : seed.get("pregate").get("visits")) {
            if (visit.get("VisitId").asText().equals(visitId)) {
                return (ObjectNode) visit;
            }
        }
        return null;
    }

    /** The field of a request object, the key matched ignoring case (the app sends both forms). */
    static JsonNode field(JsonNode node, String name) {
        for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> entry = it.next();
            if (entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return StandInServer.JSON.missingNode();
    }

    static Reply data(ObjectNode data) {
        ObjectNode body = StandInServer.JSON.createObjectNode();
        body.set("Data", data);
        return Reply.ok(body);
    }

    static ObjectNode message(ObjectNode data, String id, String text) {
        data.withArray("Messages").addObject().put("messageId", id).put("messageText", text).put("messageDetail", text);
        return data;
    }

    private static boolean open(JsonNode visit) {
        return !"Y".equals(visit.path("Cancelled").asText()) && !DONE.equals(visit.path("VisitStatus").asText());
    }

    /** One page (ListItemStartId .. ListItemEndId) of the visits that match, in PreGateData[0].key. */
    private Reply page(Request request, String key, String query) throws Exception {
        if (server.account(request) == null) {
            return Reply.error(401, 401, "Authorization has been denied for this request.");
        }
        JsonNode body = request.json();
        boolean openOnly = "Open".equalsIgnoreCase(field(body, "FilterInd").asText());
        List<JsonNode> matches = new ArrayList<>();
        for (JsonNode visit : pregate.get("visits")) {
            if ((!openOnly || open(visit)) && (query == null || matches(visit, query))) {
                matches.add(visit);
            }
        }
        int start = Math.max(0, field(body, "ListItemStartId").asInt());
        int end = Math.min(matches.size(), field(body, "ListItemEndId").asInt());
        ObjectNode data = StandInServer.JSON.createObjectNode();
        ObjectNode page = data.putArray("PreGateData").addObject();
        ArrayNode list = page.putArray(key);
        for (int i = start; i < end; i++) {
            list.add(matches.get(i));
        }
        page.put("MoreIndicator", end < matches.size() ? "Y" : "N");
        if (list.size() == 0) {
            message(data, "400", query == null ? "No upcoming visits" : "No visits match " + query);
        }
        return data(data);
    }

    private static boolean matches(JsonNode visit, String query) {
        String q = query.trim().toLowerCase();
        if (visit.path("TicketNum").asText().toLowerCase().contains(q) || visit.path("TruckPlate").asText().toLowerCase().contains(q)) {
            return true;
        }
        for (JsonNode move : visit.path("MoveTypes")) {
            if (move.path("ConRefNum").asText().toLowerCase().contains(q)) {
                return true;
            }
        }
        return false;
    }

    private Reply upcoming(Request request) throws Exception {
        return page(request, "UpcomingVisit", null);
    }

    private Reply search(Request request) throws Exception {
        return page(request, "SearchVisits", field(request.json(), "SearchString").asText());
    }

    /** Whether the sent location lies within the visit's terminal geofence. */
    private boolean insideGeofence(JsonNode visit, JsonNode location) {
        double lat = field(location, "Latitude").asDouble(), lng = field(location, "Longtiude").asDouble();
        for (JsonNode terminal : pregate.get("terminals")) {
            if (terminal.get("TerminalCd").asText().equals(visit.path("TerminalCd").asText())) {
                double dLat = Math.toRadians(lat - terminal.get("Latitude").asDouble());
                double dLng = Math.toRadians(lng - terminal.get("Longitude").asDouble());
                double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                        * Math.cos(Math.toRadians(terminal.get("Latitude").asDouble())) * Math.pow(Math.sin(dLng / 2), 2);
                return 6371 * 2 * Math.asin(Math.sqrt(a)) <= terminal.get("RadiusKm").asDouble();
            }
        }
        return false;
    }

    private ObjectNode ping(ObjectNode data, int frequency) {
        return data.put("PingFrequency", frequency).put("PingFrequencyType", pregate.get("ping").get("PingFrequencyType").asText());
    }

    /** ReportTripEvent: validate (geofence), activate / deactivate (the visit's state), ongoing (the ping's answer). */
    private Reply tripEvent(Request request) throws Exception {
        if (server.account(request) == null) {
            return Reply.error(401, 401, "Authorization has been denied for this request.");
        }
        JsonNode body = request.json();
        JsonNode application = field(body, "Application");
        ObjectNode visit = visit(server.seed, field(application, "Id").asText());
        ObjectNode data = StandInServer.JSON.createObjectNode();
        if (visit == null) {
            return data(message(data.put("VisitActivatedFlag", false), "404", "Unknown visit"));
        }
        String status = visit.get("VisitStatus").asText();
        switch (field(application, "RequesTtype").asText().toLowerCase()) {
            case "validate":
                boolean inside = insideGeofence(visit, field(body, "Location"));
                data.put("InsideGEOFence", inside);
                return data(inside ? data : message(data, "300", "You are not near terminal " + visit.get("TerminalCd").asText()));
            case "activate":
                if (!"Activate".equals(status) || "Y".equals(visit.path("Cancelled").asText())) {
                    return data(message(data.put("VisitActivatedFlag", false), "300", "Visit " + visit.get("TicketNum").asText() + " cannot be activated"));
                }
                String plate = field(application, "TruckPlate").asText();
                if (plate.isEmpty()) {
                    return data(message(data.put("VisitActivatedFlag", false), "300", "Truck plate is required"));
                }
                visit.put("TruckPlate", plate).put("VisitStatus", ACTIVE).put("AggregateStatus", "Active");
                return data(ping(data.put("VisitActivatedFlag", true), pregate.get("ping").get("PingFrequency").asInt()));
            case "deactivate":
                if (ACTIVE.equals(status)) {
                    visit.put("VisitStatus", DONE).put("AggregateStatus", "Deactivated").put("WaitTime", field(application, "WaitTime").asText());
                }
                return data(data.put("VisitDeactivatedFlag", true));
            case "ongoing":
                return data(ping(data, ACTIVE.equals(status) ? pregate.get("ping").get("PingFrequency").asInt() : 0));
            default:
                return data(message(data, "300", "Unknown request type"));
        }
    }
}

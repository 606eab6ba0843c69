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
import java.util.List;

public class PregateApi implements StandInServer.Api {

    public static final String ACTIVE = "Deactivate", DONE = "View Ticket";

    private StandInServer server;
    private ObjectNode pregate;

    @Override
    public void register(StandInServer server, JsonNode seed) {
        this.server = server;
        this.pregate = (ObjectNode) seed.get("pregate");
        server.signedIn("POST", "Pregate/GetUpcomingvisit", this::upcoming);
        server.signedIn("POST", "Pregate/SearchVisits", this::search);
        server.signedIn("POST", "TripActivity/ReportTripEvent", this::tripEvent);
    }

    /** The seeded visits, the shared state. */
    static ArrayNode visits(JsonNode seed) {
        return (ArrayNode) seed.get("pregate").get("visits");
    }

    /** The seeded visit with this VisitId, or null. */
    public static ObjectNode visit(JsonNode seed, String visitId) {
        for (JsonNode visit : visits(seed)) {
            if (visit.get("VisitId").asText().equals(visitId)) {
                return (ObjectNode) visit;
            }
        }
        return null;
    }

    /** Puts a move's SgInd, MoveInd and SgPregate on row; where the move has none, the visit's. */
    static ObjectNode indicators(ObjectNode row, JsonNode visit, JsonNode move) {
        return row.put("SgInd", move.path("SgInd").asInt(visit.path("SgInd").asInt()))
                .put("MoveInd", move.path("MoveInd").asInt(visit.path("MoveInd").asInt()))
                .put("SgPregate", move.path("SgPregate").asText(visit.path("SgPregate").asText()));
    }

    static ObjectNode message(ObjectNode data, String id, String text) {
        data.withArray("Messages").addObject().put("messageId", id).put("messageText", text).put("messageDetail", text);
        return data;
    }

    private static boolean open(JsonNode visit) {
        return !"Y".equals(visit.path("Cancelled").asText()) && !DONE.equals(visit.path("VisitStatus").asText());
    }

    /**
     * One page (ListItemStartId .. ListItemEndId) of the visits that match, in PreGateData[0].key;
     * queryField names the body's search text (null: every visit).
     */
    private Reply page(Request request, String key, String queryField) throws Exception {
        JsonNode body = request.json();
        String query = queryField == null ? null : StandInServer.field(body, queryField).asText();
        boolean openOnly = "Open".equalsIgnoreCase(StandInServer.field(body, "FilterInd").asText());
        List<JsonNode> matches = new ArrayList<>();
        for (JsonNode visit : pregate.get("visits")) {
            if ((!openOnly || open(visit)) && (query == null || matches(visit, query))) {
                matches.add(visit);
            }
        }
        int start = Math.max(0, StandInServer.field(body, "ListItemStartId").asInt());
        int end = Math.min(matches.size(), StandInServer.field(body, "ListItemEndId").asInt());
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
        return Reply.data(data);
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
        return page(request, "SearchVisits", "SearchString");
    }

    /** Whether the sent location lies within the visit's terminal geofence. */
    private boolean insideGeofence(JsonNode visit, JsonNode location) {
        double lat = StandInServer.field(location, "Latitude").asDouble(), lng = StandInServer.field(location, "Longtiude").asDouble();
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
        JsonNode body = request.json();
        JsonNode application = StandInServer.field(body, "Application");
        ObjectNode visit = visit(server.seed, StandInServer.field(application, "Id").asText());
        ObjectNode data = StandInServer.JSON.createObjectNode();
        if (visit == null) {
            return Reply.data(message(data.put("VisitActivatedFlag", false), "404", "Unknown visit"));
        }
        String status = visit.get("VisitStatus").asText();
        switch (StandInServer.field(application, "RequesTtype").asText().toLowerCase()) {
            case "validate":
                boolean inside = insideGeofence(visit, StandInServer.field(body, "Location"));
                data.put("InsideGEOFence", inside);
                return Reply.data(inside ? data : message(data, "300", "You are not near terminal " + visit.get("TerminalCd").asText()));
            case "activate":
                if (!"Activate".equals(status) || "Y".equals(visit.path("Cancelled").asText())) {
                    return Reply.data(message(data.put("VisitActivatedFlag", false), "300", "Visit " + visit.get("TicketNum").asText() + " cannot be activated"));
                }
                String plate = StandInServer.field(application, "TruckPlate").asText();
                if (plate.isEmpty()) {
                    return Reply.data(message(data.put("VisitActivatedFlag", false), "300", "Truck plate is required"));
                }
                visit.put("TruckPlate", plate).put("VisitStatus", ACTIVE).put("AggregateStatus", "Active");
                return Reply.data(ping(data.put("VisitActivatedFlag", true), pregate.get("ping").get("PingFrequency").asInt()));
            case "deactivate":
                if (ACTIVE.equals(status)) {
                    visit.put("VisitStatus", DONE).put("AggregateStatus", "Deactivated").put("WaitTime", StandInServer.field(application, "WaitTime").asText());
                }
                return Reply.data(data.put("VisitDeactivatedFlag", true));
            case "ongoing":
                return Reply.data(ping(data, ACTIVE.equals(status) ? pregate.get("ping").get("PingFrequency").asInt() : 0));
            default:
                return Reply.data(message(data, "300", "Unknown request type"));
        }
    }
}

// Stand-in backend, pre-gate ticket: Pregate/GetTicket, built from the shared visit state of the
// "pregate" seed section (PregateApi), so it shows what activation, check-in and attachments changed.
package com.talronia.emodal.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talronia.emodal.server.StandInServer.Reply;
import com.talronia.emodal.server.StandInServer.Request;

class TicketApi implements StandInServer.Api {

    private StandInServer server;

    @Override
    public void register(StandInServer server, JsonNode seed) {
        this.server = server;
        server.signedIn("POST", "Pregate/GetTicket", this::ticket);
    }

    /** The trip status the ticket shows for a visit status of the list. */
    private static String tripStatus(String visitStatus) {
        switch (visitStatus) {
            case PregateApi.ACTIVE:
                return "ACTIVATED";
            case PregateApi.DONE:
                return "COMPLETE ACTIVATION";
            case "Activate":
                return "PENDING ACTIVATION";
            default:
                return "READY FOR CHECK IN";
        }
    }

    private Reply ticket(Request request) throws Exception {
        ObjectNode account = server.account(request);
        String visitId = StandInServer.field(request.json(), "VisitId").asText();
        ObjectNode visit = PregateApi.visit(server.seed, visitId);
        ObjectNode data = StandInServer.JSON.createObjectNode();
        ArrayNode preGateData = data.putArray("PreGateData");
        if (visit == null) {
            return Reply.data(PregateApi.message(data, "404", "No ticket for visit " + visitId));
        }
        ObjectNode info = preGateData.addObject().putObject("TicketInfo");
        info.put("Terminal", visit.path("TerminalCd").asText()).put("TicketNum", visit.path("TicketNum").asText())
                .put("TruckPlate", visit.path("TruckPlate").asText()).put("SlotDtTm", visit.path("VisitDt").asText())
                .put("VisitId", Long.parseLong(visitId))
                .put("TruckDriver", visit.has("TruckDriver") ? visit.get("TruckDriver").asText()
                        : account.path("firstName").asText() + " " + account.path("lastName").asText())
                .put("AggregateStatus", visit.path("AggregateStatus").asText())
                .put("TripStatus", tripStatus(visit.path("VisitStatus").asText()))
                .put("WaitTime", visit.path("WaitTime").asText());
        ArrayNode moves = info.putArray("Moves");
        for (JsonNode type : visit.path("MoveTypes")) {
            ObjectNode move = PregateApi.indicators(moves.addObject().put("MoveType", type.path("Type").asText()), visit, type);
            if (type.has("FieldMap")) {
                move.set("FieldMap", type.get("FieldMap"));
            } else {
                move.putArray("FieldMap").addObject().put("Caption", "Reference").put("FieldNm", "ConRefNum")
                        .put("Value", type.path("ConRefNum").asText()).put("Required", "Y");
            }
            move.set("ErrMessage", type.has("ErrMessage") ? type.get("ErrMessage") : StandInServer.JSON.createArrayNode());
            ArrayNode attachments = move.putArray("Attachments");
            for (JsonNode attachment : type.path("Attachments")) {
                attachments.addObject().put("URL", MovesApi.url(server, attachment)).put("Caption", attachment.path("Caption").asText());
            }
        }
        return Reply.data(data);
    }
}

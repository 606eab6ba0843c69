// Stand-in backend, empty-return area: ports, the shipping lines of a port and the empty-return
// instructions (line -> terminal -> size type -> shift status) over the "emptyreturn" section of the
// seed. Each seeded instruction is one line/terminal/size type at a port, its shift statuses in
// order (Shift_Nbr 1, 2, ...); one with a Date replaces the undated (standing) one on that date.
package com.talronia.emodal.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talronia.emodal.server.StandInServer.Reply;
import com.talronia.emodal.server.StandInServer.Request;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class EmptyReturnApi implements StandInServer.Api {

    /** How the app sends and the seed writes a date. */
    private static final String DATE_FORMAT = "MM/dd/yyyy";

    private StandInServer server;
    private JsonNode seed;

    @Override
    public void register(StandInServer server, JsonNode seed) {
        this.server = server;
        this.seed = seed.get("emptyreturn");
        server.signedIn("POST", "EmptyReturnInst/GetPorts", this::ports);
        server.signedIn("POST", "EmptyReturnInst/GetLinesByPort", this::lines);
        server.signedIn("POST", "EmptyReturnInst/GetEmptyReturnInstForMobile", this::instructions);
        server.signedIn("POST", "EmptyReturnInst/GetEmptyReturnInstForImports", this::importInstructions);
    }

    private static Reply refused(String id, String text) {
        return Reply.data(PregateApi.message(StandInServer.JSON.createObjectNode(), id, text));
    }

    private boolean served(String port) {
        for (JsonNode known : seed.get("ports")) {
            if (known.get("Port_Cd").asText().equals(port)) {
                return true;
            }
        }
        return false;
    }

    private Reply ports(Request request) {
        ObjectNode data = StandInServer.JSON.createObjectNode();
        data.putArray("ports").addAll((ArrayNode) seed.get("ports"));
        return Reply.data(data);
    }

    /** The lines that have instructions at the port, with their names. */
    private Reply lines(Request request) throws Exception {
        String port = StandInServer.field(request.json(), "Port_Cd").asText();
        if (!served(port)) {
            return refused("ERI001", "Port " + port + " is not served.");
        }
        Set<String> codes = new LinkedHashSet<>();
        for (JsonNode row : seed.get("instructions")) {
            if (row.get("Port_Cd").asText().equals(port)) {
                codes.add(row.get("ShippingLine_Cd").asText());
            }
        }
        ObjectNode data = StandInServer.JSON.createObjectNode();
        ArrayNode lines = data.putArray("lines");
        for (JsonNode line : seed.get("lines")) {
            if (codes.contains(line.get("ShippingLine_Cd").asText())) {
                lines.add(line);
            }
        }
        return Reply.data(data);
    }

    /** Body {Port_Cd, ShippingLine_Cd: [..], Date: MM/dd/yyyy}: the lines' terminals, in request order. */
    private Reply instructions(Request request) throws Exception {
        JsonNode body = request.json();
        String port = StandInServer.field(body, "Port_Cd").asText();
        String date = StandInServer.field(body, "Date").asText();
        List<String> codes = new ArrayList<>();
        for (JsonNode code : StandInServer.field(body, "ShippingLine_Cd")) {
            codes.add(code.asText());
        }
        if (!served(port)) {
            return refused("ERI001", "Port " + port + " is not served.");
        }
        if (codes.isEmpty()) {
            return refused("ERI002", "Choose at least one shipping line.");
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        format.setLenient(false);
        try {
            format.parse(date);
        } catch (ParseException e) {
            return refused("ERI003", "The date " + date + " is not a MM/dd/yyyy date.");
        }
        Map<String, ObjectNode> terminals = new LinkedHashMap<>();
        for (String code : codes) {
            for (JsonNode row : rows(port, code, date)) {
                String key = code + "|" + row.get("Terminal_Cd").asText();
                if (!terminals.containsKey(key)) {
                    terminals.put(key, StandInServer.JSON.createObjectNode().put("Terminal_Cd", row.get("Terminal_Cd").asText()));
                }
                terminals.get(key).withArray("Sizetype").addObject()
                        .put("SzTypDisplay_Cd", row.get("SzTypDisplay_Cd").asText()).set("Shift", shifts(row));
            }
        }
        ObjectNode data = StandInServer.JSON.createObjectNode();
        ArrayNode lines = data.putArray("lines");
        for (String code : codes) {
            ArrayNode terminal = StandInServer.JSON.createArrayNode();
            for (Map.Entry<String, ObjectNode> entry : terminals.entrySet()) {
                if (entry.getKey().startsWith(code + "|")) {
                    terminal.add(entry.getValue());
                }
            }
            if (terminal.size() > 0) {
                lines.addObject().put("ShippingLine_Cd", code).set("Terminal", terminal);
            }
        }
        return Reply.data(data);
    }

    /**
     * Body {Terminal_Cd, Container_Nbr}: today's terminals for an availability container's line and
     * size type (ContainerSize + ContainerType) at its terminal's port.
     */
    private Reply importInstructions(Request request) throws Exception {
        String number = StandInServer.field(request.json(), "Container_Nbr").asText();
        JsonNode container = AvailabilityApi.container(server.seed, number);
        JsonNode terminal = container != null ? AvailabilityApi.terminal(server.seed, container.path("TerminalCode").asText()) : null;
        if (terminal == null) {
            return refused("ERI004", "Container " + number + " is not known.");
        }
        String line = container.path("SSLine").asText();
        String sizeType = container.path("ContainerSize").asText() + container.path("ContainerType").asText();
        ObjectNode results = StandInServer.JSON.createObjectNode().put("ShippingLine_Cd", line).put("SzTypDisplay_Cd", sizeType);
        ArrayNode terminals = results.putArray("Terminals");
        for (JsonNode row : rows(terminal.get("Port_Cd").asText(), line, new SimpleDateFormat(DATE_FORMAT).format(new Date()))) {
            if (row.get("SzTypDisplay_Cd").asText().equals(sizeType)) {
                terminals.addObject().put("Terminal_Cd", row.get("Terminal_Cd").asText()).set("Shift", shifts(row));
            }
        }
        ObjectNode data = StandInServer.JSON.createObjectNode();
        data.set("ImportERIResults", results);
        return Reply.data(data);
    }

    /** The instructions in force for a line at a port on a date (MM/dd/yyyy), in seed order. */
    List<JsonNode> rows(String port, String line, String date) {
        Map<String, JsonNode> rows = new LinkedHashMap<>();
        for (JsonNode row : seed.get("instructions")) {
            if (row.get("Port_Cd").asText().equals(port) && row.get("ShippingLine_Cd").asText().equals(line)
                    && (!row.has("Date") || row.get("Date").asText().equals(date))) {
                String key = row.get("Terminal_Cd").asText() + "|" + row.get("SzTypDisplay_Cd").asText();
                if (row.has("Date") || !rows.containsKey(key)) {
                    rows.put(key, row);
                }
            }
        }
        return new ArrayList<>(rows.values());
    }

    /** A row's shift statuses as [{Shift_Nbr, ERIStatus_Cd}], numbered from 1. */
    static ArrayNode shifts(JsonNode row) {
        ArrayNode shifts = StandInServer.JSON.createArrayNode();
        int nbr = 1;
        for (JsonNode status : row.get("Shift")) {
            shifts.addObject().put("Shift_Nbr", nbr++).put("ERIStatus_Cd", status.asText());
        }
        return shifts;
    }
}

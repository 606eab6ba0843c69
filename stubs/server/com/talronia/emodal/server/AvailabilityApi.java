// Stand-in backend, container availability: search by one or several container numbers, the
// signed-in user's watchlist (paged; add and remove change it) and a container's details with its
// fees and terminal, over the "availability" section of the seed. Each "series" entry stands for
// Count containers numbered Prefix + serial (from From) + check digit. A user who has not accepted
// the terms gets error 20016.
package com.talronia.emodal.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talronia.emodal.server.StandInServer.Reply;
import com.talronia.emodal.server.StandInServer.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

class AvailabilityApi implements StandInServer.Api {

    static final int ERROR_INVALID_CODE = 20000;
    static final int ERROR_NOT_FOUND = 20001;
    static final int ERROR_NEW_TS = 20016;
    private static final String[] SUMMARY = {"ContainerNumber", "ISOCode", "ContainerType", "ContainerSize",
            "TerminalCode", "TruckingCompanySCAC", "AvailableStatus", "TerminalUpdateDtTm"};
    private static final String[] HOLDS = {"HasCustomsHold", "HasUSDAHold", "HasDrayHold", "HasFreightHold"};

    private StandInServer server;
    private JsonNode seed;
    /** username -> [{ContainerNumber, AddedDtTm}], newest first. */
    private ObjectNode watchlists;

    @Override
    public void register(StandInServer server, JsonNode seed) {
        this.server = server;
        this.seed = seed.get("availability");
        ArrayNode containers = (ArrayNode) this.seed.get("containers");
        watchlists = StandInServer.JSON.createObjectNode();
        for (Iterator<String> it = this.seed.get("watchlists").fieldNames(); it.hasNext(); ) {
            String user = it.next();
            for (JsonNode number : this.seed.get("watchlists").get(user)) {
                watch(user, number.asText(), false);
            }
        }
        for (JsonNode series : this.seed.get("series")) {
            for (int i = 0; i < series.get("Count").asInt(); i++) {
                String number = String.format("%s%06d", series.get("Prefix").asText(), series.get("From").asInt() + i);
                String containerNumber = number + checkDigit(number);
                ObjectNode container = series.deepCopy();
                container.remove(Arrays.asList("Prefix", "From", "Count", "WatchedBy"));
                containers.add(container.put("ContainerNumber", containerNumber));
                for (JsonNode user : series.path("WatchedBy")) {
                    watch(user.asText(), containerNumber, false);
                }
            }
        }
        server.signedIn("POST", "Availability/Search", withUser(this::search));
        server.signedIn("POST", "Availability/GetContainerWatchlist", withUser(this::watchlist));
        server.signedIn("PUT", "Availability", withUser(this::add));
        server.signedIn("DELETE", "Availability/{terminal}/{number}", withUser(this::remove));
        server.signedIn("GET", "Availability/{terminal}/{number}", withUser(this::details));
    }

    /** ISO 6346: letters count 10.. skipping multiples of 11, each place weighs 2^i; the sum mod 11 mod 10. */
    static String checkDigit(String owner10) {
        int sum = 0;
        for (int i = 0; i < 10; i++) {
            char c = owner10.charAt(i);
            int value = c - '0';
            if (Character.isLetter(c)) {
                value = 10;
                for (char letter = 'A'; letter < c; letter++) {
                    value += (value + 1) % 11 == 0 ? 2 : 1;
                }
            }
            sum += value << i;
        }
        return String.valueOf(sum % 11 % 10);
    }

    static boolean valid(String number) {
        return number.matches("[A-Z]{3}[UJZ][0-9]{7}") && number.endsWith(checkDigit(number));
    }

    /** A seeded container by its number (case ignored), or null. */
    static JsonNode container(JsonNode seed, String number) {
        for (JsonNode container : seed.path("availability").path("containers")) {
            if (container.get("ContainerNumber").asText().equalsIgnoreCase(number)) {
                return container;
            }
        }
        return null;
    }

    /** A seeded terminal by its code, or null. */
    static JsonNode terminal(JsonNode seed, String code) {
        for (JsonNode terminal : seed.path("availability").path("terminals")) {
            if (terminal.get("TerminalCode").asText().equalsIgnoreCase(code)) {
                return terminal;
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(new Date());
    }

    private ArrayNode list(String user) {
        return watchlists.has(user) ? (ArrayNode) watchlists.get(user) : watchlists.putArray(user);
    }

    private int indexOf(String user, String number) {
        ArrayNode list = list(user);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("ContainerNumber").asText().equals(number)) {
                return i;
            }
        }
        return -1;
    }

    /** Puts a number on the user's list (first when newest). */
    private void watch(String user, String number, boolean newest) {
        if (indexOf(user, number) >= 0) {
            return;
        }
        ObjectNode entry = StandInServer.JSON.createObjectNode().put("ContainerNumber", number).put("AddedDtTm", now());
        if (newest) {
            list(user).insert(0, entry);
        } else {
            list(user).add(entry);
        }
    }

    /** The list row / search result of a number: a seeded container, else NOT FOUND. */
    private ObjectNode summary(String user, String number) {
        JsonNode known = container(server.seed, number);
        ObjectNode row = StandInServer.JSON.createObjectNode();
        if (known == null) {
            row.put("ContainerNumber", number).put("AvailableStatus", "NOT FOUND");
        } else {
            for (String field : SUMMARY) {
                if (known.has(field)) {
                    row.set(field, known.get(field));
                }
            }
            row.put("HasFees", feeTotal(known) > 0).put("HasHolds", holds(known));
        }
        int index = indexOf(user, number);
        row.put("OnWatchlist", index >= 0);
        if (index >= 0) {
            row.set("AddedDtTm", list(user).get(index).get("AddedDtTm"));
        }
        return row;
    }

    private static double feeTotal(JsonNode container) {
        double total = 0;
        for (JsonNode fee : container.path("Fees")) {
            total += Double.parseDouble(fee.path("FeeAmount").asText("0"));
        }
        return total;
    }

    private static boolean holds(JsonNode container) {
        for (String hold : HOLDS) {
            if (container.path(hold).asBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** A handler of a signed-in user who has accepted the terms. */
    private interface UserHandler {
        Reply handle(Request request, String user) throws Exception;
    }

    /** The handler given the signed-in user's name; 20016 instead while the terms are not accepted. */
    private StandInServer.Handler withUser(UserHandler handler) {
        return request -> {
            ObjectNode account = server.account(request);
            if (!account.path("termsAccepted").asBoolean()) {
                return Reply.error(200, ERROR_NEW_TS, "The terms of service have changed; please accept them.");
            }
            return handler.handle(request, account.get("username").asText());
        };
    }

    private static ObjectNode body(JsonNode data) {
        ObjectNode body = StandInServer.JSON.createObjectNode();
        body.set("Data", data);
        body.putArray("Errors");
        return body;
    }

    /** Adds error 20000 for a number that is not a valid container number to the body's Errors. */
    private static void invalid(ObjectNode body, String number) {
        body.withArray("Errors").addObject().put("ErrorCode", ERROR_INVALID_CODE)
                .put("ErrorMessage", number + " is not a valid container number.");
    }

    /** Body: the numbers as one JSON string, separated by spaces, commas or semicolons. */
    private Reply search(Request request, String user) throws Exception {
        ObjectNode body = body(StandInServer.JSON.createArrayNode());
        for (String number : request.text().trim().toUpperCase(Locale.US).split("[\\s,;]+")) {
            if (number.isEmpty()) {
                continue;
            }
            if (valid(number)) {
                body.withArray("Data").add(summary(user, number));
            } else {
                invalid(body, number);
            }
        }
        return Reply.ok(body);
    }

    /** Body {page, pageSize} (1-based, as strings): {Data: {Data: {isLast, Containers}}}. */
    private Reply watchlist(Request request, String user) throws Exception {
        JsonNode paging = request.json();
        int page = paging.path("page").asInt();
        int size = paging.path("pageSize").asInt();
        if (page < 1 || size < 1) {
            return Reply.error(400, 400, "page and pageSize must be positive numbers.");
        }
        ArrayNode list = list(user);
        ObjectNode data = StandInServer.JSON.createObjectNode();
        ObjectNode inner = data.putObject("Data").put("isLast", (long) page * size >= list.size());
        ArrayNode containers = inner.putArray("Containers");
        for (int i = (page - 1) * size; i < Math.min(list.size(), (long) page * size); i++) {
            containers.add(summary(user, list.get(i).get("ContainerNumber").asText()));
        }
        return Reply.ok(body(data));
    }

    /** Body [{terminalcode, containerNumber}]: true when every number is valid and now on the list. */
    private Reply add(Request request, String user) throws Exception {
        ObjectNode body = body(null);
        JsonNode items = request.json();
        List<String> numbers = new ArrayList<>();
        for (JsonNode item : items) {
            String number = item.path("containerNumber").asText().trim().toUpperCase(Locale.US);
            if (!valid(number)) {
                invalid(body, number);
            }
            numbers.add(number);
        }
        if (body.get("Errors").size() == 0) {
            for (String number : numbers) {
                watch(user, number, true);
            }
        }
        return Reply.ok(body.put("Data", items.size() > 0 && body.get("Errors").size() == 0));
    }

    private Reply remove(Request request, String user) {
        int index = indexOf(user, request.vars.get("number").toUpperCase(Locale.US));
        if (index >= 0) {
            list(user).remove(index);
        }
        return Reply.ok(body(StandInServer.JSON.getNodeFactory().booleanNode(index >= 0)));
    }

    /** The container at that terminal with its fees (and their total), holds and terminal. */
    private Reply details(Request request, String user) {
        String number = request.vars.get("number");
        JsonNode known = container(server.seed, number);
        if (known == null || !known.path("TerminalCode").asText().equalsIgnoreCase(request.vars.get("terminal"))) {
            return Reply.error(200, ERROR_NOT_FOUND, "Container " + number + " was not found at " + request.vars.get("terminal") + ".");
        }
        ObjectNode details = known.deepCopy();
        details.setAll(summary(user, known.get("ContainerNumber").asText()));
        details.put("FeeTotal", String.format(Locale.US, "%.2f", feeTotal(known)));
        details.set("Terminal", terminal(server.seed, known.path("TerminalCode").asText()));
        return Reply.ok(body(details));
    }
}

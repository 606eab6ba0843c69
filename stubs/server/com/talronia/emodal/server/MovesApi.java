// Stand-in backend, pre-gate moves: the speed-gate check-in (Pregate/GetVisitMoveDetails,
// Pregate/UpdateSpeedGate) and the attachments (Pregate/GetAttachment, Pregate/UploadAttachments and
// the images they point at), over the moves ("MoveTypes": FieldMap, Attachments) of the shared visits.
package com.talronia.emodal.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talronia.emodal.server.StandInServer.Reply;
import com.talronia.emodal.server.StandInServer.Request;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

class MovesApi implements StandInServer.Api {

    static final int MAX_ATTACHMENTS = 5;
    private static final Pattern CONTAINER = Pattern.compile("^[a-zA-Z]{4}[0-9]{6,7}$");

    private StandInServer server;
    /** Uploaded images by their server name; seeded attachments are drawn as a plain colour. */
    private final Map<String, byte[]> images = new HashMap<>();
    private int uploads;

    @Override
    public void register(StandInServer server, JsonNode seed) {
        this.server = server;
        server.signedIn("POST", "Pregate/GetVisitMoveDetails", this::moveDetails);
        server.signedIn("POST", "Pregate/UpdateSpeedGate", this::updateSpeedGate);
        server.signedIn("POST", "Pregate/GetAttachment", this::attachments);
        server.signedIn("POST", "Pregate/UploadAttachments", this::upload);
        server.route("GET", "Pregate/Attachment/{name}", this::image);
    }

    /** The address the app loads an attachment's image from. */
    static String url(StandInServer server, JsonNode attachment) {
        return server.url() + "Pregate/Attachment/" + attachment.path("UploadedAttachmentName").asText();
    }

    /** The move (entry of a visit's MoveTypes) with this gate appointment id, or null. */
    private static ObjectNode move(ArrayNode visits, String gateApptId) {
        for (JsonNode visit : visits) {
            for (JsonNode move : visit.path("MoveTypes")) {
                if (move.path("GateApptId").asText().equals(gateApptId)) {
                    return (ObjectNode) move;
                }
            }
        }
        return null;
    }

    private static Reply failed(ObjectNode data, String text) {
        data.putArray("PreGateData");
        return Reply.data(PregateApi.message(data, "300", text));
    }

    private Reply moveDetails(Request request) throws Exception {
        String visitId = StandInServer.field(request.json(), "VisitId").asText();
        ObjectNode visit = PregateApi.visit(server.seed, visitId);
        ObjectNode data = StandInServer.JSON.createObjectNode();
        if (visit == null) {
            return failed(data, "Unknown visit " + visitId);
        }
        ObjectNode details = data.putArray("PreGateData").addObject().putObject("MoveDetails");
        details.put("VisitId", visitId).put("Slot", visit.path("VisitDt").asText())
                .put("TruckDriver", visit.path("TruckDriver").asText()).put("TruckPlate", visit.path("TruckPlate").asText());
        ArrayNode moves = details.putArray("Moves");
        for (JsonNode type : visit.path("MoveTypes")) {
            ObjectNode move = PregateApi.indicators(moves.addObject().put("MoveType", type.path("Type").asText())
                    .put("ApptGateId", type.path("GateApptId").asText()), visit, type);
            move.put("ConRefNum", type.path("ConRefNum").asText())
                    .put("SpeedGateStatus", move.get("SgInd").asInt() > 1 ? "Pending" : "Complete")
                    .set("FieldMap", type.has("FieldMap") ? type.get("FieldMap") : StandInServer.JSON.createArrayNode());
        }
        return Reply.data(data);
    }

    /** What is wrong with a sent field value, or null. */
    private static String problem(JsonNode field) {
        String type = field.path("Type").asText(), caption = field.path("Caption").asText();
        boolean required = "Y".equals(field.path("Required").asText());
        int maxlen = field.path("Maxlen").asInt();
        JsonNode value = field.path("Value");
        String text = value.isArray() ? "" : value.asText().trim();
        if (type.contains("Checkbox")) {
            return required && !"Yes".equalsIgnoreCase(text) ? caption + " must be confirmed" : null;
        } else if (type.contains("Chipbox")) {
            List<String> chips = new ArrayList<>();
            try {
                for (JsonNode chip : value.isArray() ? value : StandInServer.JSON.readTree(text.isEmpty() ? "[]" : text)) {
                    if (!chip.asText().trim().isEmpty()) {
                        chips.add(chip.asText().trim());
                    }
                }
            } catch (Exception e) {
                return caption + " is not a list";
            }
            if (required && chips.isEmpty()) {
                return caption + " is required";
            }
            for (String chip : chips) {
                if (maxlen > 0 && chip.length() > maxlen) {
                    return caption + " " + chip + " is longer than " + maxlen;
                }
            }
        } else if (type.contains("Spinner")) {
            if (required && text.isEmpty()) {
                return caption + " is required";
            }
            for (Iterator<JsonNode> it = field.path("Data").elements(); !text.isEmpty(); ) {
                if (!it.hasNext()) {
                    return text + " is not a " + caption;
                } else if (it.next().asText().equals(text)) {
                    break;
                }
            }
        } else if (type.contains("Textbox")) {
            if (required && text.isEmpty()) {
                return caption + " is required";
            } else if (!text.isEmpty() && caption.contains("Container") && !CONTAINER.matcher(text).matches()) {
                return text + " is not a container number";
            } else if (!text.isEmpty() && text.length() < field.path("Minlen").asInt() || maxlen > 0 && text.length() > maxlen) {
                return caption + " must have " + field.path("Minlen").asInt() + " to " + maxlen + " characters";
            }
        }
        return null;
    }

    /** Checks every sent value; only a complete check-in is stored (values, moves and visit checked in). */
    private Reply updateSpeedGate(Request request) throws Exception {
        JsonNode body = request.json();
        ObjectNode visit = PregateApi.visit(server.seed, StandInServer.field(body, "VisitId").asText());
        ObjectNode data = StandInServer.JSON.createObjectNode();
        if (visit == null) {
            return failed(data, "Unknown visit");
        }
        ArrayNode moveErrors = StandInServer.JSON.createArrayNode();
        for (JsonNode sent : StandInServer.field(body, "Moves")) {
            ArrayNode errors = StandInServer.JSON.createArrayNode();
            for (JsonNode field : sent.path("FieldMap")) {
                String problem = problem(field);
                if (problem != null) {
                    errors.addObject().put("Message", problem).put("MsgSvcd", field.path("FieldNm").asText())
                            .put("ErrSeverity", 2).put("MsgDtl", sent.path("ConRefNum").asText());
                }
            }
            if (errors.size() > 0) {
                moveErrors.addObject().put("MoveType", sent.path("MoveType").asText())
                        .put("ApptGateId", sent.path("ApptGateId").asText()).set("ErrMessage", errors);
            }
        }
        if (moveErrors.size() == 0) {
            for (JsonNode sent : StandInServer.field(body, "Moves")) {
                ObjectNode move = move(PregateApi.visits(server.seed), sent.path("ApptGateId").asText());
                if (move == null) {
                    continue;
                }
                for (JsonNode field : move.path("FieldMap")) {
                    for (JsonNode sentField : sent.path("FieldMap")) {
                        if (sentField.path("FieldNm").asText().equals(field.path("FieldNm").asText())) {
                            ((ObjectNode) field).set("Value", sentField.path("Value"));
                        }
                    }
                }
                move.put("SgInd", 1);
            }
            visit.put("SgInd", 1).put("VisitStatus", "Activate").put("AggregateStatus", "Activate")
                    .put("TruckDriver", StandInServer.field(body, "TruckDriver").asText())
                    .put("TruckPlate", StandInServer.field(body, "TruckPlate").asText());
        }
        data.putArray("PreGateData").addObject().put("Success", moveErrors.size() == 0)
                .put("OverAllSeverity", moveErrors.size() == 0 ? 0 : 2).set("MoveErrMessage", moveErrors);
        return Reply.data(data);
    }

    private Reply attachments(Request request) throws Exception {
        String visitId = StandInServer.field(request.json(), "VisitId").asText();
        ObjectNode visit = PregateApi.visit(server.seed, visitId);
        ObjectNode data = StandInServer.JSON.createObjectNode();
        if (visit == null) {
            return failed(data, "Unknown visit " + visitId);
        }
        ArrayNode moves = data.putArray("PreGateData").addObject().putArray("MoveDetails");
        for (JsonNode type : visit.path("MoveTypes")) {
            ArrayNode list = moves.addObject().put("MoveType", type.path("Type").asText())
                    .put("GateApptId", type.path("GateApptId").asText()).putArray("Attachments");
            for (JsonNode attachment : type.path("Attachments")) {
                list.addObject().put("Caption", attachment.path("Caption").asText()).put("Url", url(server, attachment))
                        .put("AttachmentBase64", "").put("AttachmentName", attachment.path("AttachmentName").asText())
                        .put("UploadedAttachmentName", attachment.path("UploadedAttachmentName").asText());
            }
        }
        return Reply.data(data);
    }

    private static ObjectNode remove(ObjectNode move, String uploadedName) {
        for (Iterator<JsonNode> it = move.withArray("Attachments").elements(); it.hasNext(); ) {
            JsonNode attachment = it.next();
            if (attachment.path("UploadedAttachmentName").asText().equals(uploadedName)) {
                it.remove();
                return (ObjectNode) attachment;
            }
        }
        return null;
    }

    /** Adds (A), deletes (D) and renames or moves (U) attachments; all of a request or nothing. */
    private Reply upload(Request request) throws Exception {
        ArrayNode visits = PregateApi.visits(server.seed).deepCopy();
        Map<String, byte[]> added = new HashMap<>();
        ObjectNode data = StandInServer.JSON.createObjectNode();
        for (JsonNode sentMove : StandInServer.field(request.json(), "MoveDetails")) {
            ObjectNode move = move(visits, sentMove.path("GateApptId").asText());
            if (move == null) {
                return failed(data, "Unknown move " + sentMove.path("GateApptId").asText());
            }
            for (JsonNode sent : sentMove.path("Attachments")) {
                String action = sent.path("ActionType").asText(), name = sent.path("UploadedAttachmentName").asText();
                ObjectNode attachment;
                if ("A".equals(action)) {
                    byte[] image = Base64.getMimeDecoder().decode(sent.path("AttachmentBase64").asText());
                    if (image.length == 0) {
                        return failed(data, "No image for " + sent.path("AttachmentName").asText());
                    }
                    name = "u" + (uploads + added.size() + 1) + ".jpg";
                    added.put(name, image);
                    move.withArray("Attachments").addObject().put("Caption", sent.path("Caption").asText())
                            .put("AttachmentName", sent.path("AttachmentName").asText()).put("UploadedAttachmentName", name);
                } else if ("D".equals(action) && remove(move, name) == null) {
                    return failed(data, "No attachment " + name);
                } else if ("U".equals(action)) {
                    ObjectNode from = move(visits, sent.path("OldGateApptId").asText());
                    if (from == null || (attachment = remove(from, name)) == null) {
                        return failed(data, "No attachment " + name);
                    }
                    move.withArray("Attachments").add(attachment.put("Caption", sent.path("Caption").asText()));
                }
            }
        }
        for (JsonNode visit : visits) {
            boolean any = false;
            for (JsonNode move : visit.path("MoveTypes")) {
                if (move.path("Attachments").size() > MAX_ATTACHMENTS) {
                    return failed(data, "At most " + MAX_ATTACHMENTS + " attachments per move");
                }
                any |= move.path("Attachments").size() > 0;
            }
            ((ObjectNode) visit).put("Attachments", any ? "Y" : "N");
        }
        ((ObjectNode) server.seed.get("pregate")).set("visits", visits);
        images.putAll(added);
        uploads += added.size();
        data.putArray("PreGateData").addObject();
        return Reply.data(data);
    }

    private Reply image(Request request) throws Exception {
        String name = request.vars.get("name");
        if (images.containsKey(name)) {
            return Reply.image(images.get(name));
        }
        for (JsonNode visit : PregateApi.visits(server.seed)) {
            for (JsonNode move : visit.path("MoveTypes")) {
                for (JsonNode attachment : move.path("Attachments")) {
                    if (attachment.path("UploadedAttachmentName").asText().equals(name)) {
                        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
                        Graphics graphics = image.getGraphics();
                        graphics.setColor(new Color(name.hashCode() & 0xFFFFFF));
                        graphics.fillRect(0, 0, 96, 96);
                        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                        ImageIO.write(image, "jpg", jpeg);
                        return Reply.image(jpeg.toByteArray());
                    }
                }
            }
        }
        return Reply.json(404, StandInServer.JSON.createObjectNode().put("Message", "No image " + name));
    }
}

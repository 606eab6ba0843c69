// Stand-in backend, app store: the details page of an app, whose version element is the one
// MainActivityPregate's update check selects; versions per package in the seed's "store" section.
package com.talronia.emodal.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.talronia.emodal.server.StandInServer.Reply;
import com.talronia.emodal.server.StandInServer.Request;

class StoreApi implements StandInServer.Api {

    private JsonNode versions;

    @Override
    public void register(StandInServer server, JsonNode seed) {
        versions = seed.get("store");
        server.route("GET", "store/apps/details", this::details);
    }

    private Reply details(Request request) {
        JsonNode version = versions.get(String.valueOf(request.query.get("id")));
        if (version == null) {
            return Reply.json(404, StandInServer.JSON.createObjectNode().put("Message", "No app " + request.query.get("id")));
        }
        return Reply.html("<html><body><div>"
                + "<div class=\"hAyfc\">Updated</div><div class=\"hAyfc\">Size</div><div class=\"hAyfc\">Installs</div>"
                + "<div class=\"hAyfc\"><div>Current Version</div><span><div><span>" + version.asText()
                + "</span></div></span></div></div></body></html>");
    }
}

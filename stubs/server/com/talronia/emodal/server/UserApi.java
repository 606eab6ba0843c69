// Stand-in backend, user area: sign-on (token, user info), terms of use, log out and the account
// recovery calls, over the "users" section of the seed.
package com.talronia.emodal.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talronia.emodal.server.StandInServer.Reply;
import com.talronia.emodal.server.StandInServer.Request;

import java.util.Map;
import java.util.Random;

class UserApi implements StandInServer.Api {

    private StandInServer server;
    private ObjectNode users;
    private final Random random = new Random();

    @Override
    public void register(StandInServer server, JsonNode seed) {
        this.server = server;
        this.users = (ObjectNode) seed.get("users");
        server.route("POST", "connect/token", this::token);
        server.route("GET", "identity/userinfo", this::userInfo);
        server.signedIn("GET", "User/TC", this::terms);
        server.signedIn("PUT", "User/TC", this::acceptTerms);
        server.signedIn("DELETE", "User", this::logout);
        server.route("POST", "api/User/ForgotPassword", this::forgotPassword);
        server.route("POST", "api/user/RecoveryPassword", this::recoveryPassword);
        server.route("POST", "api/user/VerificationCode", this::verificationCode);
        server.route("GET", "api/User/RecoveryUsernameCode", this::recoverUsername);
        server.signedIn("POST", "User", this::updateProfile);
        server.signedIn("POST", "api/User/ChangePassword", this::changePassword);
    }

    private ObjectNode find(String field, String value) {
        for (JsonNode account : users.get("accounts")) {
            if (account.path(field).asText().equalsIgnoreCase(value)) {
                return (ObjectNode) account;
            }
        }
        return null;
    }

    private static Reply tokenError(int status, String error, String description) {
        return Reply.json(status, StandInServer.JSON.createObjectNode().put("error", error).put("error_description", description));
    }

    /** OAuth2 password grant. Credential faults are 401 with the LOGIN_ERR_* codes the app maps to texts. */
    private Reply token(Request request) {
        Map<String, String> form = request.form();
        if (!users.get("clientId").asText().equals(form.get("client_id"))
                || !users.get("clientSecret").asText().equals(form.get("client_secret"))) {
            return tokenError(400, "invalid_client", "Unknown client");
        }
        if (!"password".equals(form.get("grant_type"))) {
            return tokenError(400, "unsupported_grant_type", "Only the password grant is served");
        }
        ObjectNode account = find("username", form.get("username"));
        if (account == null) {
            return tokenError(401, "invalid_grant", "LOGIN_ERR_EmailNotFound");
        }
        if (!account.get("password").asText().equals(form.get("password"))) {
            return tokenError(401, "invalid_grant", "LOGIN_ERR_IncorrectPWD");
        }
        if (!account.path("confirmed").asBoolean(true)) {
            ObjectNode body = StandInServer.JSON.createObjectNode().put("error", "invalid_grant")
                    .put("error_description", "Account not confirmed").put("action", "M");
            body.put("subject", account.get("userUid").asText());
            return Reply.json(400, body);
        }
        return Reply.ok(StandInServer.JSON.createObjectNode().put("access_token", server.issueToken(account))
                .put("token_type", "Bearer").put("expires_in", 3600).put("refresh_token", "none"));
    }

    /** Profile and claims: the menu lists the account's interfaces, userAffiliations its companies. */
    private Reply userInfo(Request request) {
        ObjectNode account = server.account(request);
        if (account == null) {
            return tokenError(401, "invalid_token", "The access token is not valid");
        }
        ObjectNode info = StandInServer.JSON.createObjectNode()
                .put("email", account.get("email").asText())
                .put("userName", account.get("username").asText())
                .put("user_ID", account.get("userId").asInt())
                .put("User_Uid", account.get("userUid").asLong())
                .put("firstName", account.get("firstName").asText())
                .put("lastName", account.get("lastName").asText());
        ObjectNode claims = info.putObject("claims");
        ArrayNode interfaces = claims.putArray("menu").addObject().put("applicationId", "1")
                .put("applicationName", "Pre-Gate").put("applicationSeqNo", "1")
                .putArray("modules").addObject().put("module_Id", "1").put("module_Uid", "pregate")
                .put("moduleName", "Pregate").put("moduleSeqNo", "1").put("showInMenu_Flg", true)
                .putArray("interfaces");
        int id = 1;
        for (JsonNode uid : account.path("interfaces")) {
            interfaces.addObject().put("interfaces_Id", id).put("interface_UId", uid.asText())
                    .put("interfaceDsc", "Interface " + id++).put("interfaceSequence", "1")
                    .put("interface_Url", "").put("showInMenu_Flg", true);
        }
        claims.putArray("userAffiliations").addAll((ArrayNode) account.path("affiliations"));
        return Reply.ok(info);
    }

    /** The accepted flag, or with ?Text=true the terms text (HTML, escaped once more). */
    private Reply terms(Request request) {
        ObjectNode account = server.account(request);
        ObjectNode body = StandInServer.JSON.createObjectNode();
        if (Boolean.parseBoolean(request.query.get("Text"))) {
            body.putArray("Data").addObject().put("AgreementText", users.get("termsText").asText());
        } else {
            body.put("Data", account.path("termsAccepted").asBoolean());
        }
        return Reply.ok(body);
    }

    private Reply acceptTerms(Request request) {
        ObjectNode account = server.account(request);
        account.put("termsAccepted", true);
        return Reply.ok(StandInServer.JSON.createObjectNode().put("Data", true));
    }

    private Reply logout(Request request) {
        server.revokeToken(request.token());
        return Reply.ok(StandInServer.JSON.createObjectNode().put("Data", true));
    }

    /** The body is the username, as a JSON string or bare. */
    private Reply forgotPassword(Request request) throws Exception {
        ObjectNode account = find("username", request.text());
        if (account == null) {
            return Reply.error(400, 404, "No account with this username");
        }
        return Reply.ok(StandInServer.JSON.createObjectNode().put("User_Uid", account.get("userUid").asText())
                .put("EmailAddress", account.get("email").asText()));
    }

    /** Makes the verification code that would be e-mailed; it is kept on the account. */
    private Reply recoveryPassword(Request request) throws Exception {
        ObjectNode account = find("email", request.json().path("EmailOrPhone").asText());
        if (account == null) {
            return Reply.error(400, 404, "No account with this e-mail address");
        }
        account.put("verificationCode", String.format("%06d", random.nextInt(1000000)));
        return Reply.ok(StandInServer.JSON.createObjectNode());
    }

    private Reply verificationCode(Request request) throws Exception {
        JsonNode body = request.json();
        ObjectNode account = find("userUid", body.path("UserUid").asText());
        if (account == null || !body.path("VerificationCode").asText().equals(account.path("verificationCode").asText(null))) {
            return Reply.error(400, 400, "The verification code is not valid");
        }
        if (!body.path("Password").asText().equals(body.path("ConfirmPassword").asText())) {
            return Reply.error(400, 400, "The passwords do not match");
        }
        account.put("password", body.path("Password").asText()).remove("verificationCode");
        return Reply.ok(StandInServer.JSON.createObjectNode());
    }

    private Reply recoverUsername(Request request) {
        if (!users.get("clientId").asText().equals(request.query.get("clientID"))
                || find("email", request.query.get("sendOtpToDevice")) == null) {
            return Reply.error(400, 404, "No account with this e-mail address");
        }
        return Reply.ok(StandInServer.JSON.createObjectNode());
    }

    /** Saves the signed-in user's profile; an e-mail address another account holds is refused (Data false). */
    private Reply updateProfile(Request request) throws Exception {
        ObjectNode account = server.account(request);
        JsonNode body = request.json();
        ObjectNode holder = find("email", body.path("email").asText());
        if (body.path("userid").asInt() != account.get("userId").asInt() || holder != null && holder != account) {
            ObjectNode reply = StandInServer.JSON.createObjectNode().put("Data", false);
            reply.putArray("Errors").addObject().put("ErrorMessage", "The profile could not be saved");
            return Reply.ok(reply);
        }
        account.put("firstName", body.path("firstname").asText()).put("lastName", body.path("lastname").asText())
                .put("email", body.path("email").asText()).put("phone", body.path("phone").asText())
                .put("type", body.path("type").asText()).put("company", body.path("acctcompanyname").asText());
        return Reply.ok(StandInServer.JSON.createObjectNode().put("Data", true));
    }

    private Reply changePassword(Request request) throws Exception {
        ObjectNode account = server.account(request);
        JsonNode body = request.json();
        if (!account.get("password").asText().equals(body.path("OldPassword").asText())) {
            return Reply.error(400, 400, "The current password is not correct");
        }
        if (!body.path("NewPassword").asText().equals(body.path("ConfirmPassword").asText())) {
            return Reply.error(400, 400, "The passwords do not match");
        }
        account.put("password", body.path("NewPassword").asText());
        return Reply.ok(StandInServer.JSON.createObjectNode().put("Data", true));
    }
}

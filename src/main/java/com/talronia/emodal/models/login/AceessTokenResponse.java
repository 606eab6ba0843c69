package com.talronia.emodal.models.login;

import com.google.gson.annotations.SerializedName;

/**
 * The sign-on server's token answer (OAuth2 password grant), read with Gson. expires_in is boxed,
 * so a missing value stays null.
 */
public class AceessTokenResponse {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("expires_in")
    private Long expiresIn;
    @SerializedName("refresh_token")
    private String refresh_Token;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    public String getRefresh_Token() {
        return refresh_Token;
    }
}

package com.talronia.emodal.models.emptyreturn;

/**
 * A shipping line picked on the empty-return search: its name, and the code (api key) the search
 * sends. Saved and restored as JSON with Gson.
 */
public class SearchParam {

    private String name;
    private String api_key;

    public SearchParam(String name, String api_key) {
        this.name = name;
        this.api_key = api_key;
    }

    public String getApi_key() {
        return api_key;
    }

    /** The text a chip stands for in the field (TokenAutoComplete takes it from toString). */
    @Override
    public String toString() {
        return api_key;
    }
}

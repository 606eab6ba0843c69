/*
 * Has the same shape as SearchRequestModel without the search string: a visit id, start and end
 * list item ids, and a filter indicator. Jackson writes them in the order VisitId,
 * ListItemStartId, ListItemEndId, FilterInd.
 */
package com.talronia.emodal.models.pregate.requestModel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
        "VisitId",
        "ListItemStartId",
        "ListItemEndId",
        "FilterInd"
})
public class UpCominRequest {

    // Each key comes from its annotation, so renaming a field leaves its JSON name unchanged.
    @JsonProperty("FilterInd")
    private String filterind;
    // The ints are primitives, so an unset visit id or item id is written as 0. Only FilterInd can
    // be null.
    @JsonProperty("VisitId")
    private int visitid;
    @JsonProperty("ListItemEndId")
    private int listitemendid;
    @JsonProperty("ListItemStartId")
    private int listitemstartid;

    /**
     * 
     * @param filterind
     *     The FilterInd
     */
    public void setFilterind(String filterind) {
        this.filterind = filterind;
    }

    /**
     * 
     * @return
     *     The FilterInd
     */
    public String getFilterind() {
        return filterind;
    }

    /**
     * 
     * @param visitid
     *     The VisitId
     */
    public void setVisitid(int visitid) {
        this.visitid = visitid;
    }

    /**
     * 
     * @return
     *     The VisitId
     */
    public int getVisitid() {
        return visitid;
    }

    /**
     * 
     * @param listitemendid
     *     The ListItemEndId
     */
    public void setListitemendid(int listitemendid) {
        this.listitemendid = listitemendid;
    }

    /**
     * 
     * @return
     *     The ListItemEndId
     */
    public int getListitemendid() {
        return listitemendid;
    }

    /**
     * 
     * @param listitemstartid
     *     The ListItemStartId
     */
    public void setListitemstartid(int listitemstartid) {
        this.listitemstartid = listitemstartid;
    }

    /**
     * 
     * @return
     *     The ListItemStartId
     */
    public int getListitemstartid() {
        return listitemstartid;
    }

}

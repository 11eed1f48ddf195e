/*
 * Gson-mapped holder for one JSON "data" object; @Expose keeps it included when Gson filters
 * fields by that annotation.
 */
package com.dradalix.connect.facebookhelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FbPicture {

    @SerializedName("data")
    @Expose
    private FbData data;

    /**
     * @return The data
     */
    public FbData getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(FbData data) {
        this.data = data;
    }

}

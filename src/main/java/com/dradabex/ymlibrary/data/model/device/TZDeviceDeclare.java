package com.dradabex.ymlibrary.data.model.device;

import com.google.gson.annotations.SerializedName;

/**
 * A declaration of a special device (tower crane) of a project.
 */
public class TZDeviceDeclare {
    @SerializedName(value = "_id", alternate = "id")
    private String id;

    public String getId() {
        return id;
    }
}

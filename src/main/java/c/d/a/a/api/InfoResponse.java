/*
 * Gson wrapper for the top-level JSON object, whose info key is mapped to an Info record.
 */
package c.d.a.a.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoResponse {

    @SerializedName("info")
    @Expose
    public Info info;


    public Info getInfo() {
        return info;
    }

}

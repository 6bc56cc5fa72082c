/*
 * Gson-mapped media record holding a description, a title and a list of Format entries, each read
 * from the JSON key of the same name.
 */
package c.d.a.a.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Info {

    @SerializedName("description")
    @Expose
    public String description;
    /**
     * Gson leaves this null, not empty, when the JSON has no formats key, so callers that iterate
     * it must check first.
     */
    @SerializedName("formats")
    @Expose
    public List<Format> formats ;
    @SerializedName("title")
    @Expose
    public String title;


    public String getDescription() {
        return description;
    }

    public List<Format> getFormats() {
        return formats;
    }

    public String getTitle() {
        return title;
    }




}

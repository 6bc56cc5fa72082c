/*
 * Gson-mapped media format: the format_id and url keys of a JSON object fill the two string
 * fields, which are read back through plain getters.
 */
package c.d.a.a.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Format {

    @SerializedName("format_id")
    @Expose
    public String formatId;
    @SerializedName("url")
    @Expose
    public String url;


    public String getFormatId() {
        return formatId;
    }

    public String getUrl() {
        return url;
    }

}

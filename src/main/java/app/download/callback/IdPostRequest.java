/*
 * Volley StringRequest that sends one form parameter named "id". Its value is fixed when the
 * request is built.
 */
package app.download.callback;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.evmevex.freevideodownloader.fitdv_downloader.activity.UrlActivity;

import java.util.HashMap;
import java.util.Map;

public class IdPostRequest extends StringRequest {
    public final String id;

    public IdPostRequest(UrlActivity urlActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String id) {
        super(method, url, listener, errorListener);
        this.id = id;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley calls getParams when it builds the body for methods that carry one, such as POST.
        // A fresh map is built on every call, holding only the stored id.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        return params;
    }


}

// Stand-in for Volley's JsonObjectRequest (obfuscated c.a.b.a.i): hands on to the real one.
package c.a.b.a;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class i extends JsonObjectRequest {
    public i(int method, String url, JSONObject body, c.a.b.s.b_2<JSONObject> listener, c.a.b.s.a_2 errorListener) {
        super(method, url, body, listener::a, error -> errorListener.a(new c.a.b.w(error)));
    }
}

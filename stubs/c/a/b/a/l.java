// Stand-in for Volley's StringRequest (obfuscated c.a.b.a.l): hands on to the real one; d() is getParams.
package c.a.b.a;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class l extends StringRequest {
    public l(int method, String url, c.a.b.s.b_2<String> listener, c.a.b.s.a_2 errorListener) {
        super(method, url, listener::a, error -> errorListener.a(new c.a.b.w(error)));
    }

    /** getParams: the POST form parameters; none unless a subclass gives them. */
    public Map<String, String> d() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() {
        return d();
    }
}

package app.download.callback;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.UrlActivity;

import java.util.HashMap;
import java.util.Map;

public class IdPostRequest extends c.a.b.a.l {
    public final String id;

    public IdPostRequest(UrlActivity urlActivity, int method, String url, c.a.b.s.b_2<String> listener, c.a.b.s.a_2 errorListener, String id) {
        super(method, url, listener, errorListener);
        this.id = id;
    }

    @Override
    public Map<String, String> d() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        return params;
    }


}

// Stand-in for Retrofit's GsonConverterFactory (obfuscated f.a.a.a_2): bodies parsed by the Gson it wraps.
package f.a.a;

import java.lang.reflect.Type;

public class a_2 extends f.a_2 {
    private final c.c.c.p gson;

    public a_2(c.c.c.p gson) {
        this.gson = gson;
    }

    @Override
    public boolean handles(Type type) {
        return true;
    }

    @Override
    public Object convert(Type type, String body) {
        return gson.a(body, type);
    }
}

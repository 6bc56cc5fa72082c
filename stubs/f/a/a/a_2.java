// Stand-in for Retrofit's GsonConverterFactory (obfuscated f.a.a.a_2): bodies parsed by the Gson it wraps.
package f.a.a;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class a_2 extends f.a_2 {
    private final Gson gson;

    public a_2(Gson gson) {
        this.gson = gson;
    }

    @Override
    public boolean handles(Type type) {
        return true;
    }

    @Override
    public Object convert(Type type, String body) {
        return gson.fromJson(body, type);
    }
}

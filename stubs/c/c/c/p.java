// Stand-in for Gson (obfuscated c.c.c.p): hands on to com.google.gson.Gson.
package c.c.c;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class p {
    private final Gson gson = new Gson();

    /** fromJson. */
    public Object a(String json, Type type) {
        return gson.fromJson(json, type);
    }
}

// Stand-in for AndroidAsync's StringParser (obfuscated c.e.a.d.g): a body read as a UTF-8 String.
package c.e.a.d;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class g {
    /** getType. */
    public Type a() {
        return String.class;
    }

    public String parse(byte[] body) {
        return new String(body, StandardCharsets.UTF_8);
    }
}

// Stand-in for Retrofit's BuiltInConverters (obfuscated f.a_2): String bodies pass through as they are.
package f;

import java.lang.reflect.Type;

public class a_2 {
    /** Whether this converter handles the type. */
    public boolean handles(Type type) {
        return type == String.class;
    }

    /** Converts a response body to the type. */
    public Object convert(Type type, String body) {
        return body;
    }
}

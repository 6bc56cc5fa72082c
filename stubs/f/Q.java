// Stand-in for Retrofit's Utils (obfuscated f.Q): checkNotNull.
package f;

public final class Q {
    public static <T> T a(T obj, String msg) {
        if (obj == null) throw new NullPointerException(msg);
        return obj;
    }
}

// Stand-in for Retrofit (obfuscated f.M): a(Class) creates the service, whose @GET methods give b_2 calls.
package f;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.Executor;

public class M {
    final Executor callbackExecutor;
    private final d.z baseUrl;
    private final List<?> converters;

    /**
     * This stub ignores the client, call adapters and validateEagerly, whereas Retrofit sends
     * calls through the client, adapts return types with the adapters and, with validateEagerly,
     * checks every service method in create.
     */
    public M(d.E client, d.z baseUrl, List<?> converters, List<?> callAdapters, Executor callbackExecutor,
            boolean validateEagerly) {
        this.baseUrl = baseUrl;
        this.converters = converters;
        this.callbackExecutor = callbackExecutor;
    }

    /** create: each @GET method builds its URL from the base, the path and its @Query arguments. */
    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, (proxy, method, args) -> {
            f.b.d_2 get = method.getAnnotation(f.b.d_2.class);
            StringBuilder url = new StringBuilder(new URL(new URL(baseUrl.toString()), get.value()).toString());
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int i = 0; i < annotations.length; i++) {
                for (Annotation annotation : annotations[i]) {
                    if (annotation instanceof f.b.p && args[i] != null) {
                        char last = url.charAt(url.length() - 1);
                        url.append(url.indexOf("?") < 0 ? "?" : last == '?' || last == '&' ? "" : "&");
                        url.append(URLEncoder.encode(((f.b.p) annotation).value(), "UTF-8")).append('=')
                                .append(URLEncoder.encode(String.valueOf(args[i]), "UTF-8"));
                    }
                }
            }
            Type bodyType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            return new b_2<>(this, url.toString(), bodyType);
        });
    }

    /** The first converter in the list that handles the type converts the body. */
    Object convert(Type type, String body) {
        for (Object converter : converters) {
            if (converter instanceof a_2 && ((a_2) converter).handles(type)) {
                return ((a_2) converter).convert(type, body);
            }
        }
        throw new IllegalArgumentException("Could not locate a converter for " + type);
    }
}

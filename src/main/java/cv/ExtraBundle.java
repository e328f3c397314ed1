package cv;

import java.util.HashMap;
import java.util.Map;

/**
 * Typed extra values of a request, keyed by name.
 */
public class ExtraBundle {

    private final Map<String, Object> values = new HashMap<>();

    /**
     * Returns the fallback when the key is absent or holds a value of another type.
     */
    public <T> T get(String key, Class<T> type, T fallback) {
        Object value = values.get(key);
        return type.isInstance(value) ? type.cast(value) : fallback;
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}

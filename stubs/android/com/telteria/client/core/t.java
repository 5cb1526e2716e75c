/*
 * Stand-in for the realtime database client's value check "t", which no registry here serves;
 * written from this project's calls (OnDisconnect).
 */
package com.telteria.client.core;

import com.telteria.client.d;
import com.telteria.client.snapshot.ChildKey;

import java.util.List;
import java.util.Map;

/**
 * Checks a value (or a map of updates) before it is written at a path: every map key is a valid
 * key not starting with "." (such names are reserved), and no number is NaN or infinite.
 */
public class t {

    /** @throws d naming the path below which the value is bad */
    public static void a(Path path, Object value) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String) || ((String) entry.getKey()).startsWith(".")) {
                    throw new d("Invalid key " + entry.getKey() + " at " + path);
                }
                a(path.child(ChildKey.fromString((String) entry.getKey())), entry.getValue());
            }
        } else if (value instanceof List) {
            List<?> items = (List<?>) value;
            for (int i = 0; i < items.size(); i++) {
                a(path.child(ChildKey.fromString(String.valueOf(i))), items.get(i));
            }
        } else if (value instanceof Double || value instanceof Float) {
            double number = ((Number) value).doubleValue();
            if (Double.isNaN(number) || Double.isInfinite(number)) {
                throw new d("Invalid number " + value + " at " + path);
            }
        }
    }
}

/*
 * Stand-in for the realtime database client's node factory "k", which no registry here serves;
 * written from this project's calls (OnDisconnect).
 */
package com.telteria.client.snapshot;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes {@link Node}s from plain values: null, String, Boolean, Number, Map with String keys, or
 * List (its items keyed "0", "1", ...). Empty maps and lists give the empty node.
 */
public class k {

    public static Node a(Object value) {
        return a(value, m.a());
    }

    /** @throws IllegalArgumentException for any other kind of value */
    public static Node a(Object value, Node priority) {
        if (value == null) {
            return Node.EMPTY;
        }
        if (value instanceof String || value instanceof Boolean || value instanceof Number) {
            return new Node(value, Collections.<ChildKey, Node>emptyMap(), priority);
        }
        Map<ChildKey, Node> children = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                put(children, (String) entry.getKey(), a(entry.getValue()));
            }
        } else if (value instanceof List) {
            List<?> items = (List<?>) value;
            for (int i = 0; i < items.size(); i++) {
                put(children, String.valueOf(i), a(items.get(i)));
            }
        } else {
            throw new IllegalArgumentException("Cannot store a " + value.getClass().getName());
        }
        return children.isEmpty() ? Node.EMPTY : new Node(null, Collections.unmodifiableMap(children), priority);
    }

    private static void put(Map<ChildKey, Node> children, String key, Node child) {
        if (!child.isEmpty()) {
            children.put(ChildKey.fromString(key), child);
        }
    }
}

/*
 * Stand-in for the realtime database client's ChildKey, which no registry here serves; written
 * from this project's calls (OnDisconnect).
 */
package com.telteria.client.snapshot;

import com.telteria.client.d;

/**
 * The name of one child in the tree: not empty, and without any of / # $ [ ].
 */
public final class ChildKey {
    private final String key;

    private ChildKey(String key) {
        this.key = key;
    }

    public static ChildKey fromString(String key) {
        if (key.isEmpty() || key.matches(".*[/#$\\[\\]].*")) {
            throw new d("Invalid key: \"" + key + "\"");
        }
        return new ChildKey(key);
    }

    public String asString() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChildKey && key.equals(((ChildKey) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}

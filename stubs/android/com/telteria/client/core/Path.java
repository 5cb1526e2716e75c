/*
 * Stand-in for the realtime database client's Path, which no registry here serves; written from
 * this project's calls (OnDisconnect).
 */
package com.telteria.client.core;

import com.telteria.client.snapshot.ChildKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A location in the tree: the keys from the root down, written "/a/b" ("/" is the root).
 */
public final class Path {
    private final List<ChildKey> keys;

    /** Parses "a/b"; empty segments are skipped. */
    public Path(String path) {
        List<ChildKey> parsed = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                parsed.add(ChildKey.fromString(segment));
            }
        }
        keys = Collections.unmodifiableList(parsed);
    }

    private Path(List<ChildKey> keys) {
        this.keys = keys;
    }

    public List<ChildKey> getKeys() {
        return keys;
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public ChildKey getFront() {
        return keys.get(0);
    }

    /** This path without its first key. */
    public Path popFront() {
        return new Path(keys.subList(1, keys.size()));
    }

    public Path child(ChildKey key) {
        List<ChildKey> longer = new ArrayList<>(keys);
        longer.add(key);
        return new Path(Collections.unmodifiableList(longer));
    }

    /** True if the other path is this one or lies below it. */
    public boolean contains(Path other) {
        return other.keys.size() >= keys.size() && other.keys.subList(0, keys.size()).equals(keys);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path && keys.equals(((Path) o).keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        if (keys.isEmpty()) {
            return "/";
        }
        StringBuilder sb = new StringBuilder();
        for (ChildKey key : keys) {
            sb.append('/').append(key.asString());
        }
        return sb.toString();
    }
}

/*
 * Stand-in for the realtime database client's SyncReference, which no registry here serves;
 * written from this project's calls (WorkFragment, OnDisconnect).
 */
package com.telteria.client;

import com.telteria.client.core.Path;
import com.telteria.client.core.Repo;
import com.telteria.client.core.t;
import com.telteria.client.snapshot.Node;
import com.telteria.client.snapshot.k;
import com.telteria.client.snapshot.m;
import com.telteria.client.utilities.j;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A location in the tree, to write at or below.
 */
public class SyncReference {
    private static final AtomicInteger PUSH_COUNT = new AtomicInteger();
    private final Repo repo;
    private final Path path;

    SyncReference(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    /** The location at the relative path ("a" or "a/b") below this one. */
    public SyncReference child(String pathString) {
        return new SyncReference(repo, new Path(path + "/" + pathString));
    }

    /** A new child under a unique key; keys made later sort after earlier ones. */
    public SyncReference push() {
        return child(String.format(Locale.US, "-%013d%06d", System.currentTimeMillis(),
                PUSH_COUNT.incrementAndGet() % 1000000));
    }

    /** Writes the value (null, a plain value, a map, a list or a bean) here, replacing what was. */
    public void setValue(Object value) {
        j.a(path);
        t.a(path, value);
        final Node node;
        try {
            node = k.a(com.telteria.client.utilities.encoding.a.a().convertValue(value, Object.class), m.a());
        } catch (IllegalArgumentException e) {
            throw new d("Failed to parse to snapshot", e);
        }
        repo.scheduleNow(new Runnable() {
            @Override
            public void run() {
                repo.setValue(path, node);
            }
        });
    }

    /** Writes to run at this location when the client goes offline. */
    public OnDisconnect onDisconnect() {
        return new OnDisconnect(repo, path);
    }

    /** Told when a write has been carried out. */
    public interface CompletionListener {
        void onComplete();
    }
}

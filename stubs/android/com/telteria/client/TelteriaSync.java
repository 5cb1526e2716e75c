/*
 * Stand-in for the realtime database client's TelteriaSync, which no registry here serves;
 * written from this project's calls (WorkFragment).
 */
package com.telteria.client;

import com.telteria.client.core.Path;
import com.telteria.client.core.Repo;

/**
 * The client: one in-memory tree, reached through references by path.
 */
public class TelteriaSync {
    private static final TelteriaSync INSTANCE = new TelteriaSync();
    private final Repo repo = new Repo();

    public static TelteriaSync getInstance() {
        return INSTANCE;
    }

    public SyncReference getReference(String path) {
        return new SyncReference(repo, new Path(path));
    }

    /** Goes offline, which carries out the writes registered through OnDisconnect. */
    public void goOffline() {
        repo.scheduleNow(new Runnable() {
            @Override
            public void run() {
                repo.goOffline();
            }
        });
    }
}

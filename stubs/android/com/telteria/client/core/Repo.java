/*
 * Stand-in for the realtime database client's Repo, which no registry here serves; written from
 * this project's calls (OnDisconnect, SyncReference).
 */
package com.telteria.client.core;

import android.os.Handler;
import android.os.Looper;

import com.telteria.client.SyncReference.CompletionListener;
import com.telteria.client.snapshot.ChildKey;
import com.telteria.client.snapshot.Node;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The tree, kept in memory. Writes run on the repo's own thread (through {@link #scheduleNow}).
 * Writes registered "on disconnect" are kept here, a later one at or above a path replacing the
 * earlier ones there, and applied in order when the client goes offline. Completion listeners
 * are called on the main thread.
 */
public class Repo {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "repo");
            thread.setDaemon(true);
            return thread;
        }
    });
    private final Map<Path, Node> onDisconnectWrites = new LinkedHashMap<>();
    private volatile Node root = Node.EMPTY;

    public void scheduleNow(Runnable runnable) {
        executor.execute(runnable);
    }

    /** The node stored at the path now. */
    public Node getNode(Path path) {
        return root.getChild(path);
    }

    public void setValue(Path path, Node node) {
        root = root.updateChild(path, node);
    }

    public void onDisconnectSetValue(Path path, Node node, CompletionListener listener) {
        keepOnDisconnect(path, node);
        complete(listener);
    }

    /** Keeps one write per child key; rawUpdate is the caller's map that the keys came from. */
    public void onDisconnectUpdate(Path path, Map<ChildKey, Node> children, CompletionListener listener,
            Map<String, Object> rawUpdate) {
        for (Map.Entry<ChildKey, Node> entry : children.entrySet()) {
            keepOnDisconnect(path.child(entry.getKey()), entry.getValue());
        }
        complete(listener);
    }

    public void onDisconnectCancel(Path path, CompletionListener listener) {
        removeOnDisconnect(path);
        complete(listener);
    }

    /** Applies the kept on-disconnect writes to the tree and forgets them. */
    public void goOffline() {
        for (Map.Entry<Path, Node> entry : onDisconnectWrites.entrySet()) {
            root = root.updateChild(entry.getKey(), entry.getValue());
        }
        onDisconnectWrites.clear();
    }

    private void keepOnDisconnect(Path path, Node node) {
        removeOnDisconnect(path);
        onDisconnectWrites.put(path, node);
    }

    private void removeOnDisconnect(Path path) {
        for (Iterator<Path> it = onDisconnectWrites.keySet().iterator(); it.hasNext(); ) {
            if (path.contains(it.next())) {
                it.remove();
            }
        }
    }

    private void complete(final CompletionListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete();
                }
            });
        }
    }
}

package com.telteria.client;

import com.telteria.client.SyncReference.CompletionListener;
import com.telteria.client.core.Path;
import com.telteria.client.core.Repo;
import com.telteria.client.core.t;
import com.telteria.client.snapshot.ChildKey;
import com.telteria.client.snapshot.Node;
import com.telteria.client.snapshot.k;
import com.telteria.client.snapshot.m;
import com.telteria.client.utilities.j;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A OnDisconnect object lets you write, modify, or clear data at a specified TelteriaSync
 * reference when the client disconnects from the TelteriaSync server.
 */
public class OnDisconnect {

    private Repo repo;
    private Path path;

    OnDisconnect(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    /**
     * @param value The value.
     */
    public void setValue(Object value) {
        // m.a() with no argument is the priority used when none is given; the other overloads pass
        // a String, Double or Map priority instead.
        setValueWithPriority(value, m.a(), null);
    }

    /**
     * @param value The value with the given priority.
     * @param priority The desired priority.
     */
    public void setValue(Object value, String priority){
    	setValueWithPriority(value, m.a(priority), null);
    }

    /**
     * @param value The value with the given priority.
     * @param priority The desired priority.
     */
    public void setValue(Object value, double priority){
        setValueWithPriority(value, m.a(Double.valueOf(priority)), null);
    }

    /**
     * @param value The value.
     * @param listener A listener to be called once the operation has been completed.
     */
    public void setValue(Object value, CompletionListener listener) {
        setValueWithPriority(value, m.a(), listener);
    }

    /**
     * @param value The value with the given priority.
     * @param priority The desired priority.
     * @param listener A listener to be called once the operation has been completed.
     */
    public void setValue(Object value, String priority, CompletionListener listener) {
        setValueWithPriority(value, m.a(priority), listener);
    }

    /**
     * @param value The value with the given priority.
     * @param priority The desired priority.
     * @param listener A listener to be called once the operation has been completed.
     */
    public void setValue(Object value, double priority, CompletionListener listener) {
        setValueWithPriority(value, m.a(Double.valueOf(priority)), listener);
    }

    /**
     * @param value The value with the given priority.
     * @param priority The desired priority.
     * @param listener A listener to be called once the operation has been completed.
     */
    public void setValue(Object value, Map priority, CompletionListener listener) {
        setValueWithPriority(value, m.a(priority), listener);
    }

    private void setValueWithPriority(Object value, final Node priority, final CompletionListener onComplete) {
        // The path and value are checked on the calling thread first, so an invalid argument
        // throws here rather than inside the scheduled task.
        j.a(path);
        t.a(path, value);
        try {
            // The value is converted to plain objects and then to a Node before scheduling, so
            // parse errors are raised synchronously as d and later changes to the caller's object
            // do not affect the queued write.
            Object bouncedValue = com.telteria.client.utilities.encoding.a.a().convertValue(value, Object.class);
            final Node node = k.a(bouncedValue, priority);
            repo.scheduleNow(new Runnable() {
                @Override
                public void run() {
                    // This runs later on the repo's own thread; onComplete may be null.
                    repo.onDisconnectSetValue(path, node, onComplete);
                }
            });
        } catch (IllegalArgumentException e) {
            throw new d("Failed to parse to snapshot", e);
        }
    }

    /**
     * @param update The paths to update and their new values.
     */
    public void updateChildren(final Map update) {
        updateChildren(update, (CompletionListener) null);
    }

    /**
     * @param update The paths to update and their new values.
     * @param listener A listener to be called once the operation has been completed.
     */
    public void updateChildren(Map update, CompletionListener listener) {
        t.a(path, update);
        // Keys are parsed into ChildKey and values into Node up front, so a bad key or value fails
        // in the caller before anything is queued.
        final Map parsedUpdate = new HashMap();
        for (Map.Entry<String, Object> entry : (Set<Map.Entry<String, Object>>)(Set<?>)update.entrySet()) {
            parsedUpdate.put(ChildKey.fromString(entry.getKey()), k.a(entry.getValue()));
        }
        final CompletionListener finalCompletionListener = listener;
        // The raw map is passed along with the parsed one. It is the caller's map, not a copy.
        final Map<String,Object> finalUpdateMap = update;
        repo.scheduleNow(new Runnable() {
            @Override
            public void run() {
                repo.onDisconnectUpdate(path, parsedUpdate, finalCompletionListener, finalUpdateMap);
            }
        });
    }

    public void removeValue() {
        // A null value queues a removal, which goes through the same null-priority path as
        // setValue.
        setValue(null);
    }

    /**
     * @param listener A listener to be called once the operation has been completed.
     */
    public void removeValue(CompletionListener listener) {
        setValue(null, listener);
    }

    /**
     * Cancels the operations queued for this location on disconnect.
     */
    public void cancel() {
        cancel(null);
    }

    /**
     * Cancels the operations queued for this location on disconnect.
     * @param listener A listener to be called once the operation has been completed.
     */
    public void cancel(final CompletionListener listener) {
        // This cancels every queued disconnect operation for this path; listener may be null.
        repo.scheduleNow(new Runnable() {
            @Override
            public void run() {
                repo.onDisconnectCancel(path, listener);
            }
        });
    }

}

/*
 * Stand-in for the realtime database client's priority factory "m", which no registry here
 * serves; written from this project's calls (OnDisconnect).
 */
package com.telteria.client.snapshot;

/**
 * Makes priority nodes.
 */
public class m {

    /** No priority. */
    public static Node a() {
        return Node.EMPTY;
    }

    /** A String, Double or Map priority. */
    public static Node a(Object priority) {
        return k.a(priority);
    }
}

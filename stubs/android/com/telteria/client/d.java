/*
 * Stand-in for the realtime database client's exception class "d", which no registry here
 * serves; written from this project's calls (OnDisconnect).
 */
package com.telteria.client;

/**
 * Thrown when a path or value cannot be written to the tree.
 */
public class d extends RuntimeException {

    public d(String message) {
        super(message);
    }

    public d(String message, Throwable cause) {
        super(message, cause);
    }
}

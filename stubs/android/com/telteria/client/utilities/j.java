/*
 * Stand-in for the realtime database client's path check "j", which no registry here serves;
 * written from this project's calls (OnDisconnect).
 */
package com.telteria.client.utilities;

import com.telteria.client.core.Path;
import com.telteria.client.d;
import com.telteria.client.snapshot.ChildKey;

/**
 * Checks that a path may be written to: none of its keys starts with "." (reserved names).
 */
public class j {

    public static void a(Path path) {
        for (ChildKey key : path.getKeys()) {
            if (key.asString().startsWith(".")) {
                throw new d("Cannot write to " + path);
            }
        }
    }
}

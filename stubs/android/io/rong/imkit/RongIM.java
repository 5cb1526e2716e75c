/*
 * Stand-in for the instant-messaging kit's RongIM, which no registry here serves; written from
 * this project's calls. There is no messaging service here: the calls do nothing.
 */
package io.rong.imkit;

/**
 * The messaging client.
 */
public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public void disconnect() {
    }

    public void logout() {
    }
}

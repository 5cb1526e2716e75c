/*
 * Stand-in for the realtime database client's Node, which no registry here serves; written from
 * this project's calls (OnDisconnect).
 */
package com.telteria.client.snapshot;

import com.telteria.client.core.Path;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An immutable part of the tree: empty, a leaf (String, Boolean or Number), or named children;
 * with a priority, itself a node ({@link #EMPTY} when none). Made by {@link k}.
 */
public final class Node {
    public static final Node EMPTY = new Node(null, Collections.<ChildKey, Node>emptyMap(), null);
    private final Object leaf;
    private final Map<ChildKey, Node> children;
    private final Node priority;

    Node(Object leaf, Map<ChildKey, Node> children, Node priority) {
        this.leaf = leaf;
        this.children = children;
        this.priority = priority;
    }

    public boolean isEmpty() {
        return leaf == null && children.isEmpty();
    }

    public Node getPriority() {
        return priority == null ? EMPTY : priority;
    }

    public Node getChild(Path path) {
        if (path.isEmpty()) {
            return this;
        }
        Node child = children.get(path.getFront());
        return child == null ? EMPTY : child.getChild(path.popFront());
    }

    /** A copy of this tree with the node at the path replaced; an empty node removes it. */
    public Node updateChild(Path path, Node node) {
        if (path.isEmpty()) {
            return node;
        }
        ChildKey front = path.getFront();
        Node child = children.get(front);
        Node updated = (child == null ? EMPTY : child).updateChild(path.popFront(), node);
        Map<ChildKey, Node> copy = new LinkedHashMap<>(children);
        if (updated.isEmpty()) {
            copy.remove(front);
        } else {
            copy.put(front, updated);
        }
        return copy.isEmpty() ? EMPTY : new Node(null, Collections.unmodifiableMap(copy), priority);
    }

    /** The plain value: the leaf, a map of the children's values by key, or null when empty. */
    public Object getValue() {
        if (leaf != null || children.isEmpty()) {
            return leaf;
        }
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<ChildKey, Node> entry : children.entrySet()) {
            values.put(entry.getKey().asString(), entry.getValue().getValue());
        }
        return values;
    }
}

// Stand-in for Firebase Realtime Database: a path in the in-memory tree; writes and reads complete at once.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase db;
    private final String[] path;

    DatabaseReference(FirebaseDatabase db, String[] path) {
        this.db = db;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        // Keys are not validated here, while Firebase throws DatabaseException for paths holding
        // '.', '#', '$', '[' or ']'.
        String[] more = pathString.replaceAll("^/+|/+$", "").split("/+");
        String[] joined = Arrays.copyOf(path, path.length + more.length);
        System.arraycopy(more, 0, joined, path.length, more.length);
        return new DatabaseReference(db, joined);
    }

    /** Writes the value at this path; null removes the node (and parents left empty). */
    @SuppressWarnings("unchecked")
    public Task<Void> setValue(Object value) {
        synchronized (db) {
            if (path.length == 0) {
                db.root.clear();
                if (value instanceof Map) db.root.putAll((Map<String, Object>) value);
                return Tasks.forResult(null);
            }
            Map<String, Object>[] nodes = new Map[path.length];
            Map<String, Object> node = db.root;
            for (int i = 0; i < path.length - 1; i++) {
                nodes[i] = node;
                Object next = node.get(path[i]);
                if (!(next instanceof Map)) {
                    if (value == null) return Tasks.forResult(null);
                    next = new HashMap<String, Object>();
                    node.put(path[i], next);
                }
                node = (Map<String, Object>) next;
            }
            nodes[path.length - 1] = node;
            if (value != null) {
                // The object is stored as given, not converted to maps and primitives as Firebase
                // does for beans, so get returns that same object.
                node.put(path[path.length - 1], value);
            } else {
                node.remove(path[path.length - 1]);
                for (int i = path.length - 2; i >= 0 && nodes[i + 1].isEmpty(); i--) {
                    nodes[i].remove(path[i]);
                }
            }
        }
        return Tasks.forResult(null);
    }

    /** Reads the node at this path once. */
    @SuppressWarnings("unchecked")
    public Task<DataSnapshot> get() {
        synchronized (db) {
            Object node = db.root;
            for (String key : path) {
                node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
            }
            return Tasks.forResult(new DataSnapshot(node));
        }
    }
}

/*
 * Models one step of a path through parsed JSON: each node links to its parent and keeps the value
 * there and the key that reached it. `toString` builds the path text from the root down and caches
 * it per node.
 */
package app.json;

import java.lang.reflect.ParameterizedType;

public final class JsonPath {
    public ParameterizedType type;
    public Object value;
    public final Object key;
    public final JsonPath parent;
    /**
     * Cached `toString` result; since `key` and `parent` are final it is built once and never
     * reset.
     */
    public transient String pathString;

    public JsonPath(JsonPath parent, Object value, Object key) {
        this.parent = parent;
        this.value = value;
        this.key = key;
    }

    /**
     * A root with no parent is "$"; `Integer` keys print as [n], all others as .key, so root →
     * "items" → 2 gives "$.items[2]".
     */
    @Override
    public final String toString() {
        if (this.pathString == null) {
            JsonPath jsonPath = this.parent;
            if (jsonPath == null) {
                this.pathString = "$";
            } else if (this.key instanceof Integer) {
                this.pathString = this.parent.toString() + "[" + this.key + "]";
            } else {
                this.pathString = this.parent.toString() + "." + this.key;
            }
        }
        return this.pathString;
    }
}

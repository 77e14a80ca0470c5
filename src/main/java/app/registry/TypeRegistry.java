/*
 * Wraps a TypeIndex built over a parent Source and an empty ValueMap; lookups delegate to the
 * index.
 */
package app.registry;

import source.Source;

import java.util.ArrayList;

public final class TypeRegistry {
    public final TypeIndex registry;
    public final ValueMap values;


    public TypeRegistry(Source parent) {
        this.registry = new TypeIndex(parent);
        values = new ValueMap(0);
    }

    /**
     * Synchronized, so concurrent lookups on one registry run one at a time.
     */
    public synchronized ArrayList lookup(Class valueType) {
        return registry.find(valueType);
    }


}

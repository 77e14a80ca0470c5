package app.registry;

import java.util.ArrayList;

import source.Source;

public final class TypeIndex {
    public final Source parent;
    public final ArrayList<TypeBinding> bindings = new ArrayList<>();

    public TypeIndex(Source parent) {
        this.parent = parent;
    }

    /**
     * The value types of every binding whose key type accepts keyType (its class or a superclass),
     * each once, in the order they were bound.
     */
    public ArrayList find(Class keyType) {
        ArrayList found = new ArrayList();
        for (TypeBinding binding : this.bindings) {
            if (binding.keyType.isAssignableFrom(keyType) && !found.contains(binding.valueType)) {
                found.add(binding.valueType);
            }
        }
        return found;
    }
}

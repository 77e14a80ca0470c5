/*
 * Immutable record pairing a key class and a value class with the TypeHandler set for that pair.
 */
package app.registry;

public final class TypeBinding {
    public final Class keyType;
    public final Class valueType;
    public final TypeHandler handler;

    public TypeBinding(Class keyType, Class valueType, TypeHandler handler) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.handler = handler;
    }


}

package source;

/**
 * The parent that a TypeRegistry's index is built for.
 */
public interface Source {
}

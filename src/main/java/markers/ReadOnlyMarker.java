package markers;

/**
 * Marks an iterator or collection whose mutating calls throw.
 */
public interface ReadOnlyMarker {
}

/*
 * Single-method interface whose produce call takes no arguments and returns an Object.
 */
package util.producer;

public interface Producer {
    Object produce();
}

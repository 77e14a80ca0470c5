/*
 * Single-method interface that receives an Exception and a stream Session together.
 */
package util.callback;

import stream.Session;

public interface ErrorHandler {
    void handle(Exception error, Session session);
}

/*
 * Single-method interface that receives a Source result together with a Payload status.
 */
package util.callback;

import stream.Payload;
import stream.Source;

public interface ResultCallback {
    void onResult(Source result, Payload status);
}

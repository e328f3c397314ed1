/*
 * Generic single-method callback that receives one result of type V.
 */
package app.ads.model;

public interface ResultCallback<V> {
    void onResult(V result);
}

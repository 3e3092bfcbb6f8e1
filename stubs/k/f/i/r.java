/*
 * Stand-in for RxHttp's request type (not served): b(type) sends the request and reads the JSON
 * answer into type.
 */
package k.f.i;

import io.reactivex.rxjava3.core.Observable;

public interface r {

    <T> Observable<T> b(Class<T> type);
}

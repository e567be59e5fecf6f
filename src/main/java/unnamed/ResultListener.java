/*
 * A callback contract with one method for ad events and one for request info.
 */
package unnamed;

public interface ResultListener {

    void onAdEvent(AdEvent adEvent);

    void onRequest(RequestInfo info);

}

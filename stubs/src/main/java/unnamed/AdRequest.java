/*
 * Stand-in for the ad service's request (the service is not rebuilt here); it carries nothing.
 */
package unnamed;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

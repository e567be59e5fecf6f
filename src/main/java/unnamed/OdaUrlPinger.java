/*
 * Treats URLs whose parsed scheme equals a fixed string as handled and returns true without any
 * request. Every other URL, including one with no scheme, goes to HttpUrlPinger.ping.
 */
package unnamed;

import android.net.Uri;

public final class OdaUrlPinger extends HttpUrlPinger {
    public final OdaPingerOwner owner;

    public OdaUrlPinger(OdaPingerOwner owner, String str) {
        super(str);
        this.owner = owner;
    }

    @Override
    public final boolean ping(String url) {
        AdLog.debug("LeibnizHttpUrlPinger pinging URL: ".concat(String.valueOf(url)));
        if ("".equals(Uri.parse(url).getScheme())) {
            return true;
        }
        AdLog.debug("URL does not match oda:// scheme, falling back on HttpUrlPinger");
        return super.ping(url);
    }
}

/*
 * Declares an available count, a readInt and a readFrom taking an IntSource; both reads may throw
 * zzarf.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzarf;

public interface IntReader {
    int available();

    int readInt() throws zzarf;

    int readFrom(IntSource source) throws zzarf;

}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** A metadata entry for a single key/value pair. */
public final class MdtaEntry implements MetadataEntry {

    /** The key of the metadata entry. */
    public final String key;

    /** The value of the metadata entry. */
    public final byte[] value;

    public final int type;

    public final int locale;

    /**
     * Reads the fields in the same order writeToParcel writes them. Change both together.
     */
    public MdtaEntry(Parcel in, MdtaMarker unused) {
        key = in.readString();
        value = (byte[]) NullUtil.castNonNull(in.createByteArray());
        type = in.readInt();
        locale = in.readInt();
    }

    /**
     * Creates an instance with the given key, value, type and locale.
     *
     * @param key The key of the metadata entry.
     * @param value The value of the metadata entry.
     * @param type The type of the metadata entry.
     * @param locale The locale of the metadata entry.
     */
    public MdtaEntry(String key, byte[] value, int type, int locale) {
        this.key = key;
        // The array is stored, not copied, so later changes by the caller alter equals and
        // hashCode.
        this.value = value;
        this.type = type;
        this.locale = locale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MdtaEntry other = (MdtaEntry) obj;
        // key must be non-null here and in hashCode. The byte array is compared by content.
        return key.equals(other.key)
                && Arrays.equals(value, other.value)
                && type == other.type
                && locale == other.locale;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + key.hashCode();
        result = 31 * result + Arrays.hashCode(value);
        result = 31 * result + type;
        result = 31 * result + locale;
        return result;
    }

    @Override
    public void populateMediaMetadata(MediaMetadataBuilder builder) {
        // Do nothing.
    }

    @Override
    public String toString() {
        // Prints only the key and leaves out the value bytes.
        return "mdta: key=" + key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeByteArray(value);
        dest.writeInt(type);
        dest.writeInt(locale);
    }

    public static final Parcelable.Creator<MdtaEntry> CREATOR = new MdtaEntryCreator();
}

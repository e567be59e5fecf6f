/*
 * Holds one table-of-contents metadata frame (an element id, ordered and root flags, child element
 * ids and nested frames) and round-trips it through an Android Parcel. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, so changing one side means
 * changing the other.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChapterTocFrame extends MetadataFrame {
  public static final Parcelable.Creator<ChapterTocFrame> CREATOR = new ChapterTocFrameCreator();
  public final String[] childElementIds;
  public final boolean isOrdered;
  public final boolean isRoot;
  public final String elementId;
  public final MetadataFrame[] subFrames;

  /**
   * Reads the id, two flag bytes where any nonzero byte counts as true, the id array, then a count
   * followed by that many nested frames loaded with MetadataFrame's class loader.
   */
  public ChapterTocFrame(Parcel parcel) {
    super("CTOC");
    String readString = parcel.readString();
    int sdkInt = Util.SDK_INT;
    this.elementId = readString;
    this.isOrdered = parcel.readByte() != 0;
    this.isRoot = parcel.readByte() != 0;
    this.childElementIds = (String[]) Util.castNonNull(parcel.createStringArray());
    int readInt = parcel.readInt();
    this.subFrames = new MetadataFrame[readInt];
    for (int index = 0; index < readInt; index++) {
      this.subFrames[index] = (MetadataFrame) parcel.readParcelable(MetadataFrame.class.getClassLoader());
    }
  }

  public ChapterTocFrame(String elementId, boolean isOrdered, boolean isRoot, String[] childElementIds, MetadataFrame[] subFrames) {
    super("CTOC");
    this.elementId = elementId;
    this.isOrdered = isOrdered;
    this.isRoot = isRoot;
    this.childElementIds = childElementIds;
    this.subFrames = subFrames;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null && ChapterTocFrame.class == obj.getClass()) {
      ChapterTocFrame chapterTocFrame = (ChapterTocFrame) obj;
      return this.isOrdered == chapterTocFrame.isOrdered && this.isRoot == chapterTocFrame.isRoot && Util.areEqual(this.elementId, chapterTocFrame.elementId) && Arrays.equals(this.childElementIds, chapterTocFrame.childElementIds) && Arrays.equals(this.subFrames, chapterTocFrame.subFrames);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Only the flags and elementId feed the hash, and equals compares all of them; for isOrdered
    // true, isRoot false and a null id it gives (528 * 31 + 0) * 31 + 0 = 507408.
    int hash = (((this.isOrdered ? 1 : 0) + 527) * 31 + (this.isRoot ? 1 : 0)) * 31;
    return hash + (this.elementId != null ? this.elementId.hashCode() : 0);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(this.elementId);
    parcel.writeByte(this.isOrdered ? (byte) 1 : (byte) 0);
    parcel.writeByte(this.isRoot ? (byte) 1 : (byte) 0);
    parcel.writeStringArray(this.childElementIds);
    parcel.writeInt(this.subFrames.length);
    for (MetadataFrame frame : this.subFrames) {
      parcel.writeParcelable(frame, 0);
    }
  }
}

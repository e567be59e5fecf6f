/*
 * Holds one item's descriptive media metadata, such as titles, artists, track and disc numbers,
 * recording dates and artwork bytes, copied field by field from a MediaMetadataBuilder. buildUpon
 * goes the other way and hands this object to a new builder. equals and hashCode work over the
 * same fields in the same order, so that objects that compare equal hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class MediaMetadata {
  /**
   * EMPTY is built from a builder with nothing set, so each field holds whatever an untouched
   * builder returns.
   */
  public static final MediaMetadata EMPTY = new MediaMetadata(new MediaMetadataBuilder());
  /**
   * BUNDLER points at the shared MediaMetadataBundler instance.
   */
  public static final Bundler BUNDLER = MediaMetadataBundler.INSTANCE;
  public final Integer artworkType;
  public final CharSequence writer;
  public final Integer year;
  public final Integer totalTracks;
  public final CharSequence displayTitle;
  public final Integer recordingMonth;
  public final CharSequence description;
  public final CharSequence title;
  public final CharSequence artist;
  public final CharSequence albumTitle;
  public final Integer recordingYear;
  public final CharSequence conductor;
  public final Integer trackNumber;
  public final CharSequence composer;
  public final Integer discNumber;
  public final Integer recordingDay;
  // Deprecated; filled from the same builder value as discNumber.
  @Deprecated
  public final Integer folderType;
  public final CharSequence extras;
  /**
   * artworkData is an array, so equals and hashCode treat it by content rather than by reference.
   */
  public final byte[] artworkData;
  public final Integer releaseYear;
  public final CharSequence albumArtist;

  /**
   * Reads each value once through MediaMetadataBuilder's static getters and keeps no reference to
   * the builder itself.
   */
  public MediaMetadata(MediaMetadataBuilder builder) {
    this.title = MediaMetadataBuilder.getTitle(builder);
    this.artist = MediaMetadataBuilder.getArtist(builder);
    this.albumTitle = MediaMetadataBuilder.getAlbumTitle(builder);
    this.albumArtist = MediaMetadataBuilder.getAlbumArtist(builder);
    this.displayTitle = MediaMetadataBuilder.getDisplayTitle(builder);
    this.artworkData = MediaMetadataBuilder.getArtworkData(builder);
    this.artworkType = MediaMetadataBuilder.getArtworkType(builder);
    this.trackNumber = MediaMetadataBuilder.getTrackNumber(builder);
    this.totalTracks = MediaMetadataBuilder.getTotalTracks(builder);
    this.folderType = MediaMetadataBuilder.getDiscNumber(builder);
    this.discNumber = MediaMetadataBuilder.getDiscNumber(builder);
    this.releaseYear = MediaMetadataBuilder.getReleaseYear(builder);
    this.recordingYear = MediaMetadataBuilder.getRecordingYear(builder);
    this.recordingMonth = MediaMetadataBuilder.getRecordingMonth(builder);
    this.recordingDay = MediaMetadataBuilder.getRecordingDay(builder);
    this.year = MediaMetadataBuilder.getYear(builder);
    this.writer = MediaMetadataBuilder.getWriter(builder);
    this.composer = MediaMetadataBuilder.getComposer(builder);
    this.conductor = MediaMetadataBuilder.getConductor(builder);
    this.description = MediaMetadataBuilder.getDescription(builder);
    this.extras = MediaMetadataBuilder.getExtras(builder);
  }

  /**
   * Only forwards to the one-argument constructor; marker is ignored.
   */
  public MediaMetadata(MediaMetadataBuilder builder, ConstructorMarker marker) {
    this(builder);
  }

  /**
   * Hands this object to a new MediaMetadataBuilder, the reverse of the constructor's path; the
   * second argument is null.
   */
  public final MediaMetadataBuilder buildUpon() {
    return new MediaMetadataBuilder(this, null);
  }

  /**
   * Requires the exact same class, then compares each field with Util.areEqual except artworkData.
   * Arrays.equals compares that array element by element, so two null arrays match and a null
   * array does not match an empty one.
   */
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null && MediaMetadata.class == obj.getClass()) {
      MediaMetadata mediaMetadata = (MediaMetadata) obj;
      return Util.areEqual(this.title, mediaMetadata.title) && Util.areEqual(this.artist, mediaMetadata.artist) && Util.areEqual(this.albumTitle, mediaMetadata.albumTitle) && Util.areEqual(this.albumArtist, mediaMetadata.albumArtist) && Util.areEqual(null, null) && Util.areEqual(null, null) && Util.areEqual(this.displayTitle, mediaMetadata.displayTitle) && Util.areEqual(null, null) && Util.areEqual(null, null) && Util.areEqual(null, null) && Arrays.equals(this.artworkData, mediaMetadata.artworkData) && Util.areEqual(this.artworkType, mediaMetadata.artworkType) && Util.areEqual(null, null) && Util.areEqual(this.trackNumber, mediaMetadata.trackNumber) && Util.areEqual(this.totalTracks, mediaMetadata.totalTracks) && Util.areEqual(null, null) && Util.areEqual(null, null) && Util.areEqual(this.discNumber, mediaMetadata.discNumber) && Util.areEqual(this.releaseYear, mediaMetadata.releaseYear) && Util.areEqual(this.recordingYear, mediaMetadata.recordingYear) && Util.areEqual(this.recordingMonth, mediaMetadata.recordingMonth) && Util.areEqual(this.recordingDay, mediaMetadata.recordingDay) && Util.areEqual(this.year, mediaMetadata.year) && Util.areEqual(this.writer, mediaMetadata.writer) && Util.areEqual(this.composer, mediaMetadata.composer) && Util.areEqual(this.conductor, mediaMetadata.conductor) && Util.areEqual(null, null) && Util.areEqual(null, null) && Util.areEqual(this.description, mediaMetadata.description) && Util.areEqual(null, null) && Util.areEqual(this.extras, mediaMetadata.extras);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode(artworkData) is 0 for a null array, and each null slot of the outer array
    // adds 0 before the next multiply by 31.
    return Arrays.hashCode(new Object[]{this.title, this.artist, this.albumTitle, this.albumArtist, null, null, this.displayTitle, null, null, null, Integer.valueOf(Arrays.hashCode(this.artworkData)), this.artworkType, null, this.trackNumber, this.totalTracks, null, null, this.discNumber, this.releaseYear, this.recordingYear, this.recordingMonth, this.recordingDay, this.year, this.writer, this.composer, this.conductor, null, null, this.description, null, this.extras});
  }
}

/*
 * A seek map over a SeekTable that is always seekable. It reports a duration from the frame count
 * and answers seeks by estimating a byte position.
 */
package unnamed;

public final class ChunkSeekMap implements SeekMap {

  public final SeekTable seekTable;

  public ChunkSeekMap(
      SeekTable seekTable, SeekTableFactory seekTableFactory) {
    this.seekTable = seekTable;
  }

  @Override
  public long getDurationUs() {
    return SeekTable.getTimeline(seekTable).toDurationUs(SeekTable.getFrameCount(seekTable));
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    long targetFrame = SeekTable.getTimeline(seekTable).toFrame(timeUs);
    // Interpolates linearly between start and end by frame, then backs off 30000 bytes. For
    // example, start 1000, end 101000, 1000 frames and target frame 500 give 1000 + 50000 - 30000
    // = 21000.
    long estimatedPosition =
        SeekTable.getStart(seekTable)
            + (targetFrame * (SeekTable.getEnd(seekTable) - SeekTable.getStart(seekTable)))
            / SeekTable.getFrameCount(seekTable)
            - 30000;
    // Frame 0 would give 1000 - 30000, which is clamped up to the start of 1000. The upper bound
    // is end - 1.
    estimatedPosition =
        Util.constrainValue(estimatedPosition, SeekTable.getStart(seekTable), SeekTable.getEnd(seekTable) - 1);
    SeekPoint seekPoint = new SeekPoint(timeUs, estimatedPosition);
    return new SeekPoints(seekPoint, seekPoint);
  }
}

package unnamed;

import java.io.IOException;

/**
 * Sniff skips leading ID3 tags and then looks for consecutive ADTS frames. Read feeds the whole
 * stream to one AdtsReader as a single segment.
 */
public final class AdtsExtractor implements Extractor {
  public static final ExtractorsFactory FACTORY = ExtractorsFactoryHolder.ADTS;

  @Override
  public boolean sniff(ExtractorInput input)
      throws IOException {
    // Adds up the bytes of all leading ID3 tags. Example: one tag whose size field reads 1000
    // moves it to 10 + 1000 = 1010.
    int startPosition = 0;

    // Skip any ID3 headers.
    while (true) {
      ((DefaultExtractorInput)input).peekFully(scratch.getData(), 
          /* offset= */
          0,
          ID3_TAG_HEADER_SIZE,
          /* allowEndOfInput= */
          false);
      scratch.setPosition(0);
      if (scratch.readUnsignedInt24() != ID3_TAG) {
        break;
      }

      // Skips the two version bytes and one flags byte after the marker. The tag size that follows
      // is synchsafe, with seven usable bits per byte.
      scratch.skipBytes(3);
      int length = scratch.readSynchSafeInt();
      startPosition += ID3_TAG_HEADER_SIZE + length;
      ((DefaultExtractorInput)input).advancePeekPosition(length, 
          /* allowEndOfInput= */
          false);
    }
    // The last header peek moved the peek position past startPosition, so rewind and jump exactly
    // past the tags.
    input.resetPeekPosition();
    ((DefaultExtractorInput)input).advancePeekPosition(startPosition, 
        /* allowEndOfInput= */
        false);
    // Only the first sniff records where the audio starts. Later sniffs leave it as it is.
    if (firstFramePosition == -1) {
      firstFramePosition = startPosition;
    }
    int adtsStartPosition = startPosition;

    // Try to find four or more consecutive AAC audio frames, exceeding at least
    // 188 bytes between frames.
    int validFrameCount = 0;
    int validFramesSize = 0;
    // Each miss moves the candidate start one byte and clears the counts. The search gives up once
    // the candidate is MATCH_MAX_JUMP_BYTES past the tags.
    do {
      ((DefaultExtractorInput)input).peekFully(scratch.getData(), 
          /* offset= */
          0,
          2,
          /* allowEndOfInput= */
          false);
      scratch.setPosition(0);
      if (!AdtsReader.isAdtsSyncWord(scratch.readUnsignedShort())) {
        // Invalid syncword. Advance one byte.
        adtsStartPosition++;
        input.resetPeekPosition();
        ((DefaultExtractorInput)input).advancePeekPosition(adtsStartPosition, 
            /* allowEndOfInput= */
            false);
      } else {
        // The check runs before the current frame is measured. Success therefore needs four sync
        // words, with the three frames before the fourth totalling more than 188 bytes.
        if (++validFrameCount >= 4 && validFramesSize > 188) {
          return true;
        }
        // Peek the header and skip to the end of the frame.
        ((DefaultExtractorInput)input).peekFully(scratch.getData(), 
            /* offset= */
            0,
            4,
            /* allowEndOfInput= */
            false);
        // The four bytes peeked are header bytes 2 to 5. Their bit 14 is bit 30 of the header,
        // where the 13-bit frame length begins, counting the header itself.
        scratchBits.seekToBit(14);
        int frameSize = scratchBits.readBits(13);
        // Six header bytes have already been peeked, so a length of 6 or less is treated as a
        // miss.
        if (frameSize > 6) {
          // Valid frame header. Skip the remaining bytes.
          ((DefaultExtractorInput)input).advancePeekPosition(frameSize - 6, 
              /* allowEndOfInput= */
              false);
          validFramesSize += frameSize;
          continue;
        }
        // Frame is too short to hold its header. Advance one byte.
        adtsStartPosition++;
        input.resetPeekPosition();
        ((DefaultExtractorInput)input).advancePeekPosition(adtsStartPosition, 
            /* allowEndOfInput= */
            false);
      }
      // Reached only after a miss. The continue above skips these resets but still evaluates the
      // loop condition.
      validFrameCount = 0;
      validFramesSize = 0;
    } while (adtsStartPosition - startPosition < MATCH_MAX_JUMP_BYTES);
    // Couldn't find enough AAC audio frames.
    return false;
  }

  @Override
  public void init(ExtractorOutput output) {
    this.output = output;
    adtsReader.init(
        output, new TrackIdGenerator(Integer.MIN_VALUE, /* firstTrackId= */ 0, /* trackIdIncrement= */ 1));
    // No other tracks are declared, so endTracks follows init directly.
    output.endTracks();
  }

  @Override
  public void seek(long position, long timeUs) {
    // Clearing readerStarted makes the next read start a new segment at the seek time.
    readerStarted = false;
    adtsReader.reset();
    this.timeUs = timeUs;
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    Assertions.checkNotNull(output);
    int bytesRead = input.read(packetBuffer.getData(), /* offset= */ 0, AUDIO_PACKET_SIZE);
    // Sent before the end-of-input check, so even an empty stream reports a seek map.
    if (!seekMapSent) {
      // The stream is unseekable; report that once.
      output.seekMap(
            new UnboundedSeekMap(-9223372036854775807L, 0L));
      seekMapSent = true;
    }
    if (bytesRead == -1) {
      // -1 marks end of input and is passed back unchanged.
      return -1;
    }
    packetBuffer.setPosition(0);
    packetBuffer.setLimit(bytesRead);

    if (!readerStarted) {
      // Pass data to the reader as though it's contained within a single infinitely long packet.
      adtsReader.startSegment(timeUs, 4);
      readerStarted = true;
    }
    adtsReader.consume(packetBuffer);
    return 0;
  }

  private static final int AUDIO_PACKET_SIZE = 2048;
  /**
   * The three ASCII bytes "ID3", read as a big-endian 24-bit int.
   */
  private static final int ID3_TAG = 0x494433;
  /**
   * The size of the ID3 tag header.
   */
  private static final int ID3_TAG_HEADER_SIZE = 10;
  /**
   * The maximum number of bytes to search when sniffing, excluding the header, before giving up.
   * Frame sizes are represented by 13-bit fields, so expect a valid frame in the first 8192 bytes.
   */
  private static final int MATCH_MAX_JUMP_BYTES = 8 * 1024;

  public ExtractorOutput output;
  public long timeUs;
  public boolean readerStarted;
  public boolean seekMapSent;
  public final AdtsReader adtsReader = new AdtsReader(true, null);
  public final ParsableByteArray packetBuffer = new ParsableByteArray(AUDIO_PACKET_SIZE);
  public long firstFramePosition = -1L;
  /**
   * Sized for the 10-byte ID3 header, the largest peek in sniff. The 2- and 4-byte peeks reuse it.
   */
  public final ParsableByteArray scratch = new ParsableByteArray(ID3_TAG_HEADER_SIZE);
  public final BitStream scratchBits;

  public AdtsExtractor() {
    this(0);
  }

  public AdtsExtractor(int flags) {
    byte[] data = scratch.getData();
    // scratchBits is built over scratch's array. Sniff peeks into that array and then reads the
    // frame length through scratchBits.
    scratchBits = new BitStream(data, data.length);
  }
}

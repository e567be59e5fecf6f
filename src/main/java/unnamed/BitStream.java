/*
 * Reads and writes bits most-significant-bit first over a byte array of which limit bytes are
 * usable. The position is kept as bytePos plus bitPos, a 0 to 7 offset inside that byte, and most
 * methods that move it end with checkInvariant. readBits and readBytes gather fields that cross
 * byte boundaries, while writeBits overwrites 14 bits in place and keeps the bits around them.
 */
package unnamed;

public final class BitStream {
    public int bytePos;
    public int bitPos;
    public int limit;
    public byte[] buffer;

    public BitStream() {
        buffer = ByteArrays.EMPTY;
    }

    public BitStream(byte[] buffer, int limit) {
        this.buffer = buffer;
        this.limit = limit;
    }

    public final int bitsRemaining() {
        return (limit - bytePos) * 8 - bitPos;
    }

    public final int bitPosition() {
        return bytePos * 8 + bitPos;
    }

    public final void alignToByte() {
        if (bitPos == 0) {
            return;
        }
        bitPos = 0;
        bytePos += 1;
        checkInvariant();
    }

    public final void reset(byte[] buffer, int limit) {
        this.buffer = buffer;
        bytePos = 0;
        bitPos = 0;
        this.limit = limit;
    }

    public final void seekToBit(int bit) {
        bitPos = bit - (bytePos = bit / 8) * 8;
        checkInvariant();
    }

    public final void advanceBit() {
        if (++bitPos == 8) {
            bitPos = 0;
            bytePos += 1;
        }
        checkInvariant();
    }

    public final void skipBits(int count) {
        // Example: bitPos 6 and count 13 give whole 1 and nextBit 6 + 5 = 11, which carries into
        // one more byte with bitPos 3.
        int whole = count / 8;
        int nextByte = bytePos + whole;
        bytePos = nextByte;
        int nextBit = bitPos + (count - whole * 8);
        bitPos = nextBit;
        if (nextBit > 7) {
            nextByte += 1;
            bytePos = nextByte;
            nextBit -= 8;
            bitPos = nextBit;
        }
        checkInvariant();
    }

    public final void skipBytes(int count) {
        Invariants.check(bitPos == 0);
        bytePos += count;
        checkInvariant();
    }

    public final boolean readBit() {
        boolean bit = (buffer[bytePos] & 128 >> bitPos) != 0;
        advanceBit();
        return bit;
    }

    public final int readBits(int count) {
        // The early return matters: with count 0 the mask below would shift by 32, which Java
        // reduces to 0, giving all ones.
        if (count == 0) {
            return 0;
        }
        // bitPos briefly holds where the field ends relative to the current byte; each pass takes
        // one whole byte, shifted left by the bits still to come.
        this.bitPos += count;
        int result = 0;
        int pos;
        while (true) {
            pos = this.bitPos;
            if (pos <= 8) {
                break;
            }
            pos -= 8;
            this.bitPos = pos;
            result |= (this.buffer[this.bytePos++] & 0xff) << pos;
        }
        byte[] buf = this.buffer;
        int bp = this.bytePos;
        // Example: bitPos 3 and count 10 leave pos 5 after one pass with byte 0 shifted left 5,
        // then byte 1's top 5 bits are appended and the 10-bit mask drops byte 0's first 3 bits.
        int value = -1 >>> 32 - count & (result | (buf[bp] & 0xff) >> 8 - pos);
        // A field that ends exactly on a byte boundary moves to the next byte, keeping bitPos
        // within 0 to 7.
        if (pos == 8) {
            this.bitPos = 0;
            bp++;
            this.bytePos = bp;
        }
        checkInvariant();
        return value;
    }

    public final void readBytes(byte[] bytes, int offset, int length) {
        // length counts bits, not bytes. Whole bytes are copied first, from bytes[offset] on, then
        // the last length % 8 bits go into the high end of bytes[whole], whose low bits are kept.
        int whole = offset + (length >> 3);
        for (int k = offset; k < whole; k++) {
            byte[] buf = this.buffer;
            int bp = this.bytePos;
            int next = this.bytePos = bp + 1;
            byte b1 = buf[bp];
            int pos = this.bitPos;
            byte b2 = bytes[k] = (byte) (b1 << pos);
            bytes[k] = (byte) ((0xff & buf[next]) >> 8 - pos | b2);
        }
        int rem = length & 7;
        if (rem == 0) {
            return;
        }
        byte b = (byte) (bytes[whole] & 255 >> rem);
        bytes[whole] = b;
        int pos = this.bitPos;
        if (pos + rem > 8) {
            b |= (this.buffer[this.bytePos++] & 0xff) << pos;
            bytes[whole] = b;
            pos -= 8;
        }
        int endPos = pos + rem;
        this.bitPos = endPos;
        byte[] buf = this.buffer;
        int bp = this.bytePos;
        bytes[whole] = (byte) ((byte) ((0xff & buf[bp]) >> 8 - endPos << 8 - rem) | b);
        if (endPos == 8) {
            this.bitPos = 0;
            bp++;
            this.bytePos = bp;
        }
        checkInvariant();
    }

    // Always writes the low 14 bits of value; the second argument is not used.
    public final void writeBits(int value, int n) {
        int wp = bytePos;
        int v = value & 0x3fff;
        int bits = Math.min(8 - bitPos, 14);
        byte[] buf = buffer;
        // Keeps the top bitPos bits of the first byte; bits always equals 8 - bitPos since that is
        // at most 8, so the second mask term is 0.
        buf[wp] = (byte) ((65280 >> bitPos | (1 << (8 - bitPos - bits)) - 1) & buf[wp]);
        int shift = 8 - bitPos - bits;
        int remaining = 14 - bits;
        buf[wp] = (byte) (buf[wp] | (v >>> remaining << shift));
        wp++;

        // Example: bitPos 3 puts 5 bits in the first byte and leaves remaining 9; this loop writes
        // one full byte, leaving 1, which the last byte takes at its top: 5 + 8 + 1 = 14.
        for (; remaining > 8; wp++) {
            remaining -= 8;
            buf[wp] = (byte) (v >>> remaining);
        }

        int lead = 8 - remaining;
        buf[wp] = (byte) ((1 << lead) - 1 & buf[wp]);
        buf[wp] = (byte) ((v & ((1 << remaining) - 1)) << lead | buf[wp]);
        skipBits(14);
        checkInvariant();
    }

    public final void checkInvariant() {
        Invariants.check(bytePos >= 0 && (bytePos < limit || (bytePos == limit && bitPos == 0)));
    }
}

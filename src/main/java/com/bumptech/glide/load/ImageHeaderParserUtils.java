/*
 * Finds an image's orientation or type by offering the same input to an ordered list of header
 * parsers until one of them recognises it. Each public entry point takes one input form (a file
 * descriptor holder, an InputStream or a ByteBuffer) and wraps it in a small reader callback. The
 * two internal loops run that callback over the list and stop at the first definite answer. Stream
 * entry points mark the stream once and reset it after every parser, so each parser starts at the
 * same byte. Descriptor entry points build a new buffered stream per parser and consult the holder
 * again afterwards. The ArrayPool supplies the wrappers' buffers and is also passed through to the
 * orientation parsers.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Static helpers that ask each ImageHeaderParser in list order and return the first answer that is
 * not the "no answer" value (-1 for orientation, UNKNOWN for type).
 */
public final class ImageHeaderParserUtils
{

    /**
     * The class has only static members and is never instantiated.
     */
    private ImageHeaderParserUtils()
    {
    }

    /**
     * Reads orientation from a file descriptor; each parser gets its own stream wrapper, and the
     * descriptor holder is consulted again after every attempt.
     */
    public static int getOrientation(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder rewinder, final ArrayPool arrayPool)
        throws IOException
    {
        return getOrientationInternal(list, new OrientationReader() {

            @Override
            public int getOrientation(ImageHeaderParser parser)
                throws IOException
            {
                // Declared outside the try so the finally block can close whatever was opened; it
                // stays null if building the stream throws, and then only the rewindAndGet call
                // runs.
                InputStream inputstream = null;
                try
                {
                    // A new FileInputStream and RecyclableBufferedInputStream are built for every
                    // parser from the descriptor that rewindAndGet() returns.
                    inputstream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    // Every answer, -1 included, goes straight back to getOrientationInternal,
                    // which decides whether to try the next parser.
                    return parser.getOrientation(inputstream, arrayPool);
                }
                finally
                {
                    if (inputstream != null)
                    {
                        try
                        {
                            // A failure to close is ignored so it cannot replace the parser's
                            // result or its exception.
                            inputstream.close();
                        }
                        catch (IOException ioexception) { }
                    }
                    // Runs after the close, whether the parser returned or threw, and before the
                    // next parser is tried.
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * Returns the first value other than -1. An empty list, or every parser answering -1, gives
     * -1. An IOException from a parser stops the loop and propagates.
     */
    public static int getOrientationInternal(List<ImageHeaderParser> list, OrientationReader reader)
        throws IOException
    {
        int size = list.size();
        // Parsers are tried strictly by index, so an earlier parser wins when two would answer:
        // for a list [A, B] where A returns 6, the result is 6 and B is never called.
        for (int i = 0; i < size; i++)
        {
            int orientation = reader.getOrientation(list.get(i));
            // Only -1 means no answer; any other int, including 0 or another negative value, is
            // returned as it is.
            if (orientation != -1)
            {
                return orientation;
            }
        }

        return -1;
    }

    /**
     * The type counterpart of the descriptor-based getOrientation: a new stream per parser, then
     * close and rewindAndGet, but the parser gets only the stream and not the pool.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder rewinder, final ArrayPool arrayPool)
        throws IOException
    {
        return getTypeInternal(list, new TypeReader() {

            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser parser)
                throws IOException
            {
                InputStream inputstream = null;
                try
                {
                    inputstream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    return parser.getType(inputstream);
                }
                finally
                {
                    if (inputstream != null)
                    {
                        try
                        {
                            inputstream.close();
                        }
                        catch (IOException ioexception) { }
                    }
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * When the caller's stream supports mark, a normal return leaves it back at its starting
     * position, because every attempt ends with a reset to the mark set on entry; when it is
     * wrapped instead, only the wrapper is reset and the caller's own stream may have been read
     * forward.
     */
    public static int getOrientation(List<ImageHeaderParser> list, InputStream inputstream, final ArrayPool arrayPool)
        throws IOException
    {
        // A null stream gives -1 without consulting any parser.
        if (inputstream == null)
        {
            return -1;
        }
        // Streams without mark support are wrapped so the mark and reset below can be used.
        if (!inputstream.markSupported())
        {
            // The parameter is reassigned to the wrapper, so every later read, mark and reset goes
            // through the wrapper.
            inputstream = new RecyclableBufferedInputStream(inputstream, arrayPool);
        }
        // mark with a 5 MB read limit so each parser can rewind the stream
        inputstream.mark(0x500000);
        // A final copy is needed because the anonymous class can only capture effectively final
        // variables, and inputstream was reassigned above.
        final InputStream markedStream = inputstream;
        return getOrientationInternal(list, new OrientationReader() {

            @Override
            public int getOrientation(ImageHeaderParser parser)
                throws IOException
            {
                try
                {
                    // The return value is computed before the finally block runs the reset.
                    return parser.getOrientation(markedStream, arrayPool);
                }
                finally
                {
                    // Reset runs even if the parser threw, so the next parser starts at the mark.
                    // Under the InputStream contract, reset may throw if more than the 0x500000
                    // byte limit was read since the mark. That exception would replace the
                    // parser's own.
                    markedStream.reset();
                }
            }
        });
    }

    public static int getOrientation(List<ImageHeaderParser> list, final ByteBuffer byteBuffer, final ArrayPool pool)
        throws IOException
    {
        // A null buffer gives -1. The same buffer is handed to every parser in turn.
        if (byteBuffer == null)
        {
            return -1;
        } else
        {
            return getOrientationInternal(list, new OrientationReader() {

                @Override
                public int getOrientation(ImageHeaderParser parser)
                    throws IOException
                {
                    // No duplicate or reset of the buffer is made, so any position or limit change
                    // that one parser leaves on the buffer is seen by the next parser.
                    return parser.getOrientation(byteBuffer, pool);
                }
            });
        }
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, InputStream is, ArrayPool arrayPool)
        throws IOException
    {
        // A null stream gives UNKNOWN without consulting any parser.
        if (is == null)
        {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported())
        {
            is = new RecyclableBufferedInputStream(is, arrayPool);
        }
        // mark with a 5 MB read limit so each parser can rewind the stream
        is.mark(0x500000);
        // A final copy, captured by the anonymous class for the same reason as in the orientation
        // overload.
        final InputStream inputstream = is;
        return getTypeInternal(list, new TypeReader() {

            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser parser)
                throws IOException
            {
                try
                {
                    // Unlike orientation parsers, a type parser gets only the stream; here the
                    // pool is used only by the wrapper.
                    return parser.getType(inputstream);
                }
                finally
                {
                    // Runs whether the parser returned or threw, so the next parser starts at the
                    // mark; the same read-limit caveat as the orientation overload applies.
                    inputstream.reset();
                }
            }
        });
    }

    /**
     * Like the ByteBuffer orientation overload, but without a pool: a null buffer gives UNKNOWN,
     * and one shared buffer goes to every parser.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, final ByteBuffer byteBuffer)
        throws IOException
    {
        if (byteBuffer == null)
        {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else
        {
            return getTypeInternal(list, new TypeReader() {

                @Override
                public ImageHeaderParser.ImageType getType(ImageHeaderParser parser)
                    throws IOException
                {
                    return parser.getType(byteBuffer);
                }
            });
        }
    }

    /**
     * Same first-answer loop as getOrientationInternal, with UNKNOWN as the value meaning "try the
     * next parser".
     */
    public static ImageHeaderParser.ImageType getTypeInternal(List<ImageHeaderParser> list, TypeReader reader)
        throws IOException
    {
        int size = list.size();
        for (int i = 0; i < size; i++)
        {
            ImageHeaderParser.ImageType type = reader.getType(list.get(i));
            // Only UNKNOWN means try the next parser; a null from a reader is not equal to it and
            // would be returned as the result.
            if (type != ImageHeaderParser.ImageType.UNKNOWN)
            {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * One orientation attempt. Returning -1 lets the next parser be tried.
     */
    public interface OrientationReader
    {

        /**
         * An IOException thrown here ends the whole search, and the remaining parsers are not
         * tried.
         */
        int getOrientation(ImageHeaderParser parser)
            throws IOException;
    }


    /**
     * One type attempt. Returning UNKNOWN lets the next parser be tried.
     */
    public interface TypeReader
    {

        /**
         * Throwing ends getTypeInternal at once, without trying the parsers after this one.
         */
        ImageHeaderParser.ImageType getType(ImageHeaderParser parser)
            throws IOException;
    }

}

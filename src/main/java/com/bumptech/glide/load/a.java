package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.BytePool;
import unnamed.PooledInputStream;

/**
 * Static helpers that ask each ImageHeaderParser in list order and return the first answer that is
 * not the "no answer" value (-1 for orientation, UNKNOWN for type).
 */
public final class a
{

    private a()
    {
    }

    /**
     * Reads orientation from a file descriptor; each parser gets its own stream wrapper, and the
     * descriptor holder is consulted again after every attempt.
     */
    public static int a(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelfiledescriptorrewinder, final BytePool bytepool)
        throws IOException
    {
        return d(list, new g() {

            @Override
            public int a(ImageHeaderParser imageheaderparser)
                throws IOException
            {
                InputStream inputstream = null;
                try
                {
                    // A new FileInputStream and PooledInputStream are built for every parser from
                    // the descriptor that a() returns.
                    inputstream = new PooledInputStream(new FileInputStream(parcelfiledescriptorrewinder.a().getFileDescriptor()), bytepool);
                    return imageheaderparser.b(inputstream, bytepool);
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
                    parcelfiledescriptorrewinder.a();
                }
            }
        });
    }

    /**
     * Returns the first value other than -1. An empty list, or every parser answering -1, gives
     * -1. An IOException from a parser stops the loop and propagates.
     */
    public static int d(List<ImageHeaderParser> list, g g1)
        throws IOException
    {
        int j = list.size();
        for (int i = 0; i < j; i++)
        {
            int k = g1.a(list.get(i));
            if (k != -1)
            {
                return k;
            }
        }

        return -1;
    }

    public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelfiledescriptorrewinder, final BytePool bytepool)
        throws IOException
    {
        return h(list, new h() {

            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageheaderparser)
                throws IOException
            {
                InputStream inputstream = null;
                try
                {
                    inputstream = new PooledInputStream(new FileInputStream(parcelfiledescriptorrewinder.a().getFileDescriptor()), bytepool);
                    return imageheaderparser.d(inputstream);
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
                    parcelfiledescriptorrewinder.a();
                }
            }
        });
    }

    public static int b(List<ImageHeaderParser> list, InputStream inputstream, final BytePool bytepool)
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
            inputstream = new PooledInputStream(inputstream, bytepool);
        }
        // mark with a 5 MB read limit so each parser can rewind the stream
        inputstream.mark(0x500000);
        final InputStream inputstream1 = inputstream;
        return d(list, new g() {

            @Override
            public int a(ImageHeaderParser imageheaderparser)
                throws IOException
            {
                try
                {
                    return imageheaderparser.b(inputstream1, bytepool);
                }
                finally
                {
                    // Reset runs even if the parser threw, so the next parser starts at the mark.
                    // Under the InputStream contract, reset may throw if more than the 0x500000
                    // byte limit was read since the mark. That exception would replace the
                    // parser's own.
                    inputstream1.reset();
                }
            }
        });
    }

    public static int c(List<ImageHeaderParser> list, final ByteBuffer byteBuffer, final BytePool pool)
        throws IOException
    {
        // A null buffer gives -1. The same buffer is handed to every parser in turn.
        if (byteBuffer == null)
        {
            return -1;
        } else
        {
            return d(list, new g() {

                @Override
                public int a(ImageHeaderParser imageheaderparser)
                    throws IOException
                {
                    return imageheaderparser.c(byteBuffer, pool);
                }
            });
        }
    }

    public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> list, InputStream is, BytePool bytepool)
        throws IOException
    {
        // A null stream gives UNKNOWN without consulting any parser.
        if (is == null)
        {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported())
        {
            is = new PooledInputStream(is, bytepool);
        }
        // mark with a 5 MB read limit so each parser can rewind the stream
        is.mark(0x500000);
        final InputStream inputstream = is;
        return h(list, new h() {

            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageheaderparser)
                throws IOException
            {
                try
                {
                    return imageheaderparser.d(inputstream);
                }
                finally
                {
                    inputstream.reset();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType g(List<ImageHeaderParser> list, final ByteBuffer byteBuffer)
        throws IOException
    {
        if (byteBuffer == null)
        {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else
        {
            return h(list, new h() {

                @Override
                public ImageHeaderParser.ImageType a(ImageHeaderParser imageheaderparser)
                    throws IOException
                {
                    return imageheaderparser.a(byteBuffer);
                }
            });
        }
    }

    /**
     * Same first-answer loop as d, with UNKNOWN as the value meaning "try the next parser".
     */
    public static ImageHeaderParser.ImageType h(List<ImageHeaderParser> list, h h1)
        throws IOException
    {
        int j = list.size();
        for (int i = 0; i < j; i++)
        {
            ImageHeaderParser.ImageType imagetype = h1.a(list.get(i));
            if (imagetype != ImageHeaderParser.ImageType.UNKNOWN)
            {
                return imagetype;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * One orientation attempt. Returning -1 lets the next parser be tried.
     */
    public interface g
    {

        int a(ImageHeaderParser imageheaderparser)
            throws IOException;
    }


    /**
     * One type attempt. Returning UNKNOWN lets the next parser be tried.
     */
    public interface h
    {

        ImageHeaderParser.ImageType a(ImageHeaderParser imageheaderparser)
            throws IOException;
    }

}

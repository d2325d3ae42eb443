/*
 * Reader that forwards reads, skips and readiness checks to a delegate. At end of stream it closes
 * and drops the delegate, after which reads return -1 and ready returns false.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

/**
 * Reader that forwards to a delegate and drops the delegate once it is closed.
 */
@BetaApi
@DefaultNonNull
@MultiTargetMarker
class NullOnCloseReader extends Reader
{
	public Reader delegate;

	@Override
	public final int read(char[] buffer, int offset, int length)
			throws IOException
	{
		buffer.getClass();
		Reader delegate = this.delegate;
		if (delegate == null)
			return -1;
		int read = delegate.read(buffer, offset, length);
		if (read == -1)
		{
			close();
			return -1;
		}
		return read;
	}

	@Override
	public final void close() throws IOException
	{
		Reader delegate = this.delegate;
		if (delegate != null)
		{
			try
			{
				delegate.close();
			}
			finally
			{
				// Cleared in finally, so the delegate is dropped even if its close throws, and a
				// second close does nothing.
				this.delegate = null;
			}
		}
	}

	@Override
	public final boolean ready() throws IOException
	{
		Reader delegate = this.delegate;
		return (delegate != null) && (delegate.ready());
	}

	@Override
	public final long skip(long n)
			throws IOException
	{
		// Negative n is rejected. An n of 0, or a null delegate, returns 0 without touching the
		// stream.
		ArgumentChecks.checkArgument("n is negative", n >= 0L);
		if (n > 0L)
		{
			Reader delegate = this.delegate;
			if (delegate != null)
			{
				long skipped = delegate.skip(n);
				if (skipped <= 0L)
				{
					close();
					throw null;
				}
				return skipped;
			}
		}
		return 0L;
	}
}

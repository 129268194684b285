package infestation.streamplayer;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import javax.net.ssl.SSLSocketFactory;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.UnsupportedAudioFileException;

import javazoom.spi.mpeg.sampled.file.MpegAudioFileReader;

/**
 * Plays one MP3 stream: a reader thread decodes it to PCM, and each pulse moves what is decoded to
 * the sound line as far as the line has room, so the pulse never waits on the network.
 */
public class StreamPlayer implements IPropertiesProvider
{
	/** The IStreamPlayer status: 0 while playing, 2 once the stream ran out. */
	public volatile int m_status = 2;

	private volatile AudioInputStream decoded;
	private volatile SourceDataLine line;
	private volatile BlockingQueue chunks;
	private volatile boolean endOfStream;
	private volatile Thread reader;
	private volatile Socket socket;
	private byte[] pending;
	private Map properties = new HashMap();
	private double gain = 1.0;

	/**
	 * Opens the station over one connection, with connect and read time limits under the loader's
	 * own, reads the reply's status line (HTTP or shoutcast's ICY) and header lines itself, keeps
	 * the station's name, url and genre under the keys the tile reads and hands the rest of the
	 * stream to mp3spi; then becomes the source's properties provider and tells it so.
	 */
	public void open(URL url, IStreamPlayer source) throws UnsupportedAudioFileException, IOException, LineUnavailableException
	{
		// Connect and each read wait at most a third of the loader's limit, so a limit of 9000 ms
		// allows 3000 ms for the connect and 3000 ms per read.
		int limit = (int)(ManagerStreamThread.NewStreamThread.TIMEOUT_MS / 3);
		// getPort is -1 when the URL names no port, so the protocol's default is used: 80 for
		// http, 443 for https.
		int port = url.getPort() < 0 ? url.getDefaultPort() : url.getPort();
		Socket opened = new Socket();
		// The socket is stored before connecting so that stop can close it while the connect or a
		// read is blocked.
		socket = opened;
		try
		{
			opened.connect(new InetSocketAddress(url.getHost(), port), limit);
			opened.setSoTimeout(limit);
			if (url.getProtocol().equals("https"))
			{
				// TLS is layered on the connected socket with autoClose true, so closing the TLS
				// socket also closes the plain one; the field is updated so stop closes the outer
				// layer.
				opened = socket = ((SSLSocketFactory)SSLSocketFactory.getDefault()).createSocket(opened, url.getHost(), port, true);
			}
			// getFile is empty for a bare host URL; it keeps any query string.
			String path = url.getFile().length() == 0 ? "/" : url.getFile();
			// HTTP/1.0 keeps the server from replying chunked, so the body is the raw MP3 stream.
			opened.getOutputStream().write(("GET " + path + " HTTP/1.0\r\nHost: " + url.getHost() + ":" + port + "\r\n\r\n").getBytes("ISO-8859-1"));
			// This buffered stream must be the one passed to mp3spi, since it may already hold
			// audio read ahead past the header.
			InputStream in = new BufferedInputStream(opened.getInputStream());
			String status = readLine(in);
			// Only a 200 reply is accepted, so any other status fails the open, redirects
			// included; the \b keeps "2000" from matching.
			if (!status.matches("(HTTP/1\\.\\d|ICY) 200\\b.*"))
			{
				throw new IOException("The station replied: " + status);
			}
			Map headers = new HashMap();
			for (String header = readLine(in); header.length() > 0; header = readLine(in))
			{
				int colon = header.indexOf(':');
				// A line without a colon gives the name "", which never matches; "Icy-Name: X"
				// gives "icy-name".
				String name = header.substring(0, Math.max(0, colon)).trim().toLowerCase();
				if (name.matches("icy-(name|url|genre)"))
				{
					headers.put("mp3.shoutcast.metadata." + name, header.substring(colon + 1).trim());
				}
			}
			AudioInputStream encoded = new MpegAudioFileReader().getAudioInputStream(in);
			AudioFormat format = encoded.getFormat();
			// 16-bit signed little-endian PCM, with frames of channels times 2 bytes: 44100 Hz
			// stereo gives 4-byte frames, 176400 bytes a second.
			AudioFormat pcm = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, format.getSampleRate(), 16, format.getChannels(), format.getChannels() * 2, format.getSampleRate(), false);
			decoded = AudioSystem.getAudioInputStream(pcm, encoded);
			// The map is only replaced on success, so a failed open keeps the old properties.
			properties = headers;
		}
		catch (IOException e)
		{
			// Both failures close the connection before rethrowing, so a failed open leaves no
			// socket behind.
			opened.close();
			throw e;
		}
		catch (UnsupportedAudioFileException e)
		{
			opened.close();
			throw e;
		}
		// This runs after the map is set, so the notified source reads the new properties.
		source.setPropertiesProvider(this);
		source.onStatusChange(IStreamPlayer.PROPERTIES_CHANGED);
	}

	/** One line of the reply's head, without its line break; empty at the stream's end. */
	private static String readLine(InputStream in) throws IOException
	{
		StringBuilder line = new StringBuilder();
		// Each byte is taken as one ISO-8859-1 char; dropping every CR makes both CRLF and bare LF
		// end a line.
		for (int c = in.read(); c >= 0 && c != '\n'; c = in.read())
		{
			if (c != '\r')
			{
				line.append((char)c);
			}
		}
		return line.toString();
	}

	public Map getProperties()
	{
		return properties;
	}

	/** Opens a sound line for the decoded audio, at the gain set so far. */
	public void startPlaybackInternal() throws LineUnavailableException, UnsupportedAudioFileException, IOException
	{
		AudioInputStream stream = decoded;
		if (stream == null)
		{
			throw new IOException("No stream is open");
		}
		SourceDataLine opened = AudioSystem.getSourceDataLine(stream.getFormat());
		opened.open(stream.getFormat());
		opened.start();
		line = opened;
		// This applies a gain set before the line existed.
		setGain(gain);
	}

	/**
	 * Starts decoding on a reader thread, which waits whenever a few chunks are ready. This, the
	 * pulse's runInternal, stop and the reader's end hold the player's lock, so a pulse that saw the
	 * old stream end can't stop a new one that a URL change is opening.
	 */
	public synchronized void runPreInternal()
	{
		final AudioInputStream stream = decoded;
		// 16 chunks of up to 4096 bytes cap the read-ahead at 64 KiB, about 0.37 s at 176400 bytes
		// a second; put blocks when the queue is full.
		final BlockingQueue queue = new ArrayBlockingQueue(16);
		endOfStream = false;
		chunks = queue;
		pending = null;
		m_status = 0;
		reader = new Thread(new Runnable()
		{
			public void run()
			{
				byte[] chunk = new byte[4096];
				try
				{
					for (int read = stream.read(chunk, 0, chunk.length); read >= 0; read = stream.read(chunk, 0, chunk.length))
					{
						// chunk is reused for every read, so only a copy of the bytes read is
						// queued.
						queue.put(Arrays.copyOf(chunk, read));
					}
				}
				catch (IOException e)
				{
				}
				catch (InterruptedException e)
				{
				}
				// A read error or an interrupt ends the reader just as the stream's end does.
				synchronized (StreamPlayer.this)
				{
					// A reader whose queue was dropped by stop or replaced leaves the current
					// stream's end flag alone.
					if (chunks == queue)
					{
						endOfStream = true;
					}
				}
			}
		}, "StreamPlayerReader");
		reader.setDaemon(true);
		reader.start();
	}

	/**
	 * Moves decoded chunks to the line while it has room; out of range they are dropped instead,
	 * so the stream stays current. A stream that ran out stops.
	 */
	public synchronized void runInternal(boolean outOfRange)
	{
		SourceDataLine out = line;
		BlockingQueue queue = chunks;
		if (out == null || queue == null)
		{
			return;
		}
		while (true)
		{
			// A chunk that did not fit last pulse is kept here, so it is written next, in order.
			if (pending == null)
			{
				pending = (byte[])queue.poll();
			}
			if (pending == null)
			{
				// Stops only once the reader has finished and every chunk has been taken.
				if (endOfStream && queue.isEmpty())
				{
					stop();
					m_status = 2;
				}
				return;
			}
			if (!outOfRange)
			{
				// Only whole chunks that fit are written, so write never blocks the pulse.
				if (out.available() < pending.length)
				{
					return;
				}
				out.write(pending, 0, pending.length);
			}
			// Out of range, the chunk is discarded, so playback resumes at the live position.
			pending = null;
		}
	}

	/** Sets the line's gain, as a factor of full volume. */
	public void setGain(double gain)
	{
		this.gain = gain;
		SourceDataLine out = line;
		if (out != null && out.isControlSupported(FloatControl.Type.MASTER_GAIN))
		{
			FloatControl control = (FloatControl)out.getControl(FloatControl.Type.MASTER_GAIN);
			// A factor of 1.0 gives 0 dB and 0.5 about -6.02 dB; zero or below gets the minimum.
			// The value is clamped because setValue rejects anything outside the control's range.
			float decibels = gain > 0 ? (float)(20.0D * Math.log10(gain)) : control.getMinimum();
			control.setValue(Math.max(control.getMinimum(), Math.min(control.getMaximum(), decibels)));
		}
	}

	/** Closes the stream, its connection and the line. */
	public synchronized void stop()
	{
		if (reader != null)
		{
			// This wakes a reader blocked in put; a reader blocked on the network ends when the
			// stream and socket are closed below.
			reader.interrupt();
		}
		AudioInputStream stream = decoded;
		decoded = null;
		if (stream != null)
		{
			try
			{
				stream.close();
			}
			catch (IOException e)
			{
			}
		}
		SourceDataLine out = line;
		line = null;
		if (out != null)
		{
			out.close();
		}
		// Dropping the queue keeps the old reader from setting endOfStream, and makes runInternal
		// return.
		chunks = null;
		Socket connection = socket;
		socket = null;
		if (connection != null)
		{
			try
			{
				connection.close();
			}
			catch (IOException e)
			{
			}
		}
	}
}

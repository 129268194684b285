package infestation.streamplayer;

import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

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
	/** The IStreamPlayer status: 0 while playing, 2 once stopped or run out. */
	public volatile int m_status = 2;

	private volatile AudioInputStream decoded;
	private volatile SourceDataLine line;
	private volatile BlockingQueue chunks;
	private volatile boolean endOfStream;
	private volatile Thread reader;
	private byte[] pending;
	private Map properties = new HashMap();
	private double gain = 1.0;

	/**
	 * Opens the MP3 stream, with the shoutcast name, url and genre mp3spi finds among its
	 * properties, and becomes the source's properties provider.
	 */
	public void open(URL url, IStreamPlayer source) throws UnsupportedAudioFileException, IOException, LineUnavailableException
	{
		MpegAudioFileReader reader = new MpegAudioFileReader();
		properties = new HashMap(reader.getAudioFileFormat(url).properties());
		AudioInputStream encoded = reader.getAudioInputStream(url);
		AudioFormat format = encoded.getFormat();
		AudioFormat pcm = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, format.getSampleRate(), 16, format.getChannels(), format.getChannels() * 2, format.getSampleRate(), false);
		decoded = AudioSystem.getAudioInputStream(pcm, encoded);
		source.setPropertiesProvider(this);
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
		setGain(gain);
	}

	/** Starts decoding on a reader thread, which waits whenever a few chunks are ready. */
	public void runPreInternal()
	{
		final AudioInputStream stream = decoded;
		final BlockingQueue queue = new ArrayBlockingQueue(16);
		chunks = queue;
		pending = null;
		endOfStream = false;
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
						queue.put(Arrays.copyOf(chunk, read));
					}
				}
				catch (IOException e)
				{
				}
				catch (InterruptedException e)
				{
				}
				endOfStream = true;
			}
		}, "StreamPlayerReader");
		reader.setDaemon(true);
		reader.start();
	}

	/**
	 * Moves decoded chunks to the line while it has room; out of range they are dropped instead,
	 * so the stream stays current. A stream that ran out stops.
	 */
	public void runInternal(boolean outOfRange)
	{
		SourceDataLine out = line;
		BlockingQueue queue = chunks;
		if (out == null || queue == null)
		{
			return;
		}
		while (true)
		{
			if (pending == null)
			{
				pending = (byte[])queue.poll();
			}
			if (pending == null)
			{
				if (endOfStream && queue.isEmpty())
				{
					stop();
				}
				return;
			}
			if (!outOfRange)
			{
				if (out.available() < pending.length)
				{
					return;
				}
				out.write(pending, 0, pending.length);
			}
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
			float decibels = gain > 0 ? (float)(20.0D * Math.log10(gain)) : control.getMinimum();
			control.setValue(Math.max(control.getMinimum(), Math.min(control.getMaximum(), decibels)));
		}
	}

	/** Closes the stream and the line. */
	public void stop()
	{
		m_status = 2;
		if (reader != null)
		{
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
		chunks = null;
	}
}

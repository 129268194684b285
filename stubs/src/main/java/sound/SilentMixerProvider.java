// Stand-in for a sound device: a javax.sound mixer whose lines take audio at its playing rate and discard it, counting it, with a gain control.
package sound;

import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.spi.MixerProvider;

public class SilentMixerProvider extends MixerProvider
{
    private static final Mixer.Info INFO = new Mixer.Info("Silent", "stand-in", "A sound device that discards what it is given", "1") {};
    private static final SilentMixer MIXER = new SilentMixer();
    /** Every line opened, in order. */
    public static final List<SilentLine> lines = new ArrayList<SilentLine>();

    public Mixer.Info[] getMixerInfo()
    {
        return new Mixer.Info[] {INFO};
    }

    public Mixer getMixer(Mixer.Info info)
    {
        if (info != INFO)
        {
            throw new IllegalArgumentException(String.valueOf(info));
        }
        return MIXER;
    }

    static class SilentMixer implements Mixer
    {
        private final Line.Info lineInfo = new DataLine.Info(SourceDataLine.class, new AudioFormat[0], AudioSystem.NOT_SPECIFIED, AudioSystem.NOT_SPECIFIED);

        public Info getMixerInfo()
        {
            return INFO;
        }

        public Line.Info[] getSourceLineInfo()
        {
            return new Line.Info[] {lineInfo};
        }

        public Line.Info[] getTargetLineInfo()
        {
            return new Line.Info[0];
        }

        public Line.Info[] getSourceLineInfo(Line.Info info)
        {
            return isLineSupported(info) ? getSourceLineInfo() : new Line.Info[0];
        }

        public Line.Info[] getTargetLineInfo(Line.Info info)
        {
            return new Line.Info[0];
        }

        public boolean isLineSupported(Line.Info info)
        {
            return SourceDataLine.class.isAssignableFrom(info.getLineClass());
        }

        public Line getLine(Line.Info info)
        {
            SilentLine line = new SilentLine();
            synchronized (lines)
            {
                lines.add(line);
            }
            return line;
        }

        public int getMaxLines(Line.Info info)
        {
            return -1;
        }

        /**
         * Returns none even while lines are open, where the Mixer contract lists the open source
         * lines.
         */
        public Line[] getSourceLines()
        {
            return new Line[0];
        }

        public Line[] getTargetLines()
        {
            return new Line[0];
        }

        public void synchronize(Line[] lines, boolean maintainSync)
        {
        }

        public void unsynchronize(Line[] lines)
        {
        }

        public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync)
        {
            return false;
        }

        public Line.Info getLineInfo()
        {
            return lineInfo;
        }

        public void open()
        {
        }

        public void close()
        {
        }

        public boolean isOpen()
        {
            return true;
        }

        public Control[] getControls()
        {
            return new Control[0];
        }

        public boolean isControlSupported(Control.Type type)
        {
            return false;
        }

        public Control getControl(Control.Type type)
        {
            throw new IllegalArgumentException(String.valueOf(type));
        }

        public void addLineListener(LineListener listener)
        {
        }

        public void removeLineListener(LineListener listener)
        {
        }
    }

    /** A line that plays what it is given at its format's rate, into nothing. */
    public static class SilentLine implements SourceDataLine
    {
        private final FloatControl gain = new FloatControl(FloatControl.Type.MASTER_GAIN, -80.0F, 6.0F, 0.01F, 0, 0.0F, "dB") {};
        private AudioFormat format;
        private int bufferSize;
        private boolean open;
        private long startedAt;
        /** Bytes it was given. */
        public volatile long written;

        public void open(AudioFormat format, int bufferSize)
        {
            this.format = format;
            this.bufferSize = bufferSize > 0 ? bufferSize : (int)(format.getFrameRate() * format.getFrameSize() / 2);
            open = true;
            startedAt = System.nanoTime();
        }

        public void open(AudioFormat format)
        {
            open(format, -1);
        }

        /**
         * Throws here, where the javax.sound DataLine contract opens the line with a default
         * format.
         */
        public void open()
        {
            throw new IllegalStateException("a source line is opened with its format");
        }

        /** Bytes played since it opened, at its format's rate. */
        private long played()
        {
            double seconds = (System.nanoTime() - startedAt) / 1.0E9D;
            return Math.min(written, (long)(seconds * format.getFrameRate() * format.getFrameSize()));
        }

        /**
         * Returns at once and counts the bytes even past available(), unlike a javax.sound
         * SourceDataLine, whose write blocks until its buffer takes the data.
         */
        public int write(byte[] data, int offset, int length)
        {
            written += length;
            return length;
        }

        public int available()
        {
            return open ? (int)Math.max(0, bufferSize - (written - played())) : 0;
        }

        public int getBufferSize()
        {
            return bufferSize;
        }

        public AudioFormat getFormat()
        {
            return format;
        }

        public float getGain()
        {
            return gain.getValue();
        }

        /**
         * Returns at once, where the javax.sound contract blocks until queued data has played.
         */
        public void drain()
        {
        }

        /**
         * Keeps the count, so queued bytes are not discarded as the contract has them be.
         */
        public void flush()
        {
        }

        /**
         * Start and stop are ignored; isRunning and isActive follow only whether the line is open.
         */
        public void start()
        {
        }

        public void stop()
        {
        }

        public boolean isRunning()
        {
            return open;
        }

        public boolean isActive()
        {
            return open;
        }

        public int getFramePosition()
        {
            return (int)getLongFramePosition();
        }

        public long getLongFramePosition()
        {
            return played() / format.getFrameSize();
        }

        public long getMicrosecondPosition()
        {
            return (long)(getLongFramePosition() * 1.0E6D / format.getFrameRate());
        }

        public float getLevel()
        {
            return -1.0F;
        }

        public Line.Info getLineInfo()
        {
            return new DataLine.Info(SourceDataLine.class, format);
        }

        public void close()
        {
            open = false;
        }

        public boolean isOpen()
        {
            return open;
        }

        public Control[] getControls()
        {
            return new Control[] {gain};
        }

        public boolean isControlSupported(Control.Type type)
        {
            return type == FloatControl.Type.MASTER_GAIN;
        }

        public Control getControl(Control.Type type)
        {
            if (type != FloatControl.Type.MASTER_GAIN)
            {
                throw new IllegalArgumentException(String.valueOf(type));
            }
            return gain;
        }

        /**
         * Listeners are dropped and get no open, close, start or stop events.
         */
        public void addLineListener(LineListener listener)
        {
        }

        public void removeLineListener(LineListener listener)
        {
        }
    }
}

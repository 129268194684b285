/*
 * Plays audio streams tied to world positions and sets each one's volume from its distance to the
 * player. addStreamSource starts one loader thread per request and lists it in
 * activeNewStreamThreadList. The loader either points an existing unit at the same position to the
 * new URL, or takes a pooled StreamPlayer, opens it and adds a StreamThreadUnit to
 * activeStreamThreadList. The single thread started by initialize() loops over both lists, pulsing
 * playing units and timing out slow loaders. Loaders and units are matched by x, y and z alone,
 * across both types, so position lookups use a throwaway unit; initialize() must run first because
 * it creates both lists.
 */
package infestation.streamplayer;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

import unnamed.mod_Infestation;

public class ManagerStreamThread
{
	/**
	 * One playing stream at a position, pairing the source object with the player it drives; lives
	 * in activeStreamThreadList until remove() or a failed reload takes it out.
	 */
	public static class StreamThreadUnit
	{
		public StreamThreadUnit(String url, int x, int y, int z, IStreamPlayer srcObj, StreamPlayer streamPlayer)
		{
			this.url = url;
			this.x = x;
			this.y = y;
			this.z = z;
			this.srcObj = srcObj;
			this.streamPlayer = streamPlayer;
		}

		/**
		 * Runs on every pass of StreamThread while it holds activeStreamThreadList's lock. A
		 * player status of 2 or a source reporting itself invalid ends the unit; otherwise the
		 * volume is updated first and runInternal gets false while the stepped volume is above
		 * zero, true when it is zero.
		 */
		public void pulse()
		{
			if(this.streamPlayer == null || this.srcObj == null)
				remove();
			if(this.streamPlayer.m_status == 2 || !this.srcObj.isValid())
				remove();
			else {
				pulseDistance();
				if(this.oldVolume > 0)
					this.streamPlayer.runInternal(false);
				else this.streamPlayer.runInternal(true);
			}
		}

		/**
		 * Volume is 100 inside the fade radius, falls off with the square of the remaining
		 * distance between fade and range, and is 0 beyond range. Example: range 20, fade 5,
		 * player 12 blocks away gives distSq 144, dist 12, 100*64/225 = 28, stepped down to 20; at
		 * 18 blocks it is 100*4/225 = 1, raised to 10. The middle branch is reached only when
		 * range exceeds fade, so its divisor is never zero.
		 */
		public void pulseDistance()
		{
			int distSq = ((this.x - playerX) * (this.x - playerX)) + ((this.y - playerY) * (this.y - playerY)) + ((this.z - playerZ) * (this.z - playerZ));
			int volume = 100;
			int range = this.srcObj.getRange();
			int fade = this.srcObj.getFade();
			int rangeSq = range * range; //Range Square
			int fadeSq = fade * fade;
			if(distSq < rangeSq)
			{
				if(distSq > fadeSq)
				{
					int dist = (int)Math.sqrt(distSq);
					volume = (100 * ((range - dist) * (range - dist))) / ((range - fade) * (range - fade)); 
					if(volume < 20)
						volume = 10;
					else {
						volume /= 10;
						volume *= 10;
					}
				} else volume = 100;
			} else volume = 0;

			// The gain is pushed only when the stepped volume changes, so the player is not
			// touched on every 1 ms pulse.
			if(volume != this.oldVolume) {
				// Gain grows linearly with the stepped volume and with the source volume relative
				// to 50: source volume 50 leaves it unscaled, 100 doubles it.
				double newGain = 0.001500000013038516 * volume * (this.srcObj.getVolume() / 50.0);
				this.streamPlayer.setGain(newGain);
				this.oldVolume = volume;
			}
		}

		/**
		 * Stores the new volume on the source and applies it at once, using a fixed 32-block
		 * linear falloff on squared distance rather than the source's range and fade. Example:
		 * player 16 blocks away gives 256/1024*100 = 25, so volume 75, stepped to 70. oldVolume is
		 * left as it was.
		 */
		public void setVolume(int volumeVal)
		{
			if(this.srcObj == null)
				return;
			this.srcObj.setVolume(volumeVal);
			float dist = ((this.x - playerX) * (this.x - playerX)) + ((this.y - playerY) * (this.y - playerY)) + ((this.z - playerZ) * (this.z - playerZ));
			int volume = 100;
			if(dist < (32 * 32)) {
				volume = (int)(dist / 1024.0F * 100.0F);
				volume = 100 - volume;
				volume = volume / 10;
				volume = volume * 10;
			} else volume = 0;
			double newGain = 0.001500000013038516 * volume * (this.srcObj.getVolume() / 50.0);
			this.streamPlayer.setGain(newGain);
		}

		/**
		 * Last stepped volume applied; it starts outside 0 to 100 so the first pulseDistance
		 * always sets the gain, and remove() and a reused unit reset it to the same value.
		 */
		private int oldVolume = 999941;

		/**
		 * Tells the source status 2, then removeStreamThread takes the unit off the active list,
		 * stops its player and returns it to the pool.
		 */
		public void remove()
		{
			if(this.srcObj != null)
				this.srcObj.onStatusChange(2);
			this.oldVolume = 999941;
			infestation.streamplayer.ManagerStreamThread.removeStreamThread(this);
		}

		/**
		 * Built from the coordinates only, matching equals; both equals methods accept the other
		 * type, so contains and indexOf find a loader or a unit at a position in either list.
		 */
		public int hashCode() { return x ^ y ^ z; }

		public boolean equals(Object o)
		{
			if(o instanceof StreamThreadUnit)
			{
				StreamThreadUnit other = (StreamThreadUnit)o;
				if(this.x == other.x && this.y == other.y && this.z == other.z)
					return true;
				return false;
			}
			else if(o instanceof NewStreamThread)
			{
				NewStreamThread other = (NewStreamThread)o;
				if(this.x == other.x && this.y == other.y && this.z == other.z)
					return true;
				return false;
			}
			return false;
		}

		/**
		 * Compared, trimmed, against a new request's URL to choose between reloading the unit and
		 * reporting that it already plays that URL.
		 */
		public String url = "";
		public int x = 0;
		public int y = 0;
		public int z = 0;
		public IStreamPlayer srcObj = null;
		public StreamPlayer streamPlayer = null;
	}

	/**
	 * Each pass pulses every unit while holding activeStreamThreadList's lock, then checks every
	 * loader for timeout while holding activeNewStreamThreadList's lock, then sleeps 1 ms.
	 * Synchronized lists lock on themselves, so other threads that lock or change a list wait for
	 * that part of the pass.
	 */
	public static class StreamThread implements Runnable
	{
		public void run()
		{
			while(running)
			{
				synchronized(activeStreamThreadList)
				{
					for(int i = 0; i < activeStreamThreadList.size(); ++i) {
						StreamThreadUnit unit = (StreamThreadUnit)activeStreamThreadList.get(i);
						unit.pulse();
					}
				}
				synchronized(activeNewStreamThreadList)
				{
					for(int i = 0; i < activeNewStreamThreadList.size(); ++i)
					{
						NewStreamThread unit = (NewStreamThread)activeNewStreamThreadList.get(i);
						unit.performTimeout();
					}
				}
				try { Thread.sleep(1L); }
				catch(InterruptedException e) {
					// An interrupt is only logged; the loop keeps running while running is true.
					mod_Infestation.instance.log("StreamThread InterruptedException: " + e.toString() + " ...");
				}
			}
		}
	}

	/**
	 * One load request at one position, run on its own thread; it stays in
	 * activeNewStreamThreadList until run() finishes, it times out, or it is removed.
	 */
	public static class NewStreamThread implements Runnable
	{
		public NewStreamThread(long startTime, String url, int x, int y, int z, IStreamPlayer srcObj)
		{
			this.startTime = startTime;
			this.url = url;
			this.x = x;
			this.y = y;
			this.z = z;
			this.srcObj = srcObj;
		}

		/**
		 * Called from StreamThread while it holds activeNewStreamThreadList's lock, so close()
		 * sets cancelled under the same lock that run() takes for its final check; the source gets
		 * status 5.
		 */
		public void performTimeout()
		{
			long elapsedTimeMillis = System.currentTimeMillis() - this.startTime;
			// After TIMEOUT_MS (10 s) without finishing, the loading thread is interrupted and its
			// load cancelled by close().
			if(elapsedTimeMillis > TIMEOUT_MS)
			{
				this.thread.interrupt();
				this.srcObj.onStatusChange(5);
				mod_Infestation.instance.log("NewStreamThread performTimeout() Timeout for: " + this.url);
				activeNewStreamThreadList.remove(this);
				mod_Infestation.instance.log("activeStreamThreadList count " + activeStreamThreadList.size());
				mod_Infestation.instance.log("activeNewStreamThreadList count " + activeNewStreamThreadList.size());
				this.thread.interrupt();
				close();
			}
		}

		/**
		 * Called by removeStreamAt and removeAllStreams under activeNewStreamThreadList's lock;
		 * the source gets status 7 and the load is cancelled through close().
		 */
		public void remove()
		{
			this.thread.interrupt();
			this.srcObj.onStatusChange(7);
			activeNewStreamThreadList.remove(this);
			close();
		}

		/**
		 * Cancels the load and stops both the freshly taken player and the one of a reused unit, so
		 * an open still running fails at once. Neither goes to the free pool here: run() hands back
		 * its own player once it no longer uses it, and a unit's player goes with its unit.
		 */
		public void close()
		{
			this.cancelled = true;
			if(this.streamPlayer != null) {
				this.streamPlayer.stop();
			}
			if(this.streamThreadUnit != null && this.streamThreadUnit.streamPlayer != null) {
				this.streamThreadUnit.streamPlayer.stop();
			}
		}

		/**
		 * Measured from startTime, which addStreamSource sets before the thread starts, so time
		 * spent waiting on threadLock counts toward it.
		 */
		public static long TIMEOUT_MS = 10000L;
		public long startTime = 0L;
		public String url = "";
		public int x = 0;
		public int y = 0;
		public int z = 0;
		public IStreamPlayer srcObj = null;
		public Thread thread = null;

		/**
		 * Class-wide lock held for nearly all of run(), so loads run one after another even at
		 * different positions.
		 */
		public static Object threadLock = new Object();
		/**
		 * Either the unit already at this position, found at the start of run(), or the unit run()
		 * creates after playback starts; close() stops its player in both cases.
		 */
		private StreamThreadUnit streamThreadUnit = null;
		/**
		 * Set only on the path that takes a player from the pool; on the reuse path it stays null.
		 */
		private StreamPlayer streamPlayer = null;
		/** Set by close(), under activeNewStreamThreadList's lock, when the load times out or is removed. */
		private volatile boolean cancelled = false;

		public void run()
		{
			// Without a URL or source there is nothing to load; status 5 goes to the source if one
			// exists.
			if(this.url == null || this.srcObj == null) {
				if(this.srcObj != null)
					this.srcObj.onStatusChange(5);
				activeNewStreamThreadList.remove(this);
				return;
			}

			synchronized(threadLock)
			{
				synchronized(activeStreamThreadList)
				{
					// indexOf(this) finds a StreamThreadUnit because equals compares coordinates
					// across the two types.
					int index = activeStreamThreadList.indexOf(this);
					this.streamThreadUnit = index < 0 ? null : (StreamThreadUnit)activeStreamThreadList.get(index);
				}
				// A stream already plays at this position: switch it to the new URL
				if(this.streamThreadUnit != null)
				{
					if(this.streamThreadUnit.url.trim().equals(this.url.trim()) == false)
					{
						// setStreamVolumeAt and removeStreamAt lock the same unit, so neither can
						// run while its URL and player are being switched.
						synchronized(this.streamThreadUnit)
						{
							// A load cancelled before it held the unit drops the unit that close() stopped.
							if(this.cancelled) {
								removeStreamThread(this.streamThreadUnit);
								return;
							}
							URL urlObj = null;
							// A bad URL leaves the unit untouched, so the stream already at this
							// position keeps playing.
							try { urlObj = new URL(this.url); }
							catch(MalformedURLException e) {
								mod_Infestation.instance.log("NewStreamThread run() MalformedURLException: " + e.toString() + "!");
								this.srcObj.onStatusChange(5);
								activeNewStreamThreadList.remove(this);
								return;
							}
							// The unit takes the new URL and source before opening, so later
							// pulses and status reports go to the new source.
							this.streamThreadUnit.url = this.url;
							this.streamThreadUnit.srcObj = this.srcObj;
							// The unit's own player is reused, so it is stopped before being
							// opened on the new URL.
							this.streamThreadUnit.streamPlayer.stop();
							try { this.streamThreadUnit.streamPlayer.open(urlObj, this.streamThreadUnit.srcObj); }
							catch(UnsupportedAudioFileException e) {
								mod_Infestation.instance.log("NewStreamThread run() UnsupportedAudioFileException: " + e.toString() + "!");
								// On any failure the reused unit is dropped from the active list
								// and its player returned to the pool, unless a remover did so.
								removeStreamThread(this.streamThreadUnit);
								this.srcObj.onStatusChange(5);
								activeNewStreamThreadList.remove(this);
								return;
							}
							catch (IOException e) {
								mod_Infestation.instance.log("NewStreamThread run() IOException: " + e.toString() + "!");
								removeStreamThread(this.streamThreadUnit);
								this.srcObj.onStatusChange(5);
								activeNewStreamThreadList.remove(this);
								return;
							}
							catch (LineUnavailableException e) {
								mod_Infestation.instance.log("NewStreamThread run() LineUnavailableException: " + e.toString() + "!");
								removeStreamThread(this.streamThreadUnit);
								this.srcObj.onStatusChange(5);
								activeNewStreamThreadList.remove(this);
								return;
							}
							// Fixed starting gain until the next pulse; resetting oldVolume makes
							// that pulse recompute the distance volume for the new stream.
							this.streamThreadUnit.streamPlayer.setGain(0.014999999664723873);
							this.streamThreadUnit.oldVolume = 999941;
							try { this.streamThreadUnit.streamPlayer.startPlaybackInternal(); }
							catch (LineUnavailableException e) {
								mod_Infestation.instance.log("NewStreamThread run() LineUnavailableException: " + e.toString() + "!");
								removeStreamThread(this.streamThreadUnit);
								this.srcObj.onStatusChange(5);
								activeNewStreamThreadList.remove(this);
								return;
							} catch (UnsupportedAudioFileException e) {
								mod_Infestation.instance.log("NewStreamThread run() UnsupportedAudioFileException: " + e.toString() + "!");
								removeStreamThread(this.streamThreadUnit);
								this.srcObj.onStatusChange(5);
								activeNewStreamThreadList.remove(this);
								return;
							} catch (IOException e) {
								mod_Infestation.instance.log("NewStreamThread run() IOException: " + e.toString() + "!");
								removeStreamThread(this.streamThreadUnit);
								this.srcObj.onStatusChange(5);
								activeNewStreamThreadList.remove(this);
								return;
							}
							// Checking cancelled and reporting success under the list's lock keeps
							// a timeout from landing between the two.
							synchronized(activeNewStreamThreadList)
							{
								// A load that timed out meanwhile drops the unit it reported failed.
								if(this.cancelled) {
									removeStreamThread(this.streamThreadUnit);
									return;
								}
								this.streamThreadUnit.streamPlayer.runPreInternal();
								this.srcObj.onStatusChange(3);
								this.srcObj.onStatusChange(0);
								activeNewStreamThreadList.remove(this);
								return;
							}
						}
					}
					else {
						// The same URL already plays here, so nothing restarts; the source gets
						// status 6.
						this.srcObj.onStatusChange(6);
						activeNewStreamThreadList.remove(this);
						return;
					}
				}
				{
					this.streamPlayer = infestation.streamplayer.ManagerStream.getFreeStreamPlayer();
					if(this.streamPlayer == null) {
						// An empty pool gives status 4 and no unit.
						this.srcObj.onStatusChange(4);
						activeNewStreamThreadList.remove(this);
						return;
					}
					URL urlObj = null;
					try { urlObj = new URL(this.url); }
					catch (MalformedURLException e) {
						mod_Infestation.instance.log("NewStreamThread run() MalformedURLException: " + e.toString() + "!");
						// No unit holds this player yet, so each failure hands it straight back to
						// the pool.
						infestation.streamplayer.ManagerStream.addFreeStreamPlayer(this.streamPlayer);
						this.srcObj.onStatusChange(5);
						activeNewStreamThreadList.remove(this);
						return;
					}
					try { this.streamPlayer.open(urlObj, this.srcObj); }
					catch (UnsupportedAudioFileException e) {
						mod_Infestation.instance.log("NewStreamThread run() UnsupportedAudioFileException Open: " + e.toString() + "!");
						infestation.streamplayer.ManagerStream.addFreeStreamPlayer(this.streamPlayer);
						this.srcObj.onStatusChange(5);
						activeNewStreamThreadList.remove(this);
						return;
					}
					catch (IOException e) {
						mod_Infestation.instance.log("NewStreamThread run() IOException Open: " + e.toString() + "!");
						infestation.streamplayer.ManagerStream.addFreeStreamPlayer(this.streamPlayer);
						this.srcObj.onStatusChange(5);
						activeNewStreamThreadList.remove(this);
						return;
					}
					catch (LineUnavailableException e) {
						mod_Infestation.instance.log("NewStreamThread run() LineUnavailableException Open: " + e.toString() + "!");
						infestation.streamplayer.ManagerStream.addFreeStreamPlayer(this.streamPlayer);
						this.srcObj.onStatusChange(5);
						activeNewStreamThreadList.remove(this);
						return;
					}
					this.streamPlayer.setGain(0.014999999664723873);
					try { this.streamPlayer.startPlaybackInternal(); }
					catch (LineUnavailableException e) {
						mod_Infestation.instance.log("NewStreamThread run() LineUnavailableException startPlaybackInternal: " + e.toString() + "!");
						infestation.streamplayer.ManagerStream.addFreeStreamPlayer(this.streamPlayer);
						this.srcObj.onStatusChange(5);
						activeNewStreamThreadList.remove(this);
						return;
					} catch (UnsupportedAudioFileException e) {
						mod_Infestation.instance.log("NewStreamThread run() UnsupportedAudioFileException startPlaybackInternal: " + e.toString() + "!");
						infestation.streamplayer.ManagerStream.addFreeStreamPlayer(this.streamPlayer);
						this.srcObj.onStatusChange(5);
						activeNewStreamThreadList.remove(this);
						return;
					} catch (IOException e) {
						mod_Infestation.instance.log("NewStreamThread run() IOException startPlaybackInternal: " + e.toString() + "!");
						infestation.streamplayer.ManagerStream.addFreeStreamPlayer(this.streamPlayer);
						this.srcObj.onStatusChange(5);
						activeNewStreamThreadList.remove(this);
						return;
					}
					synchronized(activeNewStreamThreadList)
					{
						// A load that timed out or was removed meanwhile hands its player back
						// instead of playing.
						if(this.cancelled) {
							this.streamPlayer.stop();
							infestation.streamplayer.ManagerStream.addFreeStreamPlayer(this.streamPlayer);
							return;
						}
						this.streamPlayer.runPreInternal();
						// The unit enters activeStreamThreadList only here, after playback has
						// started, so StreamThread never pulses a half-opened player.
						this.streamThreadUnit = new StreamThreadUnit(this.url, this.x, this.y, this.z, this.srcObj, this.streamPlayer);
						activeStreamThreadList.add(this.streamThreadUnit);
						this.srcObj.onStatusChange(3);
						this.srcObj.onStatusChange(0);
						activeNewStreamThreadList.remove(this);
						return;
					}
				}
			}
		}

		public int hashCode() {
			return this.x ^ this.y ^ this.z;
		}

		/**
		 * Mirrors StreamThreadUnit.equals, so a probe unit built in removeStreamAt finds a loader
		 * in activeNewStreamThreadList.
		 */
		public boolean equals(Object o)
		{
			if(o instanceof NewStreamThread)
			{
				NewStreamThread other = (NewStreamThread)o;
				if(this.x == other.x && this.y == other.y && this.z == other.z)
					return true;
				return false;
			}
			else if(o instanceof StreamThreadUnit)
			{
				StreamThreadUnit other = (StreamThreadUnit)o;
				if(this.x == other.x && this.y == other.y && this.z == other.z)
					return true;
				return false;
			}
			return false;
		}
	}

	/**
	 * Loop condition of StreamThread; it starts true and is read without locking.
	 */
	public static boolean running = true;
	private static Thread thread = null;
	private static StreamThread streamThread = null;
	/**
	 * Raw synchronized lists created by initialize(); null until then.
	 */
	public static List activeStreamThreadList;
	public static List activeNewStreamThreadList;
	/**
	 * Set by pulsePlayerCoords and read by the pulse thread without locking.
	 */
	public static int playerX = 0;
	public static int playerY = 0;
	public static int playerZ = 0;

	public static void pulsePlayerCoords(int x, int y, int z)
	{
		playerX = x;
		playerY = y;
		playerZ = z;
	}

	/**
	 * Calling it again would start a second pulse thread and replace both lists with empty ones.
	 */
	public static boolean initialize() {
		mod_Infestation.instance.log("ManagerStreamThread initialize() ...");
		activeStreamThreadList = Collections.synchronizedList(new ArrayList());
		activeNewStreamThreadList = Collections.synchronizedList(new ArrayList());
		streamThread = new StreamThread();
		thread = new Thread(streamThread, "StreamThread");
		thread.start();
		mod_Infestation.instance.log("ManagerStreamThread initialize() Done!");
		return true;
	}

	public static void setStreamVolumeAt(int x, int y, int z, int volume)
	{
		// A probe with only coordinates set, used solely for the lookup; a position with no
		// playing unit is ignored.
		StreamThreadUnit streamThreadUnit = new StreamThreadUnit(null, x, y, z, null, null);
		synchronized(activeStreamThreadList)
		{
			if(!activeStreamThreadList.contains(streamThreadUnit))
				return;
			int index = activeStreamThreadList.indexOf(streamThreadUnit);
			streamThreadUnit = (StreamThreadUnit)activeStreamThreadList.get(index);
		}
		// The unit is locked only once the list is free again: a loader switching the unit's URL
		// holds the unit and takes the list to drop it when the new URL fails.
		synchronized(streamThreadUnit)
		{
			streamThreadUnit.setVolume(volume);
		}
	}

	/**
	 * A pending load at the position is cancelled first, then a playing unit there is removed;
	 * either one, both or neither may exist.
	 */
	public static void removeStreamAt(int x, int y, int z)
	{
		StreamThreadUnit streamThreadUnit = new StreamThreadUnit(null, x, y, z, null, null);
		synchronized(activeNewStreamThreadList)
		{
			if(activeNewStreamThreadList.contains(streamThreadUnit))
			{
				int index = activeNewStreamThreadList.indexOf(streamThreadUnit);
				NewStreamThread newStreamThread = (NewStreamThread)activeNewStreamThreadList.get(index);
				synchronized(newStreamThread)
				{
					newStreamThread.remove();
				}
			}
		}
		synchronized(activeStreamThreadList)
		{
			if(!activeStreamThreadList.contains(streamThreadUnit))
				return;
			int index = activeStreamThreadList.indexOf(streamThreadUnit);
			streamThreadUnit = (StreamThreadUnit)activeStreamThreadList.get(index);
		}
		// Locked once the list is free again, as in setStreamVolumeAt.
		synchronized(streamThreadUnit)
		{
			streamThreadUnit.remove();
		}
	}

	/**
	 * Walks each list backwards because remove() takes every entry out of the list being walked; a
	 * forward index would skip the entry after each removal.
	 */
	public static void removeAllStreams()
	{
		synchronized(activeNewStreamThreadList)
		{
			for(int i = activeNewStreamThreadList.size() - 1; i >= 0; --i) {
				NewStreamThread streamThreadUnit = (NewStreamThread)activeNewStreamThreadList.get(i);
				streamThreadUnit.remove();
			}
		}
		synchronized(activeStreamThreadList)
		{
			for(int i = activeStreamThreadList.size() - 1; i >= 0; --i) {
				StreamThreadUnit streamThreadUnit = (StreamThreadUnit)activeStreamThreadList.get(i);
				streamThreadUnit.remove();
			}
		}
	}

	/** Only the call that takes the unit off the list hands its player back, so it is pooled once. */
	public static void removeStreamThread(StreamThreadUnit streamThread)
	{
		// List.remove returns false when another caller already took the unit out, so that caller
		// alone stops and pools the player.
		if(!activeStreamThreadList.remove(streamThread))
			return;
		if(streamThread.streamPlayer != null)
			streamThread.streamPlayer.stop();
		infestation.streamplayer.ManagerStream.addFreeStreamPlayer(streamThread.streamPlayer);
	}

	/**
	 * Only playing units count; a load still pending at the position returns false.
	 */
	public static boolean existStreamSource(int x, int y, int z)
	{
		StreamThreadUnit streamThreadUnit = new StreamThreadUnit(null, x, y, z, null, null);
		if(activeStreamThreadList.contains(streamThreadUnit)) {
			return true;
		}
		return false;
	}

	/**
	 * Synchronized on the class, so concurrent requests are listed one at a time. The loader joins
	 * the list before its thread starts, so timeouts and removals can find it at once. Two
	 * requests for the same position and URL both run; the second finds the first's unit and
	 * reports status 6.
	 */
	public static synchronized void addStreamSource(String url, int x, int y, int z, IStreamPlayer srcObj)
	{
		NewStreamThread newStreamThread = new NewStreamThread(System.currentTimeMillis(), url, x, y, z, srcObj);
		newStreamThread.thread = new Thread(newStreamThread, "NewStreamThread");
		activeNewStreamThreadList.add(newStreamThread);
		newStreamThread.thread.start();
	}
}

/*
 * Keeps a stream player's URL, volume and playing flag, saves them, mirrors them to players
 * through packets and to attached ComputerCraft computers through events and peripheral methods.
 * setStreamData and the two packet handlers each store new values, report them to CoreProxy,
 * rebroadcast an update packet and queue events. pulseDraw, which the renderer calls on each draw,
 * polls the properties provider at most every 30 seconds and scrolls the display strings once a
 * second. New info is either sent on by CoreProxy.sendToServer or queued as events, and
 * handleInfoPacket stores incoming info for the getInfo methods.
 */
package infestation.tile;

import dan200.computer.api.IComputerAccess;
import dan200.computer.api.IPeripheral;

import infestation.CoreProxy;
import infestation.Version;
import infestation.streamplayer.IPropertiesProvider;
import infestation.streamplayer.IStreamPlayer;
import infestation.util.Packet250Helper;
import infestation.util.PacketHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import unnamed.abs;
import unnamed.ady;
import unnamed.kw;

public class TileStreamPlayer extends kw implements ISynchronizedTile, IStreamPlayer, IPeripheral {

	public String streamUrl = "";
	public int volume = 100;
	public int range = 32; // not serialized
	public int fade = 16;  // not serialized
	public boolean playing = false;

	/**
	 * Millisecond timestamps of the last scroll step and the last poll; starting at 0 makes the
	 * first pulseDraw do both.
	 */
	private long lastDrawTick = 0;
	private long lastPropGetTick = 0;

	public IPropertiesProvider propsProvider = null;
	/**
	 * The values read from this map are cast to String, so those keys must hold strings or be
	 * absent.
	 */
	public Map streamProperties = null;

	public TileStreamPlayer() {
		streamUrl = "";
		volume = 100;
		range = 32;
		fade = 16;
		playing = false;
	}

	public void setPropertiesProvider(IPropertiesProvider provider) {
		propsProvider = provider;
	}

	/**
	 * Display copies that pulseDraw scrolls; streamUrlDraw gets one space on each side when the
	 * URL is set, and the other three get two trailing spaces after each poll so a wrapped string
	 * shows a gap between its end and its start.
	 */
	public String streamUrlDraw = "";
	public String streamTitleDraw = "";
	public String streamUrlPublicDraw = "";
	public String streamGenreDraw = "";
	/**
	 * Last known info values: pulseDraw compares against them, handleInfoPacket overwrites them
	 * only with non-blank strings, and callMethod returns them for indices 6 to 8.
	 */
	private String lastStreamTitle = "";
	private String lastStreamUrl = "";
	private String lastStreamGenre = "";
	
	public static class Info_ID {
		/**
		 * Subtype written after j, k and l in info packets; handleInfoPacket reads the three
		 * strings only when it sees this value.
		 */
		public static int streamInfo = 1;
	}
	
	public void pulseDraw() {
		long currentTime = System.currentTimeMillis();
		
		// Polls at most once every 30 seconds; onStatusChange can force an early poll by moving
		// lastPropGetTick back.
		if (currentTime - lastPropGetTick > (30 * 1000)) {
			lastPropGetTick = currentTime;

			if (propsProvider != null) {
				streamProperties = propsProvider.getProperties();
				if (streamProperties != null) {

					// Each poll replaces the display strings with fresh values, so scrolling
					// restarts from the first character.
					streamTitleDraw = (String) streamProperties
							.get("mp3.shoutcast.metadata.icy-name");
					// Falls back to the title property when the icy-name entry is missing or
					// empty, and to an empty string after that.
					if (streamTitleDraw == null || streamTitleDraw.length() == 0) {
						streamTitleDraw = (String) streamProperties
								.get("title");
					}
					streamTitleDraw = streamTitleDraw == null ? ""
							: streamTitleDraw;

					streamUrlPublicDraw = (String) streamProperties
							.get("mp3.shoutcast.metadata.icy-url");
					streamUrlPublicDraw = streamUrlPublicDraw == null ? ""
							: streamUrlPublicDraw;

					streamGenreDraw = (String) streamProperties
							.get("mp3.shoutcast.metadata.icy-genre");
					streamGenreDraw = streamGenreDraw == null ? ""
							: streamGenreDraw;


					// The test runs before the two-space padding below, so the stored values stay
					// unpadded and the padding never counts as a change.
					if (!lastStreamTitle.equals(streamTitleDraw) || !lastStreamUrl.equals(streamUrlPublicDraw) || !lastStreamGenre.equals(streamGenreDraw)) {
						lastStreamTitle = streamTitleDraw;
						lastStreamUrl = streamUrlPublicDraw;
						lastStreamGenre = streamGenreDraw;
						
						// When Version.serverSide is false the info goes out as a packet;
						// otherwise events are queued for each attached computer, skipping blank
						// values.
						if (!Version.serverSide) {
							Packet250Helper packet = null;
							try {
								packet = new Packet250Helper(true);
								packet.dos.writeInt(PacketHandler.ID.TileInfo);
								packet.dos.writeInt(j);
								packet.dos.writeInt(k);
								packet.dos.writeInt(l);
								// Layout: TileInfo ID, j, k, l, the streamInfo subtype, then
								// title, public URL and genre, as handleInfoPacket reads them
								// after the ID and three ints.
								packet.dos.writeInt(Info_ID.streamInfo);
								packet.dos.writeUTF(lastStreamTitle);
								packet.dos.writeUTF(lastStreamUrl);
								packet.dos.writeUTF(lastStreamGenre);
								
								CoreProxy.sendToServer(packet.getPacket(), Version.basemodmp);
	
							} catch (IOException e) {
								e.printStackTrace();
							}
						
						} else {

							for (int i = 0; i < attachedComputers.size(); i++) {
								if (lastStreamTitle.trim().length() > 0) {
									((IComputerAccess) attachedComputers.get(i)).queueEvent("streamplayer_info_title", new Object[] {lastStreamTitle});
								}
								if (lastStreamUrl.trim().length() > 0) {
									((IComputerAccess) attachedComputers.get(i)).queueEvent("streamplayer_info_url", new Object[] {lastStreamUrl});
								}
								if (lastStreamGenre.trim().length() > 0) {
									((IComputerAccess) attachedComputers.get(i)).queueEvent("streamplayer_info_genre", new Object[] {lastStreamGenre});
								}
							}
						}
					}

					streamTitleDraw += "  ";
					streamUrlPublicDraw += "  ";
					streamGenreDraw += "  ";

				}
			}
		}

		// Once a second, each string longer than 40 characters moves its first character to the
		// end; with the renderer's 43-character cut, a 50-character title shows a window that
		// slides by one each second.
		if (currentTime - lastDrawTick > (1 * 1000)) {
			lastDrawTick = currentTime;
			int minPulsLen = 40;
			streamUrlDraw = pulseAnimatedString(streamUrlDraw, minPulsLen);
			streamTitleDraw = pulseAnimatedString(streamTitleDraw, minPulsLen);
			streamUrlPublicDraw = pulseAnimatedString(streamUrlPublicDraw,
					minPulsLen);
			streamGenreDraw = pulseAnimatedString(streamGenreDraw, minPulsLen);
		}

	}

	public String pulseAnimatedString(String text, int minPulsLen) {
		// Null or empty gives empty, and strings of up to minPulsLen characters come back
		// unchanged; with a limit of 3, "abcd" becomes "bcda".
		if (text == null || text.length() == 0) {
			return "";
		} else if (text.length() > minPulsLen) {
			text = text.substring(1) + text.charAt(0);
		}
		return text;
	}
	
	public String getDrawURLText(String text, int cutLen) {
		if (text.length() > cutLen) {
			text = text.substring(0, cutLen);
		}
		return text;
	}

	// -- from kw --

	@Override
	public void h() {
		// CoreProxy.onStreamPlayerDelete runs with j, k and l before the parent's h.
		CoreProxy.onStreamPlayerDelete(j, k, l);
		super.h();
	}

	@Override
	public void b(ady nbttagcompound) {

		super.b(nbttagcompound);
		nbttagcompound.a("StreamUrl", streamUrl);
		nbttagcompound.a("Volume", volume);
		nbttagcompound.a("Playing", playing);
	}

	@Override
	public void a(ady nbttagcompound) {

		super.a(nbttagcompound);
		// Loading goes through setStreamData, so it also notifies CoreProxy, broadcasts an update
		// packet and queues events.
		setStreamData(nbttagcompound.j("StreamUrl"), nbttagcompound.f("Volume"), nbttagcompound.o("Playing"));
		// range and fade are not loaded and keep their defaults
	}

	public void setStreamData(String url, int volume, boolean playing) {
		this.streamUrl = url;
		this.streamUrlDraw = " " + this.streamUrl + " ";
		this.volume = volume;
		this.playing = playing;

		// The fields are assigned first because both this call and getUpdatePacket read them.
		CoreProxy.onStreamPlayerChanged(j, k, l, streamUrl, volume, playing, this);
		CoreProxy.sendToPlayers(getUpdatePacket().getPacket(), j, k, l, 100, Version.basemodmp);
		
		fullUpdateEvent();
	}

	public void fullUpdateEvent() {
		// Each attached computer gets three events: streamplayer_on or streamplayer_off, then
		// streamplayer_setURL and streamplayer_setVolume.
		for (int i = 0; i < attachedComputers.size(); i++) {
			if (playing) {
				((IComputerAccess) attachedComputers.get(i)).queueEvent("streamplayer_on");
			} else {
				((IComputerAccess) attachedComputers.get(i)).queueEvent("streamplayer_off");
			}

			((IComputerAccess) attachedComputers.get(i)).queueEvent("streamplayer_setURL", new Object[] {streamUrl});
			((IComputerAccess) attachedComputers.get(i)).queueEvent("streamplayer_setVolume", new Object[] {volume});
		}
	}

	// -- from ISynchronizedTile --

	public Packet250Helper getUpdatePacket() {
		Packet250Helper packet = null;
		try {
			packet = new Packet250Helper(true);
			// Layout: TileUpdate ID, j, k, l, volume, playing as 1 or 0, then the URL; on an
			// IOException the stack trace is printed and the packet is returned as far as it was
			// written, or null if it was never created.
			packet.dos.writeInt(PacketHandler.ID.TileUpdate);
			packet.dos.writeInt(j);
			packet.dos.writeInt(k);
			packet.dos.writeInt(l);
			packet.dos.writeInt(volume); 
			packet.dos.writeInt(playing ? 1 : 0);
			packet.dos.writeUTF(streamUrl);

		} catch (IOException e) {
			e.printStackTrace();
		}

		return packet;
	}

	public abs getDescriptionPacket() {
		return getUpdatePacket().getPacket();
	}

	public void onStatusChange(int status) {
		CoreProxy.onStreamPlayerStatusChanged(j, k, l, status);
		// Moving lastPropGetTick back by 400 seconds makes the 30-second check pass, so the
		// following pulseDraw polls at once: a poll 5 s ago now reads as 405 s ago.
		if (status == 9) {
			lastPropGetTick -= 400 * 1000;
			pulseDraw();
		}
	}

	public boolean isValid() {
		return !l();
	}

	public int getVolume() {
		return this.volume;
	}

	public void setVolume(int vol) {
		// Unlike the setVolume peripheral method, this only changes the field and queues events,
		// without CoreProxy or a packet.
		this.volume = vol;
		for (int i = 0; i < attachedComputers.size(); i++) {
			((IComputerAccess) attachedComputers.get(i)).queueEvent("streamplayer_setVolume", new Object[] {volume});
		}
	}

	public int getRange() {
		return this.range;
	}

	public int getFade() {
		return this.fade;
	}

	
	@Override
	public String getType() {
		return "streamplayer";
	}

	@Override
	public String[] getMethodNames() {
		// Array positions are the method indices of callMethod's switch, 0 for On through 8 for
		// getInfoGenre.
		return new String[] { 
			"On", 
			"Off", 
			"getVolume",
			"setVolume",
			"getURL",
			"setURL",
			"getInfoTitle",
			"getInfoURL",
			"getInfoGenre"
		};
	}

	@Override
	public Object[] callMethod(IComputerAccess computer, int method,
			Object[] arguments) throws Exception {
	
		// Indices without a case, and every case that ends with break, return null.
		switch (method) {
			case 0: { // On
				this.playing = true;
				CoreProxy.onStreamPlayerChanged(j, k, l, streamUrl, volume, playing, this);
				CoreProxy.sendToPlayers(getUpdatePacket().getPacket(), j, k, l, 100, Version.basemodmp);
				for (int i = 0; i < attachedComputers.size(); i++) {
					((IComputerAccess) attachedComputers.get(i)).queueEvent("streamplayer_on");
				}
				break;
			}
			case 1: { // Off
				this.playing = false;
				CoreProxy.onStreamPlayerChanged(j, k, l, streamUrl, volume, playing, this);
				CoreProxy.sendToPlayers(getUpdatePacket().getPacket(), j, k, l, 100, Version.basemodmp);
				for (int i = 0; i < attachedComputers.size(); i++) {
					((IComputerAccess) attachedComputers.get(i)).queueEvent("streamplayer_off");
				}
				break;
			}
			case 2: { // getVolume
				return new Object[] { volume };
			}
			case 3: { // setVolume
				if (arguments.length > 0) {
					// The argument is cast to Double, so a non-number throws ClassCastException;
					// the fraction is dropped, so 7.9 sets volume 7.
					this.volume = (int)((Double)arguments[0]).intValue();
					CoreProxy.onStreamPlayerChanged(j, k, l, streamUrl, volume, playing, this);
					CoreProxy.sendToPlayers(getUpdatePacket().getPacket(), j, k, l, 100, Version.basemodmp);
					for (int i = 0; i < attachedComputers.size(); i++) {
						((IComputerAccess) attachedComputers.get(i)).queueEvent("streamplayer_setVolume", new Object[] {volume});
					}


				} else {
					throw new Exception("setVolume needs Integer Parameter!");
				}
				break;
			}
			case 4: { // getURL
				return new Object[] { streamUrl };
			}
			case 5: { // setURL
				if (arguments.length > 0) {
					// A non-string argument throws ClassCastException; the display copy is rebuilt
					// before the change is broadcast.
					this.streamUrl = (String) arguments[0];
					this.streamUrlDraw = " " + streamUrl + " ";

					CoreProxy.onStreamPlayerChanged(j, k, l, streamUrl, volume, playing, this);
					CoreProxy.sendToPlayers(getUpdatePacket().getPacket(), j, k, l, 100, Version.basemodmp);
					for (int i = 0; i < attachedComputers.size(); i++) {
						((IComputerAccess) attachedComputers.get(i)).queueEvent("streamplayer_setURL", new Object[] {streamUrl});
					}

				} else {
					throw new Exception("setURL needs String Parameter!");
				}
				break;
			}
			case 6: { // getInfo Title
				return new Object[] { lastStreamTitle };
			}
			case 7: { // getInfo URL
				return new Object[] { lastStreamUrl };
			}
			case 8: { // getInfo Genre
				return new Object[] { lastStreamGenre };
			}
		}
		return null;
	}

	public boolean canAttachToSide(int side) {
		return true;
	}

	/**
	 * As a field initialiser this list exists before the constructor body runs. It allows
	 * duplicates: a computer attached twice receives every event twice, and one detach removes one
	 * entry.
	 */
	private ArrayList attachedComputers = new ArrayList();

	public void attach(IComputerAccess computer, String computerSide) {
		attachedComputers.add(computer);
	}

	public void detach(IComputerAccess computer) {
		attachedComputers.remove(computer);
	}

	// -- from ISynchronizedTile --

	public void handleInfoPacket(Packet250Helper pkt) {
		int infoID = 0;
		try {
			infoID = pkt.dis.readInt();
			// Blank strings leave the previous values in place.
			if (infoID == Info_ID.streamInfo) {
				String lSTswap = pkt.dis.readUTF();
				if (lSTswap.trim().length() > 0) {
					lastStreamTitle = lSTswap;
				}
				String lSUswap = pkt.dis.readUTF();
				if (lSUswap.trim().length() > 0) {
					lastStreamUrl = lSUswap;
				}
				String lSGswap = pkt.dis.readUTF();
				if (lSGswap.trim().length() > 0) {
					lastStreamGenre = lSGswap;
				}
			}
			
			// Events go out for every non-blank value even when the subtype did not match or
			// nothing changed.
			for (int i = 0; i < attachedComputers.size(); i++) {
				if (lastStreamTitle.trim().length() > 0) {
					((IComputerAccess) attachedComputers.get(i)).queueEvent("streamplayer_info_title", new Object[] {lastStreamTitle});
				}
				if (lastStreamUrl.trim().length() > 0) {
					((IComputerAccess) attachedComputers.get(i)).queueEvent("streamplayer_info_url", new Object[] {lastStreamUrl});
				}
				if (lastStreamGenre.trim().length() > 0) {
					((IComputerAccess) attachedComputers.get(i)).queueEvent("streamplayer_info_genre", new Object[] {lastStreamGenre});
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void handleDescriptionPacket(Packet250Helper pkt) {
		// Reads, after the ID and three ints, volume, range, fade, playing, URL, title and genre;
		// this is the only place outside the constructor that sets range and fade.
		try {
			this.volume = pkt.dis.readInt();
			this.range = pkt.dis.readInt();
			this.fade = pkt.dis.readInt();
			this.playing = pkt.dis.readInt() == 1;
			this.streamUrl = pkt.dis.readUTF();
			this.streamUrlDraw = " " + streamUrl + " ";
			this.streamTitleDraw = pkt.dis.readUTF();
			this.streamGenreDraw = pkt.dis.readUTF();

			CoreProxy.onStreamPlayerChanged(j, k, l, streamUrl, volume, playing, this);
			// Like setStreamData, it then rebroadcasts its own update packet and queues the full
			// set of events.
			CoreProxy.sendToPlayers(getUpdatePacket().getPacket(), j, k, l, 100, Version.basemodmp);
			
			fullUpdateEvent();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void handleUpdatePacket(Packet250Helper pkt) {
		try {		
			// Reads what getUpdatePacket writes, once the ID and three ints have been consumed;
			// any playing value other than 1 means not playing.
			this.volume = pkt.dis.readInt();
			this.playing = pkt.dis.readInt() == 1;
			this.streamUrl = pkt.dis.readUTF();
			this.streamUrlDraw = " " + streamUrl + " ";

			CoreProxy.onStreamPlayerChanged(j, k, l, streamUrl, volume, playing, this);
			CoreProxy.sendToPlayers(getUpdatePacket().getPacket(), j, k, l, 100, Version.basemodmp);
			
			fullUpdateEvent();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}


}

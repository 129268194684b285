/*
 * Exercises the Infestation stream player against a loopback radio station started once per class.
 * The station serves an endless stream of the same 417-byte frame and counts its open connections
 * per request path in listening. Tests create RecordingTile tiles that log every status they
 * receive and start streams through CoreProxy.onStreamPlayerChanged, the screen, Computer calls or
 * packets. Because streams run on their own threads, the test thread polls with await until a
 * status, a mixer line or a connection count changes. reset clears the screen, the player's
 * inventory and the stream manager's static list before each test, so no stream or pooled player
 * carries over.
 */
package unnamed;

import static org.junit.Assert.*;

import dan200.computer.api.Computer;

import infestation.Common;
import infestation.CoreProxy;
import infestation.block.BlockStreamPlayer;
import infestation.gui.GuiStreamPlayer;
import infestation.model.ManagerModel;
import infestation.model.ModelEntry;
import infestation.streamplayer.ManagerStreamThread;
import infestation.tile.TileGeneric;
import infestation.tile.TileStreamPlayer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import net.minecraft.client.Minecraft;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import sound.SilentMixerProvider;

public class InfestationTest extends GameTest
{
    private static ServerSocket radio;
    private static String radioUrl;

    /** A tile that keeps every status it hears. */
    public static class RecordingTile extends TileStreamPlayer
    {
        /**
         * Stream threads call onStatusChange while the test thread polls the list, so it is
         * synchronized. The status is recorded before the tile's own handling runs.
         */
        public final List<Integer> statuses = Collections.synchronizedList(new ArrayList<Integer>());

        public void onStatusChange(int status)
        {
            statuses.add(status);
            super.onStatusChange(status);
        }
    }

    /** The station's connections still open, by the path they asked for. */
    private static final Map<String, AtomicInteger> listening = new ConcurrentHashMap<String, AtomicInteger>();

    /**
     * Serves endless silent MP3 frames after a reply with the station's icy headers, as a radio
     * station does: a path starting /icy gets classic shoutcast's ICY status line, others HTTP's.
     */
    @BeforeClass
    public static void startRadio() throws Exception
    {
        // Port 0 picks a free port, and the backlog of 50 lets many players connect at once.
        radio = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        radioUrl = "http://127.0.0.1:" + radio.getLocalPort() + "/";
        Thread station = new Thread(() -> {
            // Each connection is served on its own thread. The accept failure that follows
            // radio.close is swallowed, and the loop ends once the socket reports it is closed.
            while (!radio.isClosed())
            {
                try
                {
                    Socket listener = radio.accept();
                    new Thread(() -> serve(listener)).start();
                }
                catch (Exception e)
                {
                }
            }
        });
        // As a daemon, the accept thread cannot keep the JVM running after the tests.
        station.setDaemon(true);
        station.start();
    }

    private static void serve(Socket listener)
    {
        // Only the first four bytes are set; the rest of the frame stays zero.
        byte[] frame = new byte[417];
        frame[0] = (byte)0xFF;
        frame[1] = (byte)0xFB;
        frame[2] = (byte)0x90;
        frame[3] = (byte)0x64;
        AtomicInteger count = null;
        try (Socket socket = listener; OutputStream out = socket.getOutputStream())
        {
            byte[] request = new byte[2048];
            // The first read is taken as the request line, and the second space-separated token is
            // the path, for example "/first" for radioUrl + "first". If the client sends nothing,
            // read returns -1 and new String throws before the counter is touched.
            String path = new String(request, 0, socket.getInputStream().read(request)).split(" ")[1];
            count = listening.computeIfAbsent(path, key -> new AtomicInteger());
            count.incrementAndGet();
            out.write(((path.startsWith("/icy") ? "ICY 200 OK\r\n" : "HTTP/1.0 200 OK\r\nContent-Type: audio/mpeg\r\n")
                + "icy-notice1:This stream requires Winamp\r\nicy-name:Test Radio\r\nicy-genre:Jazz\r\nicy-url:http://radio.example/\r\nicy-br:128\r\n\r\n").getBytes());
            // Writing goes on until the client closes, at which point the write throws. The
            // counter is then lowered, so a count of 0 means every connection on that path has
            // been dropped.
            while (true)
            {
                out.write(frame);
                Thread.sleep(5);
            }
        }
        catch (Exception e)
        {
        }
        if (count != null)
        {
            count.decrementAndGet();
        }
    }

    @AfterClass
    public static void stopRadio() throws Exception
    {
        // Streams are removed before the socket closes, so no stream thread is still reading from
        // the station afterwards.
        ManagerStreamThread.removeAllStreams();
        radio.close();
    }

    @Before
    public void reset()
    {
        // Undoes the mc.a call that one test makes with a screen, so no screen is left open
        // between tests.
        mc.a(null);
        world.F = false;
        player.ap = new aak();
        ManagerStreamThread.removeAllStreams();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException
    {
        // Polls every 10 ms, up to 1000 times, which is about ten seconds. The final assert
        // evaluates the condition once more, so a timeout fails the test.
        for (int wait = 0; wait < 1000 && !condition.getAsBoolean(); wait++)
        {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static RecordingTile tileAt(int x, int y, int z, String url)
    {
        // The block is placed first, and its tile entity is then replaced by a RecordingTile
        // carrying the URL.
        world.d(x, y, z, Common.blockStreamPlayer.bO);
        RecordingTile tile = new RecordingTile();
        tile.streamUrl = url;
        world.setBlockTileEntity(x, y, z, tile);
        return tile;
    }

    private static RecordingTile playing(int x, int y, int z) throws InterruptedException
    {
        return playing(x, y, z, radioUrl);
    }

    private static RecordingTile playing(int x, int y, int z, String url) throws InterruptedException
    {
        RecordingTile tile = tileAt(x, y, z, url);
        tile.playing = true;
        CoreProxy.onStreamPlayerChanged(x, y, z, url, tile.volume, true, tile);
        // Returns only after the tile has reported status 0, the status every later check treats
        // as playback having started.
        await(() -> tile.statuses.contains(0));
        return tile;
    }

    private static ManagerStreamThread.StreamThreadUnit unitAt(int x, int y, int z)
    {
        List units = ManagerStreamThread.activeStreamThreadList;
        // indexOf finds the active unit equal to a probe built from the coordinates alone, with
        // its other arguments null. If none exists, get fails with index -1.
        return (ManagerStreamThread.StreamThreadUnit)units.get(units.indexOf(new ManagerStreamThread.StreamThreadUnit(null, x, y, z, null, null)));
    }

    /** Turns on more stream players than the pool holds: no two may play through one player. */
    private static void assertEachStreamHasItsOwnPlayer() throws InterruptedException
    {
        List<Object> players = new ArrayList<Object>();
        // Eleven tiles at x 200 to 210 each wait for status 0 or 4. Only those that reached 0
        // contribute their player. A set smaller than the list would mean two streams share one
        // player.
        for (int x = 200; x < 211; x++)
        {
            RecordingTile tile = tileAt(x, 64, 0, radioUrl);
            CoreProxy.onStreamPlayerChanged(x, 64, 0, radioUrl, 100, true, tile);
            await(() -> tile.statuses.contains(0) || tile.statuses.contains(4));
            if (tile.statuses.contains(0))
            {
                players.add(unitAt(x, 64, 0).streamPlayer);
            }
        }
        assertEquals(players.size(), new HashSet<Object>(players).size());
    }

    private static SilentMixerProvider.SilentLine lastLine()
    {
        // Stream threads can add lines while this reads, so access goes through the list's own
        // lock. The last line is the one opened most recently.
        synchronized (SilentMixerProvider.lines)
        {
            return SilentMixerProvider.lines.get(SilentMixerProvider.lines.size() - 1);
        }
    }

    private static void click(vp screen, int id) throws Exception
    {
        // Iterates over a copy because a click can rebuild the screen's button list. Each matching
        // button is clicked one pixel inside its corner.
        for (Object entry : new ArrayList<Object>(screen.s))
        {
            abp button = (abp)entry;
            if (button.f == id)
            {
                screen.a(button.xPosition + 1, button.yPosition + 1, 0);
            }
        }
    }

    @Test
    public void loadRegistersTheStreamPlayerAndKeepsItsIds() throws Exception
    {
        assertTrue(printed.contains("packet channel nInfestation"));
        assertTrue(printed.contains("tile entity renderer TileEntityGenericRenderer"));
        assertTrue(printed.contains("tile entity renderer TileEntityStreamPlayerRenderer"));
        assertTrue(printed.contains("in-GUI hook"));
        assertTrue(printed.contains("name of item " + Common.itemStreamPlayer.bQ + ": Stream Player"));
        assertTrue(printed.contains("recipe for 1 of item " + Common.itemStreamPlayer.bQ));
        assertNotNull(ManagerModel.getModelEntryByKey("Monitor_01"));

        File config = new File(Minecraft.b(), "config/infestation/Infestation.properties");
        assertTrue(config.exists());
        ModLoader.loadMod("unnamed.mod_Infestation");
        Properties props = new Properties();
        props.load(new FileInputStream(config));
        // The defaults are written to the config on first load and survive a reload unchanged.
        // After the block id is edited to 126, another reload moves the block to slot 126.
        assertEquals("125", props.getProperty("blockIDStreamPlayer"));
        assertEquals("2440", props.getProperty("itemIDStreamPlayer"));
        props.setProperty("blockIDStreamPlayer", "126");
        props.store(new FileOutputStream(config), null);
        ModLoader.loadMod("unnamed.mod_Infestation");
        assertEquals(126, BlockStreamPlayer.id);
        assertTrue(pb.m[126] instanceof BlockStreamPlayer);
    }

    @Test
    public void itemPlacesTheBlockOnSolidSidesFacingAsComputed()
    {
        world.d(0, 63, 0, pb.w.bO);
        player.u = 0.0F;
        player.ap.a(player.ap.currentItem, new aan(Common.itemStreamPlayer, 3));
        // Side 0 of the ground block and side 1 of an air block at y 70 both refuse placement.
        // Side 1 of the ground at yaw 0 places at y 64 with metadata 8, and side 2 places at z -1
        // with metadata 2. Two placements from a stack of 3 leave 1.
        assertFalse(player.useOnBlock(0, 63, 0, 0));
        assertFalse(player.useOnBlock(0, 70, 0, 1));
        assertTrue(player.useOnBlock(0, 63, 0, 1));
        assertEquals(Common.blockStreamPlayer.bO, world.a(0, 64, 0));
        assertEquals(8, world.e(0, 64, 0));
        assertTrue(player.useOnBlock(0, 63, 0, 2));
        assertEquals(2, world.e(0, 63, -1));
        assertEquals(1, player.ap.b().a);
    }

    @Test
    public void screenSavesTheUrlStepsTheVolumeAndClosesOnEscape() throws Exception
    {
        world.d(10, 64, 0, Common.blockStreamPlayer.bO);
        TileStreamPlayer tile = (TileStreamPlayer)world.b(10, 64, 0);
        assertTrue(player.useOnBlock(10, 64, 0, 1));
        vp screen = mc.s;
        assertTrue(screen instanceof GuiStreamPlayer);
        for (char c : "http://a".toCharArray())
        {
            screen.a(c, 0);
        }
        screen.a('\b', 14);
        screen.a('b', 0);
        click(screen, 4);
        assertEquals("http://b", tile.streamUrl);
        // Button 6 adds 10 to the volume and button 5 subtracts 10: 100 becomes 110, then 90 after
        // two presses of 5. From 995, button 6 stops at 1000 rather than 1005.
        click(screen, 6);
        assertEquals(110, tile.volume);
        click(screen, 5);
        click(screen, 5);
        assertEquals(90, tile.volume);
        tile.volume = 995;
        click(screen, 6);
        assertEquals(1000, tile.volume);
        screen.a((char)27, 1);
        assertNull(mc.s);
    }

    @Test
    public void turningOnPlaysTheStreamAndTurningOffStopsIt() throws Exception
    {
        RecordingTile tile = tileAt(20, 64, 0, radioUrl);
        assertTrue(player.useOnBlock(20, 64, 0, 1));
        click(mc.s, 3);
        await(() -> tile.statuses.contains(0));
        // The status just before the first 0 must be 3.
        assertEquals(3, (int)tile.statuses.get(tile.statuses.indexOf(0) - 1));
        SilentMixerProvider.SilentLine line = lastLine();
        // Data reaching the mixer line shows that audio actually flows.
        await(() -> line.written > 0);
        // Repeating the change for a tile that is already playing produces status 6 and is
        // expected not to start a second stream.
        CoreProxy.onStreamPlayerChanged(20, 64, 0, radioUrl, tile.volume, true, tile);
        await(() -> tile.statuses.contains(6));
        click(mc.s, 3);
        assertFalse(tile.playing);
        assertTrue(tile.statuses.contains(2));
        // Turning off sets playing to false, reports status 2 and closes the mixer line.
        assertFalse(line.isOpen());
    }

    @Test
    public void changingTheUrlSwitchesThePlayingStreamAndAFailedChangeFreesItsPlayerOnce() throws Exception
    {
        RecordingTile tile = playing(25, 64, 0, radioUrl + "first");
        player.d(25, 64, 0);
        ModLoader.onTick(1.0F);
        // At the tile's own position the gain is 20 * log10(0.3), about -10.46 dB. The new
        // stream's line must reach the same gain without another tick.
        double fullGain = 20 * Math.log10(0.3);
        SilentMixerProvider.SilentLine first = lastLine();
        await(() -> Math.abs(first.getGain() - fullGain) < 0.01);
        tile.statuses.clear();
        Computer computer = new Computer();
        computer.attach(tile, "top");
        // Computer method 5 sets the URL. Switching streams must close the "/first" connection
        // without ever reporting status 2, and the source stays registered.
        computer.call(5, radioUrl + "second");
        await(() -> tile.statuses.contains(0));
        SilentMixerProvider.SilentLine second = lastLine();
        await(() -> second.written > 0 && Math.abs(second.getGain() - fullGain) < 0.01);
        await(() -> listening.get("/first").get() == 0);
        assertFalse(tile.statuses.contains(2));
        assertTrue(ManagerStreamThread.existStreamSource(25, 64, 0));

        // This server never accepts, so the change to its URL fails with status 5 and the source
        // is removed.
        try (ServerSocket mute = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
        {
            computer.call(5, "http://127.0.0.1:" + mute.getLocalPort() + "/");
            await(() -> tile.statuses.contains(5));
        }
        assertFalse(ManagerStreamThread.existStreamSource(25, 64, 0));
        // Two new streams must get different players, so the failed change returned its player to
        // the pool only once.
        playing(26, 64, 0);
        playing(27, 64, 0);
        assertNotSame(unitAt(26, 64, 0).streamPlayer, unitAt(27, 64, 0).streamPlayer);
    }

    @Test(timeout = 60000)
    public void turningOffDuringAUrlChangeEndsTheChangeAndFreesThePlayerOnce() throws Exception
    {
        RecordingTile tile = playing(28, 64, 0);
        Computer computer = new Computer();
        computer.attach(tile, "top");
        try (ServerSocket mute = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
        {
            computer.call(5, "http://127.0.0.1:" + mute.getLocalPort() + "/");
            // The request connects, but no reply ever comes. Method 1 turns the tile off while the
            // change is still waiting on that connection.
            try (Socket listener = mute.accept())
            {
                computer.call(1);
            }
        }
        assertFalse(ManagerStreamThread.existStreamSource(28, 64, 0));
        assertEachStreamHasItsOwnPlayer();
    }

    @Test
    public void aLoadThatTimesOutNeitherPlaysLaterNorFreesItsPlayerTwice() throws Exception
    {
        long timeout = ManagerStreamThread.NewStreamThread.TIMEOUT_MS;
        try (ServerSocket mute = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
        {
            // The long timeout gives the slow load time to connect. Lowering it to 300 ms
            // afterwards makes the stalled load end with status 5.
            ManagerStreamThread.NewStreamThread.TIMEOUT_MS = 30000;
            RecordingTile slow = tileAt(34, 64, 0, "http://127.0.0.1:" + mute.getLocalPort() + "/");
            CoreProxy.onStreamPlayerChanged(34, 64, 0, slow.streamUrl, 100, true, slow);
            Socket listener = mute.accept();
            ManagerStreamThread.NewStreamThread.TIMEOUT_MS = 300;
            await(() -> slow.statuses.contains(5));
            RecordingTile late = tileAt(35, 64, 0, radioUrl + "late");
            // While threadLock is held, the late load to the live station cannot finish and is
            // expected to time out with 5. Once the lock is released, its connection to "/late"
            // must be made and then closed without status 0 ever being reported.
            synchronized (ManagerStreamThread.NewStreamThread.threadLock)
            {
                CoreProxy.onStreamPlayerChanged(35, 64, 0, late.streamUrl, 100, true, late);
                await(() -> late.statuses.contains(5));
            }
            await(() -> listening.containsKey("/late") && listening.get("/late").get() == 0);
            assertFalse(late.statuses.contains(0));
            assertFalse(ManagerStreamThread.existStreamSource(35, 64, 0));
            listener.close();
        }
        finally
        {
            // The static timeout is restored even if an assertion fails, since later tests share
            // it.
            ManagerStreamThread.NewStreamThread.TIMEOUT_MS = timeout;
        }
        assertEachStreamHasItsOwnPlayer();
    }

    @Test
    public void urlsThatDoNotAnswerOrAreNoMp3GiveTheErrorStatus() throws Exception
    {
        // Binding and then closing gives a port that refuses connections.
        ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int closedPort = silent.getLocalPort();
        silent.close();
        RecordingTile unanswered = tileAt(30, 64, 0, "http://127.0.0.1:" + closedPort + "/");
        CoreProxy.onStreamPlayerChanged(30, 64, 0, unanswered.streamUrl, 100, true, unanswered);
        try (ServerSocket noise = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
        {
            Thread answer = new Thread(() -> {
                try (Socket socket = noise.accept(); OutputStream out = socket.getOutputStream())
                {
                    socket.getInputStream().read(new byte[2048]);
                    // A valid HTTP reply followed by 20000 zero bytes must still end with status
                    // 5.
                    out.write("HTTP/1.0 200 OK\r\n\r\n".getBytes());
                    out.write(new byte[20000]);
                }
                catch (Exception e)
                {
                }
            });
            answer.start();
            RecordingTile noMp3 = tileAt(31, 64, 0, "http://127.0.0.1:" + noise.getLocalPort() + "/");
            CoreProxy.onStreamPlayerChanged(31, 64, 0, noMp3.streamUrl, 100, true, noMp3);
            await(() -> noMp3.statuses.contains(5));
        }
        await(() -> unanswered.statuses.contains(5));
        try (ServerSocket mute = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
        {
            RecordingTile waiting = tileAt(32, 64, 0, "http://127.0.0.1:" + mute.getLocalPort() + "/");
            CoreProxy.onStreamPlayerChanged(32, 64, 0, waiting.streamUrl, 100, true, waiting);
            await(() -> waiting.statuses.contains(5));
            // While the mute server still holds a connection, a normal stream can still start
            // playing.
            playing(33, 64, 0);
        }
    }

    @Test
    public void gainFollowsTheDistanceToThePlayer() throws Exception
    {
        playing(40, 64, 0);
        SilentMixerProvider.SilentLine line = lastLine();
        // With the tile at x 40, the player's distances are 0, 24 and 40. These give 20 *
        // log10(0.3) ≈ -10.46 dB, 20 * log10(0.06) ≈ -24.44 dB and -80 dB.
        double[][] cases = {{40, 20 * Math.log10(0.3)}, {64, 20 * Math.log10(0.06)}, {80, -80}};
        for (double[] c : cases)
        {
            player.d(c[0], 64, 0);
            ModLoader.onTick(1.0F);
            await(() -> Math.abs(line.getGain() - c[1]) < 0.01);
        }
        // At -80 dB the written count must stay the same over 100 ms, so nothing is written to the
        // line.
        long written = line.written;
        Thread.sleep(100);
        assertEquals(written, line.written);
    }

    @Test
    public void listedScreensWorldChangesAndBreakingStopTheirStreams() throws Exception
    {
        RecordingTile first = playing(50, 64, 0);
        RecordingTile second = playing(51, 64, 0);
        RecordingTile third = playing(52, 64, 0);
        // Opening an xt screen and ticking stops all three streams with status 2 and empties the
        // active list.
        mc.a(new xt());
        ModLoader.onTick(1.0F);
        assertTrue(first.statuses.contains(2) && second.statuses.contains(2) && third.statuses.contains(2));
        assertTrue(ManagerStreamThread.activeStreamThreadList.isEmpty());
        mc.a(null);

        RecordingTile kept = playing(53, 64, 0);
        xd previous = mc.f;
        // A tick with a different world, followed by one with the old world back, stops a stream
        // that was playing before the swap.
        mc.f = new xd();
        ModLoader.onTick(1.0F);
        mc.f = previous;
        ModLoader.onTick(1.0F);
        assertTrue(kept.statuses.contains(2));

        RecordingTile broken = playing(54, 64, 0);
        RecordingTile other = playing(55, 64, 0);
        // Breaking one block stops only that block's stream; the neighbour keeps its source.
        player.breakBlock(54, 64, 0);
        assertTrue(broken.statuses.contains(2));
        assertFalse(other.statuses.contains(2));
        assertTrue(ManagerStreamThread.existStreamSource(55, 64, 0));
    }

    @Test
    public void savedStateIsLoadedAndAPlayingTileStartsAgain() throws Exception
    {
        RecordingTile tile = tileAt(60, 64, 0, radioUrl);
        tile.volume = 300;
        tile.playing = true;
        ady nbt = new ady();
        tile.b(nbt);
        RecordingTile loaded = new RecordingTile();
        // The loaded tile was never placed in the world, yet it takes its URL, volume, playing
        // flag and j from the compound and starts playing by itself.
        loaded.a(nbt);
        assertEquals(radioUrl, loaded.streamUrl);
        assertEquals(300, loaded.volume);
        assertTrue(loaded.playing);
        assertEquals(60, loaded.j);
        await(() -> loaded.statuses.contains(0));
    }

    @Test
    public void stationHeadersShowAsTitleUrlAndGenreOnceTheStreamOpens() throws Exception
    {
        RecordingTile tile = playing(70, 64, 0);
        // Status 9 is reported, and the station's icy-name, icy-genre and icy-url values appear in
        // the draw fields and through method 6.
        assertTrue(tile.statuses.contains(9));
        assertTrue(tile.streamTitleDraw.startsWith("Test Radio"));
        assertTrue(tile.streamGenreDraw.startsWith("Jazz"));
        assertTrue(tile.streamUrlPublicDraw.startsWith("http://radio.example/"));
        Computer computer = new Computer();
        computer.attach(tile, "top");
        assertEquals("Test Radio", computer.call(6)[0]);
        // The "/icy" path answers with an ICY status line instead of an HTTP one, and the title is
        // still read.
        RecordingTile icy = playing(71, 64, 0, radioUrl + "icy");
        assertTrue(icy.streamTitleDraw.startsWith("Test Radio"));
    }

    private static ee packet(Object... values) throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        for (Object value : values)
        {
            // Integers are written as 4 big-endian bytes and strings with writeUTF's 2-byte length
            // prefix. The length field b is set to match the data.
            if (value instanceof Integer)
            {
                data.writeInt((Integer)value);
            }
            else
            {
                data.writeUTF((String)value);
            }
        }
        ee packet = new ee();
        packet.a = "nInfestation";
        packet.c = bytes.toByteArray();
        packet.b = packet.c.length;
        return packet;
    }

    @Test
    public void packetsUpdateTheTileAtTheirPositionAndOthersAreLogged() throws Exception
    {
        world.d(80, 64, 0, Common.blockStreamPlayer.bO);
        TileStreamPlayer tile = (TileStreamPlayer)world.b(80, 64, 0);
        // Packet type 500 carries x, y and z, then volume 250 and range 20, two further ints, and
        // the URL, title and genre. Type 501 carries the position, volume 70, one int and a URL.
        ModLoader.receivePacket(packet(500, 80, 64, 0, 250, 20, 10, 0, "http://d", "Title", "Genre"));
        assertEquals(250, tile.volume);
        assertEquals(20, tile.range);
        assertEquals("http://d", tile.streamUrl);
        ModLoader.receivePacket(packet(501, 80, 64, 0, 70, 0, "http://u"));
        assertEquals(70, tile.volume);
        assertEquals("http://u", tile.streamUrl);
        tile.volume = 60;
        tile.streamUrl = "http://s";
        // The tile's own description packet, received again, restores the volume and URL it held
        // when the packet was built.
        ee description = (ee)tile.getDescriptionPacket();
        tile.volume = 100;
        tile.streamUrl = "";
        ModLoader.receivePacket(description);
        assertEquals(60, tile.volume);
        assertEquals("http://s", tile.streamUrl);
        // Type 502 sets the title that method 6 then returns.
        ModLoader.receivePacket(packet(502, 80, 64, 0, 1, "Info Title", "", ""));
        Computer computer = new Computer();
        computer.attach(tile, "left");
        assertEquals("Info Title", computer.call(6)[0]);

        List<String> logged = new ArrayList<String>();
        Handler handler = new Handler()
        {
            public void publish(LogRecord record)
            {
                logged.add(record.getMessage());
            }

            public void flush()
            {
            }

            public void close()
            {
            }
        };
        // Collects logger messages to check that an unknown type 999 and a two-byte packet are
        // both logged as errors. The handler is removed afterwards so later tests are not
        // affected.
        ModLoader.getLogger().addHandler(handler);
        ModLoader.receivePacket(packet(999));
        ee shortPacket = packet();
        shortPacket.c = new byte[] {1, 2};
        ModLoader.receivePacket(shortPacket);
        ModLoader.getLogger().removeHandler(handler);
        assertTrue(logged.contains("mod_Infestation Error! Packet from Client 999 is unknown"));
        assertTrue(logged.contains("mod_Infestation Error! Packet from Client has not enough data!"));
    }

    @Test
    public void computerCallsTheMethodsAndGetsTheEvents() throws Exception
    {
        world.d(90, 64, 0, Common.blockStreamPlayer.bO);
        TileStreamPlayer tile = (TileStreamPlayer)world.b(90, 64, 0);
        Computer computer = new Computer();
        computer.attach(tile, "back");
        // Method 2 returns the default volume of 100, and method 3 turns 40.0 into the int volume
        // 40. Methods 5 and 4 set and read the URL, and 0 and 1 switch playback on and off. Each
        // call queues an event with its name as the first element.
        assertEquals(100, computer.call(2)[0]);
        computer.call(3, 40.0D);
        assertEquals(40, tile.volume);
        computer.call(5, radioUrl);
        assertEquals(radioUrl, computer.call(4)[0]);
        computer.call(0);
        assertTrue(tile.playing);
        computer.call(1);
        assertFalse(tile.playing);
        List<String> events = new ArrayList<String>();
        for (List<Object> event : computer.events)
        {
            events.add((String)event.get(0));
        }
        assertTrue(events.containsAll(java.util.Arrays.asList("streamplayer_setVolume", "streamplayer_setURL", "streamplayer_on", "streamplayer_off")));
        assertEquals(9, tile.getMethodNames().length);
    }

    @Test
    public void modelFilesFromTheClassPathAndTheGameFolderAreParsed() throws Exception
    {
        File folder = new File(Minecraft.b(), "config/infestation/model/data");
        byte[] model = ("texture = /lamp.png\nPole = new ModelRenderer(this, 0, 0)\nPole.addBox(-1F, 0F, -1F, 2, 16, 2)\n"
            + "Cap = new ModelRenderer(this, 0, 0)\nCap.addBox(-1F, x, -1F, 2, 1, 2)\nCap.addBox(-2F, 16F, -2F, 4, 1, 4)\nPole.addChild(Cap)\n").getBytes();
        // A folder and a ".bak" file sit beside "Lamp_01.txt". Only the ".txt" file is loaded,
        // keyed without its extension.
        new File(folder, "Lamp_00").mkdirs();
        Files.write(new File(folder, "Lamp_01.txt").toPath(), model);
        Files.write(new File(folder, "Lamp_01.bak").toPath(), model);
        ManagerModel.initialize();
        assertNull(ManagerModel.getModelEntryByKey("Lamp_01.bak"));
        ModelEntry lamp = ManagerModel.getModelEntryByKey("Lamp_01");
        assertTrue(lamp.notResourceStream);
        assertEquals("/lamp.png", lamp.getTexturePath());
        int before = adz.a.drawnVertices;
        lamp.render();
        // Of the three addBox lines, the one with the non-numeric "x" adds nothing, leaving 2 * 24
        // = 48 vertices.
        assertEquals(2 * 24, adz.a.drawnVertices - before);
        assertNull(ManagerModel.getModelCreatureEntryByKey("Lamp_01"));
        // Keyboard_01 comes from the class path, and its l field reads 64.
        assertNotNull(ManagerModel.getModelEntryByKey("Keyboard_01"));
        assertEquals(64, ManagerModel.getModelEntryByKey("Keyboard_01").l);
    }

    @Test
    public void renderersDrawTheirModelsAndScreen()
    {
        world.d(100, 64, 0, Common.blockStreamPlayer.bO);
        int before = adz.a.drawnVertices;
        TileEntityRenderer.instance.renderTileEntityAt(world.b(100, 64, 0), 0, 0, 0, 0);
        // The stream player draws 4 * 24 + 4 = 100 vertices; the generic tile adds 24 more for a
        // total of 124.
        assertEquals(4 * 24 + 4, adz.a.drawnVertices - before);
        TileGeneric generic = new TileGeneric();
        world.setBlockTileEntity(101, 64, 0, generic);
        TileEntityRenderer.instance.renderTileEntityAt(generic, 0, 0, 0, 0);
        assertEquals(5 * 24 + 4, adz.a.drawnVertices - before);
    }
}

// Stand-in for the game's SoundPool: sound files by the name they are played under.
package unnamed;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class SoundPool
{
    public final Map<String, URL> sounds = new HashMap<String, URL>();

    /** Adds the file: "a/b/c.ogg" plays as "a.b.c". */
    public void addSound(String file, URL url)
    {
        // Keeps trailing digits, unlike the game.
        String name = file.substring(0, file.lastIndexOf('.')).replace('/', '.');
        sounds.put(name, url);
        ModLoader.note("sound " + name);
    }
}

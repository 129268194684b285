// Stand-in for the game's SoundManager (sd): plays sounds by name on the sound device, keeping the names it played.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class sd
{
    public final List<String> played = new ArrayList<String>();
    private final SoundPool soundPool = new SoundPool();

    public SoundPool getSoundsPool()
    {
        return soundPool;
    }

    public void playSound(String name, float x, float y, float z, float volume, float pitch)
    {
        // Only the name is recorded; nothing is played, unlike the game.
        played.add(name);
    }
}

/*
 * Pools StreamPlayer objects behind synchronized static methods. initialize must run first, since
 * it creates the three lists every other method uses. getFreeStreamPlayer reuses a freed player
 * when one is waiting, and otherwise creates one until the total reaches PLAYING_STREAM_MAX +
 * PLAYING_STREAM_CACHE. addFreeStreamPlayer moves a player back from used to free.
 * isFreeStreamAvailable tracks whether the free list holds any player.
 */
package infestation.streamplayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.mod_Infestation;

public class ManagerStream {
    public static int PLAYING_STREAM_MAX = 5;
    public static int PLAYING_STREAM_CACHE = 5;
    public static boolean isFreeStreamAvailable = true;

    // complete list of stream players
    private static List streamPlayerReferenceList;

    // track free streams
    private static List streamPlayerFreeList;

    // track used streams
    private static List streamPlayerUsedList;

    /**
     * Calling it again replaces all three lists, so players handed out earlier are no longer
     * tracked.
     */
    public static boolean initialize() {
        mod_Infestation.instance.log("ManagerStream initialize() ...");

        // list of all the stream players
        streamPlayerReferenceList = Collections.synchronizedList(new ArrayList());

        streamPlayerFreeList = Collections.synchronizedList(new ArrayList());
        streamPlayerUsedList = Collections.synchronizedList(new ArrayList());

        mod_Infestation.instance.log("ManagerStream initialize() Done!");
        return true;
    }

    /**
     * Nothing checks for duplicates, so returning a player twice puts it on the free list twice.
     */
    public static synchronized void addFreeStreamPlayer(StreamPlayer streamPlayer) {
        streamPlayerFreeList.add(streamPlayer);
        streamPlayerUsedList.remove(streamPlayer);

        if (streamPlayerFreeList.size() > 0) {
            isFreeStreamAvailable = true;
        }
    }

    //get a free streamplayer object (or null if none are free)
    public static synchronized StreamPlayer getFreeStreamPlayer() {
        StreamPlayer streamPlayer = null;

        // Free players are reused in the order they were returned.
        if (streamPlayerFreeList.size() > 0) {
            streamPlayer = (StreamPlayer) streamPlayerFreeList.get(0);
            streamPlayerFreeList.remove(0);
        } else {
            // With the defaults 5 + 5, the eleventh request while all ten players are in use gets
            // null.
            if (streamPlayerReferenceList.size() >= (PLAYING_STREAM_MAX + PLAYING_STREAM_CACHE)) {
                isFreeStreamAvailable = false;
                return (streamPlayer);
            }

            // try to allocate new stream
            streamPlayer = allocateAndSetupBlankStreamPlayer();

            // add to list
            streamPlayerReferenceList.add(streamPlayer);
        }

        streamPlayerUsedList.add(streamPlayer);

        if (streamPlayerFreeList.size() == 0) {
            isFreeStreamAvailable = false;
        }

        // display how many working
        mod_Infestation.instance.log("ManagerStream getFreeStreamPlayer() Overall StreamPlayer Count: " + streamPlayerReferenceList.size() + "/" + (PLAYING_STREAM_MAX + PLAYING_STREAM_CACHE));

        return (streamPlayer);
    }

    // allocate a new blank stream player
    private static synchronized StreamPlayer allocateAndSetupBlankStreamPlayer() {
        return new StreamPlayer();
    }
}

/*
 * Supplies a map of properties, handed to a stream player through setPropertiesProvider.
 */
package infestation.streamplayer;

import java.util.Map;

public interface IPropertiesProvider {
    public Map getProperties();
}

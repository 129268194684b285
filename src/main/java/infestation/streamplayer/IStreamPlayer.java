/*
 * Defines what a stream player offers: status codes 0 to 9 reported through onStatusChange,
 * volume, range and fade values, a validity check and a properties provider.
 */
package infestation.streamplayer;

public interface IStreamPlayer {
 
 // status constants
 public static int PLAYING = 0;
 public static int PAUSED  = 1;
 public static int STOPPED = 2;
 public static int ACCEPTED = 3;
 public static int DENIED = 4;
 
 public static int ERROR = 5;
 public static int EXISTS = 6;
 public static int REMOVED = 7;
 public static int UNDERRUN = 8;
 
 public static int PROPERTIES_CHANGED = 9;
 
 /**
  * Receives one of the codes above.
  */
 public void onStatusChange(int status);
 
 public int getVolume();

 public void setVolume(int volume);
 
 public int getRange();
 
 public int getFade();
 
 public boolean isValid();
 
 public void setPropertiesProvider(IPropertiesProvider propertiesProvider);
}

/*
 * Holds a named group of songs, with an initially empty song list.
 */
package kannada.bhava.geete;

import java.util.ArrayList;

public class Group {
    String groupName;
    ArrayList<Song> songs;

    Group(String groupName) {
        this.groupName = groupName;
        songs = new ArrayList<Song>();
    }
}

/*
 * Holds a group name and a list of songs that starts out empty.
 */
package kannada.namma.darshan;

import java.util.ArrayList;

public class Group {
    String groupName;
    ArrayList<Song> songs;
    Group(String grpName){
        groupName = grpName;
        songs = new ArrayList<>();
    }
}

/*
 * Holds one song's text, which the constructor sets.
 */
package kannada.bhava.geete;

/**
 * One song of a Group; MainActivity shows its text.
 */
public class Song {
    String text;

    Song(String text) {
        this.text = text;
    }
}

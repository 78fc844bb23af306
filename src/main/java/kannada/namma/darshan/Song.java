package kannada.namma.darshan;

/**
 * One song of a {@link Group}.
 */
public class Song {
}

/*
 * An empty model type that the episode lists and callbacks here pass around.
 */
package app.model;

public class SeriesEpisode {
}

package app.ads;

/**
 * An ad request's failure as the ad wrapper reports it to its listeners. The ad networks are stand-ins that never
 * answer, so nothing makes one here.
 */
public class AdError {
}

// Not the app's code: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class in its
// methods, and on SDK 35 WallpaperManager can't load without it. This empty class lets it load.
package android.app.wallpaper;

/**
 * Keeping this exact package and public name is what lets class loading succeed.
 */
public class WallpaperDescription {}

// Host fix, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class,
// which android-all 15 lacks; without it the first WallpaperManager call fails to load on SDK 35.
package android.app.wallpaper;

public class WallpaperDescription {
}

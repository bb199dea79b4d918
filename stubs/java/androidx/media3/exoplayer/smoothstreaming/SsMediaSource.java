// Stand-in for the media library's SsMediaSource: startLoadingManifest() starts a manifest load, counted in loads.
package androidx.media3.exoplayer.smoothstreaming;

public class SsMediaSource {
    public int loads;

    public void startLoadingManifest() {
        loads++;
    }
}

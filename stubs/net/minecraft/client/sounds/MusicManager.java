// Stand-in for Minecraft's MusicManager: menu music starts once a delay has counted down.
package net.minecraft.client.sounds;

public class MusicManager {
    private int nextSongDelay = 100;
    public boolean playing;

    public void tick() {
        if (!playing && nextSongDelay-- <= 0)
            playing = true;
    }
}

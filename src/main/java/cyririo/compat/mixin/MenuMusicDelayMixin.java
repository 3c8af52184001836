/*
 * Lets menu music start without waiting while the title screen is open. It does this by setting
 * MusicManager's countdown to zero at the start of each tick.
 */
package cyririo.compat.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.sounds.MusicManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MusicManager.class)
public class MenuMusicDelayMixin {
    /**
     * Binds to MusicManager's private countdown field, so writes here change the real delay.
     */
    @Shadow
    private int nextSongDelay;

    @Inject(method = "tick", at = @At("HEAD"))
    private void cyririo$startMenuMusicImmediately(CallbackInfo ci) {
        // Only a positive delay, and only on the title screen, is reset, so the vanilla timing
        // stays unchanged everywhere else.
        if (Minecraft.getInstance().screen instanceof TitleScreen && this.nextSongDelay > 0) {
            this.nextSongDelay = 0;
        }
    }
}

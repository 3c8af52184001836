/*
 * Draws an extra wordmark texture under the vanilla title logo. It injects at the tail of
 * LogoRenderer.renderLogo, so it runs after the standard logo is drawn each frame and fades with
 * the same alpha.
 */
package cyririo.compat.mixin;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.LogoRenderer;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LogoRenderer.class)
public class LogoRendererMixin {
    private static final ResourceLocation CYRIRIO_LOGO = ResourceLocation.fromNamespaceAndPath(
            "cyririo", "textures/gui/title/cyririo.png"
    );

    @Inject(
            method = "renderLogo(Lnet/minecraft/client/gui/GuiGraphics;IFI)V",
            at = @At("TAIL")
    )
    private void cyririo$drawLargeWordmark(GuiGraphics graphics, int width, float alpha, int y, CallbackInfo ci) {
        int logoHeight = 30;
        int logoWidth = 220;
        // Centres the image horizontally; for example, a width of 427 gives (427 - 220) / 2 = 103.
        int logoX = (width - logoWidth) / 2;
        int logoY = y + 37;
        // Tint with the logo's fade alpha, then restore the default colour.
        graphics.setColor(1.0F, 1.0F, 1.0F, alpha);
        // The source region is the whole 1934 by 266 texture, scaled down into the 220 by 30 area
        // on screen.
        graphics.blit(CYRIRIO_LOGO, logoX, logoY, logoWidth, logoHeight, 0.0F, 0.0F, 1934, 266, 1934, 266);
        graphics.setColor(1.0F, 1.0F, 1.0F, 1.0F);
    }
}

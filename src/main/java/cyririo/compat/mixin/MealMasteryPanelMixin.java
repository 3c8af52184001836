/*
 * Redirects a single call inside the Meal Mastery client bridge's onScreenRender handler so that
 * the stats side panel receives changed arguments. Every remap flag is false because the target
 * names come from another mod, not from Minecraft, and must be matched as written.
 */
package cyririo.compat.mixin;

import com.xirc.mealmastery.client.journal.StatsSidePanel;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.inventory.AbstractContainerMenu;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Keeps the Meal Mastery stats side panel on the left by passing 0 as its fifth render argument.
 */
@Mixin(targets = "com.xirc.mealmastery.neoforge.NeoForgeClientBridge", remap = false)
public abstract class MealMasteryPanelMixin {
    @Redirect(
            method = "onScreenRender",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/xirc/mealmastery/client/journal/StatsSidePanel;render(Lnet/minecraft/client/gui/GuiGraphics;IIIIILnet/minecraft/world/inventory/AbstractContainerMenu;)V",
                    remap = false
            ),
            remap = false
    )
    private static void cyririo$placePanelOnLeft(GuiGraphics graphics, int guiLeft, int guiTop, int bgWidth,
            int bgHeight, int janeiOffset, AbstractContainerMenu menu) {
        // A Redirect replaces the original call, so this method must still call render or the
        // panel would not draw. All other arguments, including janeiOffset and menu, are passed
        // through unchanged.
        StatsSidePanel.render(graphics, guiLeft, guiTop, bgWidth, 0, janeiOffset, menu);
    }
}

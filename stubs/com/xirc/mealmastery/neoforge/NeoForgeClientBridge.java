// Stand-in for Meal Mastery's client hook: renders the stats panel.
package com.xirc.mealmastery.neoforge;

import com.xirc.mealmastery.client.journal.StatsSidePanel;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NeoForgeClientBridge {
    public static void onScreenRender(GuiGraphics graphics, int guiLeft, int guiTop, int bgWidth, int bgHeight,
            int janeiOffset, AbstractContainerMenu menu) {
        StatsSidePanel.render(graphics, guiLeft, guiTop, bgWidth, bgHeight, janeiOffset, menu);
    }
}

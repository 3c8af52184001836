// Stand-in for Meal Mastery's StatsSidePanel: keeps its last arguments.
package com.xirc.mealmastery.client.journal;

import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class StatsSidePanel {
    public static List<Object> lastArguments;

    public static void render(GuiGraphics graphics, int guiLeft, int guiTop, int bgWidth, int bgHeight,
            int janeiOffset, AbstractContainerMenu menu) {
        lastArguments = List.of(guiLeft, guiTop, bgWidth, bgHeight, janeiOffset, menu);
    }
}

// Stand-in for Minecraft's LogoRenderer; draws no vanilla logo.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public class LogoRenderer {
    public void renderLogo(GuiGraphics graphics, int width, float alpha, int y) {
    }
}

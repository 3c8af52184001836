// Stand-in for Minecraft's GuiGraphics: records each draw with the colour then set.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<List<Object>> draws = new ArrayList<>();
    public List<Float> colour = List.of(1F, 1F, 1F, 1F);

    public void setColor(float red, float green, float blue, float alpha) {
        colour = List.of(red, green, blue, alpha);
    }

    public void blit(ResourceLocation texture, int x, int y, int width, int height, float u, float v,
            int uWidth, int vHeight, int textureWidth, int textureHeight) {
        // Nothing reaches the screen here, whereas Minecraft's blit draws the texture region.
        draws.add(List.of(texture, x, y, width, height, u, v, uWidth, vHeight, textureWidth, textureHeight, colour));
    }
}

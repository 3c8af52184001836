// Stand-in for the NeoForge host: applies the mixins, loads the mod and runs each changed part of the game.
package host;

import com.xirc.mealmastery.client.journal.StatsSidePanel;
import com.xirc.mealmastery.neoforge.NeoForgeClientBridge;
import cyririo.compat.CyririoCompat;
import java.util.List;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.LogoRenderer;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;

public class Host {
    public static RegisterEvent loadMod() throws Exception {
        MixinBootstrap.init();
        String toml = new String(Host.class.getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes());
        Mixins.addConfiguration(toml.replaceAll("(?s).*\\[\\[mixins]]\\s*config = \"([^\"]+)\".*", "$1"));
        var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        ByteBuddyAgent.install().addTransformer(new MixinService());
        IEventBus bus = BusBuilder.builder().build();
        new CyririoCompat(bus, new ModContainer());
        return bus.post(new RegisterEvent());
    }

    public static GuiGraphics renderLogo(int width, float alpha, int y) {
        GuiGraphics graphics = new GuiGraphics();
        new LogoRenderer().renderLogo(graphics, width, alpha, y);
        return graphics;
    }

    public static int ticksUntilMusic(Screen screen) {
        Minecraft.getInstance().screen = screen;
        MusicManager music = new MusicManager();
        int ticks = 0;
        while (!music.playing && ticks++ < 1000)
            music.tick();
        return ticks;
    }

    public static List<Object> renderPanel(int guiLeft, int guiTop, int bgWidth, int bgHeight, int janeiOffset,
            AbstractContainerMenu menu) {
        NeoForgeClientBridge.onScreenRender(new GuiGraphics(), guiLeft, guiTop, bgWidth, bgHeight, janeiOffset, menu);
        return StatsSidePanel.lastArguments;
    }

    public static void main(String[] args) throws Exception {
        RegisterEvent event = loadMod();
        System.out.println(event.items.size() + " items: " + event.items.keySet());
        GuiGraphics logo = renderLogo(300, 0.25F, 10);
        System.out.println("Logo at width 300, alpha 0.25, y 10 drew " + logo.draws + ", colour after " + logo.colour);
        System.out.println("Music on tick " + ticksUntilMusic(new TitleScreen()) + " on the title screen, "
                + ticksUntilMusic(new Screen()) + " elsewhere");
        System.out.println("Panel for (10, 20, 176, 166, 7, menu) got " + renderPanel(10, 20, 176, 166, 7, new AbstractContainerMenu() {}));
    }
}

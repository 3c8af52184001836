// Each job of the mod, run through the host.
package host;

import static org.junit.jupiter.api.Assertions.*;

import cyririo.compat.CyririoCompat;
import java.util.List;
import net.minecraft.client.gui.screens.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.junit.jupiter.api.*;

/**
 * Host applies the mod's mixins and builds the mod once, in start, before any test runs.
 */
class JobsTest {
    static RegisterEvent event;

    @BeforeAll
    static void start() throws Exception {
        event = Host.loadMod();
    }

    @Test
    void registersThe77PlainItems() {
        assertEquals(77, event.items.size());
        // getClass is compared, so an Item subclass fails, and every id must use the mod's
        // namespace.
        event.items.forEach((id, item) -> assertEquals(List.of(CyririoCompat.MOD_ID, Item.class), List.of(id.namespace(), item.getClass())));
    }

    @Test
    void drawsTheWordmarkUnderTheLogoWithItsAlpha() {
        var graphics = Host.renderLogo(300, 0.25F, 10);
        // One blit of the 220 by 30 wordmark at x 40, centred in width 300, from the whole 1934 by
        // 266 texture, with alpha 0.25.
        assertEquals(List.of(List.of(ResourceLocation.fromNamespaceAndPath("cyririo", "textures/gui/title/cyririo.png"),
                40, 47, 220, 30, 0F, 0F, 1934, 266, 1934, 266, List.of(1F, 1F, 1F, 0.25F))), graphics.draws);
        assertEquals(List.of(1F, 1F, 1F, 1F), graphics.colour);
    }

    @Test
    void startsMenuMusicOnTheNextTickOnTheTitleScreen() {
        assertEquals(1, Host.ticksUntilMusic(new TitleScreen()));
    }

    @Test
    void keepsTheMusicDelayOnOtherScreens() {
        // MusicManager starts at a delay of 100, plain ticks count it down to 0, and the 101st
        // tick starts music, so the 1 above means the first tick starts it.
        assertEquals(101, Host.ticksUntilMusic(new Screen()));
    }

    @Test
    void passesZeroAsThePanelsHeight() {
        AbstractContainerMenu menu = new AbstractContainerMenu() {};
        // Only bgHeight changes, from 166 to 0, and the same menu instance is passed on.
        assertEquals(List.of(10, 20, 176, 0, 7, menu), Host.renderPanel(10, 20, 176, 166, 7, menu));
    }
}

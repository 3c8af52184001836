// Stand-in for the NeoForge host and its Mixin service: applies the mixins, loads the mod, runs each job.
package host;

import com.xirc.mealmastery.client.journal.StatsSidePanel;
import com.xirc.mealmastery.neoforge.NeoForgeClientBridge;
import cyririo.compat.CyririoCompat;
import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.net.URL;
import java.util.*;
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
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Host extends MixinServiceAbstract
        implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
    static IMixinTransformer transformer;
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public static RegisterEvent loadMod() throws Exception {
        MixinBootstrap.init();
        String toml = new String(Host.class.getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes());
        // The greedy leading .* keeps only the config of the last [[mixins]] block, and a toml
        // without one is passed on whole; NeoForge registers every [[mixins]] entry.
        Mixins.addConfiguration(toml.replaceAll("(?s).*\\[\\[mixins]]\\s*config = \"([^\"]+)\".*", "$1"));
        var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        ByteBuddyAgent.install().addTransformer(new Host());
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
        for (; !music.playing; ticks++)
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
        System.out.println("Logo (300, 0.25, 10) drew " + logo.draws + ", then colour " + logo.colour);
        System.out.println("Music on tick " + ticksUntilMusic(new TitleScreen()) + " on the title screen, "
                + ticksUntilMusic(new Screen()) + " elsewhere");
        System.out.println("Panel (10, 20, 176, 166, 7, menu) got " + renderPanel(10, 20, 176, 166, 7, new AbstractContainerMenu() {}));
    }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory)
            transformer = factory.createTransformer();
        super.offer(internal);
    }

    public byte[] transform(ClassLoader loader, String name, Class<?> old, java.security.ProtectionDomain domain, byte[] bytes) {
        if (name == null || loader == null)
            return null;
        String dotted = name.replace('/', '.');
        try {
            return transformer.transformClassBytes(dotted, dotted, bytes);
        } catch (Throwable failure) {
            failure.printStackTrace();
            Runtime.getRuntime().halt(1);
            return null;
        }
    }

    public String getName() { return "host"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return Host.class.getClassLoader().getResourceAsStream(name); }

    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    public Class<?> findClass(String name, boolean init) throws ClassNotFoundException {
        return Class.forName(name, init, Host.class.getClassLoader());
    }
    public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }

    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean run) throws IOException { return getClassNode(name, run, 0); }
    public ClassNode getClassNode(String name, boolean run, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T otherwise) { return (T) properties.getOrDefault(key, otherwise); }
    public String getPropertyString(IPropertyKey key, String otherwise) { return getProperty(key, otherwise); }
}

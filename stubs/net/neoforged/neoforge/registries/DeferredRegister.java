// Stand-in for NeoForge's DeferredRegister: creates the queued items on RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister {
    public static Items createItems(String namespace) {
        return new Items(namespace, new ArrayList<>());
    }

    public record Items(String namespace, List<String> ids) {
        public void registerSimpleItem(String id) {
            // Duplicate ids are accepted here, unlike NeoForge, which throws on a repeated name.
            ids.add(id);
        }

        public void register(IEventBus bus) {
            bus.addListener(RegisterEvent.class, event -> ids.forEach(id ->
                    event.items.put(ResourceLocation.fromNamespaceAndPath(namespace, id), new Item())));
        }
    }
}

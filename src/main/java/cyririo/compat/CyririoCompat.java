/*
 * Registers a fixed list of plain items under this mod's namespace with NeoForge. The static block
 * queues every id in a deferred item register as soon as the class loads, before any instance
 * exists. The mod constructor then attaches that register to the mod event bus, and only then are
 * the queued entries created during the registry event. Because the static block always finishes
 * before the constructor runs, every id is queued before the register is attached.
 */
package cyririo.compat;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(CyririoCompat.MOD_ID)
public final class CyririoCompat {
	public static final String MOD_ID = "overgeared_food_aquaculture_compat";

	private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MOD_ID);

	static {
		// Each string is used as a registry path, so entries must be unique and valid lowercase
		// resource paths. Adding an item means adding its id here.
		final String[] ids = {
			"heated_amaramber_ingot", "heated_deepsilver_ingot",
			"heated_thermal_springstone_ingot", "heated_unrealium_ingot",
			"heated_aethersent_ingot", "heated_golem_steel_ingot", "heated_neptunium_ingot",
			"aethersent_plate", "amaramber_plate", "deepsilver_plate", "neptunium_plate", "thermal_springstone_plate", "unrealium_plate",
			"amaramber_axe_head", "amaramber_hoe_head", "amaramber_pickaxe_head", "amaramber_shovel_head", "amaramber_sickle_head", "amaramber_sword_blade",
			"crystal_greatsword_blade", "deepsilver_axe_head", "deepsilver_hoe_head", "deepsilver_pickaxe_head",
			"deepsilver_shovel_head", "deepsilver_sickle_head", "deepsilver_sword_blade", "glacite_axe_head", "glacite_hoe_head",
			"glacite_pickaxe_head", "glacite_scythe_head", "glacite_shovel_head", "glacite_sword_blade", "golem_steel_greatsword_blade",
			"malarite_axe_head", "malarite_hoe_head", "malarite_pickaxe_head", "malarite_shovel_head", "malarite_sickle_head",
			"malarite_spear_head", "malarite_sword_blade", "rage_of_stars_blade", "starlit_diamond_axe_head",
			"starlit_diamond_hoe_head", "starlit_diamond_pickaxe_head", "starlit_diamond_shovel_head", "starlit_diamond_sword_blade",
			"thermal_springstone_axe_head", "thermal_springstone_hammer_head", "thermal_springstone_hoe_head",
			"thermal_springstone_pickaxe_head", "thermal_springstone_scythe_head", "thermal_springstone_shovel_head",
			"thermal_springstone_sword_blade", "underminer_head", "unrealium_axe_head", "unrealium_hoe_head",
			"unrealium_pickaxe_head", "unrealium_shovel_head", "unrealium_sickle_head", "unrealium_sword_blade",
			"amaramber_knife_blade", "deepsilver_knife_blade", "glacite_knife_blade", "malarite_knife_blade",
			"starlit_diamond_knife_blade", "thermal_springstone_knife_blade", "unrealium_knife_blade",
			"candlash_head", "neptunium_axe_head", "neptunium_hoe_head", "neptunium_pickaxe_head", "neptunium_shovel_head",
			"neptunium_sword_blade", "neptunium_fillet_knife_blade", "neptunium_knife_blade", "neptunium_bow_frame",
			"neptunium_fishing_rod_frame"
		};
		// registerSimpleItem gives each id a plain Item with default properties and no custom
		// behaviour.
		for (final String id : ids)
			ITEMS.registerSimpleItem(id);
	}

	public CyririoCompat(final IEventBus eventBus, final ModContainer container) {
		// Until the register is attached to the bus, the queued items are never created.
		ITEMS.register(eventBus);
	}
}

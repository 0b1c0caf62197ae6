// Stand-in for Forge 28.
package standin;

import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One single-player game: a client (Minecraft) and its integrated server, with the mods on the class path loaded into it.
 * The mods load once; each start opens a new world, with fresh config files under the run folder.
 */
public final class Host {
	private static boolean modsLoaded;
	public final Minecraft mc;
	public final MinecraftServer server = new MinecraftServer();
	public final ServerWorld world;
	public final ServerPlayerEntity player;
	private Host(Path runDir) throws Exception {
		FMLPaths.loadAbsolutePaths(runDir);
		mc = Minecraft.func_71410_x() != null ? Minecraft.func_71410_x() : new Minecraft();
		mc.field_71462_r = null;
		mc.field_71439_g = null;
		ServerLifecycleHooks.handleServerAboutToStart(server);
		RecipeManager recipes = new RecipeManager();
		Dimension overworld = new Dimension();
		world = new ServerWorld(server, overworld, recipes);
		mc.field_71441_e = new ClientWorld(overworld, recipes);
		if (!modsLoaded) loadMods();
		modsLoaded = true;
		for (ModConfig config : ModLoadingContext.get().configs) config.load();
		player = addPlayer("Player");
		mc.field_71439_g = new ClientPlayerEntity(mc.field_71441_e, "Player");
		mc.field_71439_g.func_145769_d(player.func_145782_y());
		mc.field_71439_g.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0, 0);
		mc.field_71441_e.func_217376_c(mc.field_71439_g);
	}
	public static Host start(Path runDir) throws Exception { return new Host(runDir); }
	private static void loadMods() throws Exception {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Finds classes by searching their bytes for the annotation's descriptor, unlike Forge,
		// which reads annotations from an ASM scan of each mod file.
		for (Class<?> modClass : scan("Lnet/minecraftforge/fml/common/Mod;")) {
			Mod mod = modClass.getAnnotation(Mod.class);
			if (mod == null) continue;
			ModLoadingContext.get().activeModId = mod.value();
			modClass.getConstructor().newInstance();
			I18n.load(mod.value());
		}
		for (Class<?> subscriber : scan("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) {
			Mod.EventBusSubscriber info = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
			// The annotation's modid is ignored, unlike Forge, which attaches a subscriber only to
			// the mod it names or that owns its file.
			if (info != null && Arrays.asList(info.value()).contains(Dist.CLIENT)) (info.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
		}
		ForgeRegistries.ALL.forEach(registry -> modBus.post(new RegistryEvent.Register<>(registry)));
		// Both setup events reach every listener on this thread, unlike Forge, which dispatches
		// them to mods in parallel on worker threads.
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
	}
	private static List<Class<?>> scan(String annotation) throws Exception {
		List<Class<?>> found = new ArrayList<>();
		for (URL url : Collections.list(Host.class.getClassLoader().getResources("META-INF/mods.toml"))) {
			URI uri = url.toURI();
			if (uri.getScheme().equals("jar")) {
				try {
					FileSystems.newFileSystem(uri, Collections.emptyMap());
				} catch (FileSystemAlreadyExistsException e) {
					// opened by an earlier scan
				}
			}
			Path root = Paths.get(uri).getParent().getParent();
			List<Path> classes;
			try (Stream<Path> files = Files.walk(root)) { classes = files.filter(p -> p.toString().endsWith(".class")).sorted().collect(Collectors.toList()); }
			for (Path file : classes) {
				if (new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains(annotation)) {
					String name = root.relativize(file).toString().replace('/', '.');
					found.add(Class.forName(name.substring(0, name.length() - ".class".length())));
				}
			}
		}
		return found;
	}
	public ServerPlayerEntity addPlayer(String name) {
		ServerPlayerEntity joining = new ServerPlayerEntity(world, name);
		joining.func_70634_a(0.5, 64, 0.5);
		server.func_184103_al().addPlayer(joining);
		return joining;
	}
	public void tick() { server.tick(); mc.tick(); }
	public void key(int key, boolean down) { mc.field_195559_v.func_197961_a(0, key, 0, down ? 1 : 0, 0); }
	public void press(int key) { key(key, true); key(key, false); }
	public void type(String text) { text.chars().forEach(c -> mc.field_195559_v.func_197963_a(0, c, 0)); }
	public void moveMouse(double x, double y) {
		mc.field_71417_B.func_198022_b(0, x * mc.field_195558_d.func_198105_m() / mc.field_195558_d.func_198107_o(), y * mc.field_195558_d.func_198083_n() / mc.field_195558_d.func_198087_p());
	}
	public void clickMouse(int button) { mc.field_71417_B.func_198023_a(0, button, 1, 0); mc.field_71417_B.func_198023_a(0, button, 0, 0); }
	public void click(double x, double y) { moveMouse(x, y); clickMouse(0); }
}

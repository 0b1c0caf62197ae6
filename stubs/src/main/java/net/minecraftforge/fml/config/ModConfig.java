// Stand-in for Forge 28.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.loading.FMLPaths;

public class ModConfig {
	private final Type type;
	private final ForgeConfigSpec spec;
	private final String modId;
	public ModConfig(Type type, ForgeConfigSpec spec, String modId) { this.type = type; this.spec = spec; this.modId = modId; }
	public String getFileName() { return modId + "-" + type.name().toLowerCase() + ".toml"; }
	public void load() {
		// Every config type, SERVER included, is read from the config folder here, while Forge
		// keeps SERVER configs in each world's serverconfig folder.
		CommentedFileConfig config = CommentedFileConfig.builder(FMLPaths.CONFIGDIR.get().resolve(getFileName())).sync().autosave().writingMode(WritingMode.REPLACE).build();
		config.load();
		spec.setConfig(config);
	}
	public enum Type { COMMON, CLIENT, SERVER }
	public static class Loading extends Event {
	}
	public static class ConfigReloading extends Event {
	}
}
